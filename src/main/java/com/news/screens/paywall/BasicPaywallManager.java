package com.news.screens.paywall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The kit's default: content is free, so the paywall is an empty view that fills its parent.
 */
public class BasicPaywallManager implements PaywallManager {
    @Override
    public View getPaywall(Context context, ViewGroup parent) {
        View view = new View(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
