package com.news.screens.paywall;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Single;

/**
 * A screen that may put a paywall over its content.
 */
public interface PaywallDisplayer {
    Single<Boolean> shouldDisplayPaywall();

    View getPaywallView(ViewGroup viewGroup);

    void updatePaywall();
}
