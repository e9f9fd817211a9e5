/*
 * Supplies placeholder drawables for ad slots and stops WebViews inside ad views from scrolling.
 * getPlaceholderResource maps a size key, either a pixel string such as "300x250" or a name such
 * as "medium_rectangle", to a drawable resource with fixed bounds. disableWebviewScrolling walks a
 * view tree through the recursive getWebViewListInChilds, hides the scroll bars of each WebView
 * found and gives it a touch listener that swallows move events while still reporting taps as
 * clicks.
 */
package com.wellarex.nypost.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pagesix.android.R;

import java.util.ArrayList;

/**
 * Ad Utility Class.
 */
public final class AdsUtil {
    /**
     * Pixel-size keys, written width by height; each pairs with a named key below, and both keys
     * select the same placeholder.
     */
    private static final String SIZE_BANNER_320_X_50 = "320x50";
    private static final String SIZE_FULL_BANNER_468_X_60 = "468x60";
    private static final String SIZE_LEADER_BOARD_728_X_90 = "728x90";
    private static final String SIZE_MEDIUM_RECTANGLE_300_X_250 = "300x250";
    private static final String SIZE_LARGE_BANNER_320_X_100 = "320x100";
    private static final String SIZE_WIDE_SKYSCRAPER_160_X_600 = "160x600";
    private static final String SIZE_BANNER_TABLET_970_X_90 = "970x90";
    private static final String SIZE_LARGE_BANNER_TABLET_970_X_250 = "970x250";

    /**
     * Named size keys, accepted as aliases of the pixel keys above.
     */
    private static final String SIZE_BANNER = "banner";
    private static final String SIZE_FULL_BANNER = "full_banner";
    private static final String SIZE_LEADER_BOARD_BANNER = "leaderboard";
    private static final String SIZE_MEDIUM_RECTANGLE_BANNER = "medium_rectangle";
    private static final String SIZE_LARGE_BANNER = "large_banner";
    private static final String SIZE_WIDE_SKYSCRAPER_BANNER = "wide_skyscraper";
    private static final String SIZE_BANNER_TABLET = "tablet_banner";
    private static final String SIZE_LARGE_BANNER_TABLET = "tablet_large";

    /**
     * Return a Drawable Resource for Ads place holders.
     * @param size Ad sized used as key: banner, medium_rectangle, large_banner, wide_skyscraper,
     *             tablet_banner, tablet_large.
     * @param context Context.
     * @return Drawable place holder.
     */
    public static Drawable getPlaceholderResource(String size, Context context) {

        Rect rect;
        int placeholderId = -1;

        // A switch on a String throws NullPointerException when size is null. Example: "468x60"
        // and "full_banner" both pick the full-banner drawable bounded from 0,0 to 468,60.
        switch (size) {
            case SIZE_BANNER_320_X_50:
            case SIZE_BANNER:
                placeholderId = R.drawable.placeholder_ad_banner;
                rect = new Rect(0, 0, 320, 50);
                break;
            case SIZE_FULL_BANNER_468_X_60:
            case SIZE_FULL_BANNER:
                placeholderId = R.drawable.placeholder_ad_full_banner;
                rect = new Rect(0, 0, 468, 60);
                break;
            case SIZE_LEADER_BOARD_728_X_90:
            case SIZE_LEADER_BOARD_BANNER:
                placeholderId = R.drawable.placeholder_ad_leaderboard;
                rect = new Rect(0, 0, 728, 90);
                break;
            case SIZE_MEDIUM_RECTANGLE_300_X_250:
            case SIZE_MEDIUM_RECTANGLE_BANNER:
                placeholderId = R.drawable.placeholder_ad_medium_rectangle;
                rect = new Rect(0, 0, 300, 250);
                break;
            case SIZE_LARGE_BANNER_320_X_100:
            case SIZE_LARGE_BANNER:
                placeholderId = R.drawable.placeholder_ad_large_banner;
                rect = new Rect(0, 0, 320, 100);
                break;
            case SIZE_WIDE_SKYSCRAPER_160_X_600:
            case SIZE_WIDE_SKYSCRAPER_BANNER:
                placeholderId = R.drawable.placeholder_ad_wide_skyscraper;
                rect = new Rect(0, 0, 160, 600);
                break;
            case SIZE_BANNER_TABLET_970_X_90:
            case SIZE_BANNER_TABLET:
                placeholderId = R.drawable.placeholder_tablet_banner;
                rect = new Rect(0, 0, 970, 90);
                break;
            case SIZE_LARGE_BANNER_TABLET_970_X_250:
            case SIZE_LARGE_BANNER_TABLET:
                placeholderId = R.drawable.placeholder_tablet_large_banner;
                rect = new Rect(0, 0, 970, 250);
                break;
            // Any unmatched key gets the generic placeholder with the 320 by 50 banner bounds.
            default:
                placeholderId = R.drawable.placeholder_ad;
                rect = new Rect(0, 0, 320, 50);
                break;
        }

        Drawable normalDrawable = context.getResources().getDrawable(placeholderId);
        // Bounds are set on the loaded drawable, so whoever draws it gets the width and height
        // chosen above, in pixels.
        normalDrawable.setBounds(rect);
        return normalDrawable;
    }

    /**
     * Disables scroll for Webview inside a ViewGroup.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void disableWebviewScrolling(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }

        ViewGroup viewGroup;
        // Only ViewGroups are searched; for any other view the cast fails and the method returns
        // with nothing changed. The view passed in is never itself counted as a WebView, only its
        // descendants are.
        try {
            viewGroup = (ViewGroup) view;
        } catch (ClassCastException ex) {
            return;
        }

        ArrayList<WebView> webviews = getWebViewListInChilds(viewGroup);
        for (WebView child : webviews) {
            child.setVerticalScrollBarEnabled(false);
            child.setHorizontalScrollBarEnabled(false);
            // Each WebView gets its own listener, which consumes move events so the page cannot be
            // dragged and lets other events through.
            child.setOnTouchListener(new WebViewDisableScrollingListener());
        }
    }

    /**
     * Returns a list of Webviews in descendants of a ViewGroup.
     */
    private static ArrayList<WebView> getWebViewListInChilds(ViewGroup viewGroup) {
        ArrayList<WebView> webviewList = new ArrayList<>();
        // Depth-first walk: a child that is a ViewGroup is searched first and is then added if it
        // is a WebView. WebView is itself a ViewGroup, so its own descendants are searched too and
        // come before it in the list.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                webviewList.addAll(getWebViewListInChilds((ViewGroup) child));
            }
            if (child instanceof WebView) {
                webviewList.add((WebView) child);
            }
        }
        return webviewList;
    }

    /**
     * OnTouch listener to disable scroll on webviews.
     */
    private static class WebViewDisableScrollingListener implements View.OnTouchListener {

        /**
         * Returning true consumes the event; returning false leaves it to the WebView's own
         * handling.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // On finger lift, performClick runs so click listeners and accessibility click
                // handling still fire, and the event is then passed on by the false below.
                case MotionEvent.ACTION_UP:
                    v.performClick();
                    break;
                // Move events are consumed, which is what keeps the content from scrolling.
                case MotionEvent.ACTION_MOVE:
                    return true;
                default:
                    break;
            }
            return false;
        }
    }
}
