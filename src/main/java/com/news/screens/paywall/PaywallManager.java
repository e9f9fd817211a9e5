package com.news.screens.paywall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view shown over content that the user may not read.
 */
public interface PaywallManager {
    View getPaywall(Context context, ViewGroup parent);
}
