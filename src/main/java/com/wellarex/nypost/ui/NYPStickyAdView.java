/*
 * Sticky ad container that tries a list of ad units in order until one loads. setAdFrameParams
 * replaces the list, hides the view and starts at index 0. loadCurrentAd looks up the unit's
 * provider through the AdManager and starts a load with this view as listener. onError moves on to
 * the next unit or hides the view after the last, and onSuccess attaches the provider's view.
 * adFrameParams must be set before onSuccess runs, because onSuccess reads the background color
 * from it.
 */
package com.wellarex.nypost.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;
import com.sylavel.newskit.data.api.model.AdFrameParams;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.ads.AdsUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public
class NYPStickyAdView extends FrameLayout implements AdLoadListener {

    @Inject AdManager adManager;
    /**
     * Replaced only when new params bring a non-null provider list; otherwise the previous list is
     * kept.
     */
    final List<AdUnit> adUnits = new ArrayList<>();
    private int currentIndex = 0;
    private AdProvider adProvider;
    private View adView;
    private AdFrameParams adFrameParams;

    public NYPStickyAdView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        ( (NYPostApp) getContext().getApplicationContext() ).getComponent().injectStickyAdView( this );
    }

    public NYPStickyAdView( Context context ) {
        super( context );
        ( (NYPostApp) getContext().getApplicationContext() ).getComponent().injectStickyAdView( this );
    }

    private
    void loadCurrentAd() {
        AdUnit currentUnit = adUnits.get( currentIndex );

        // A null entry ends the attempt without calling onError, so later units in the list are
        // not tried.
        if ( currentUnit == null ) {
            Timber.w( "loadAd called with a null currentUnit, skipping." );

            return;
        }
        String providerName = currentUnit.getName();
        String size = currentUnit.getSize();
        // A null name gives no provider. An unknown provider or a missing size is treated like a
        // failed load and moves on through onError.
        adProvider = providerName == null ? null : adManager.getProvider( providerName );

        if ( adProvider != null && size != null ) {

            setBackgroundColor( Color.TRANSPARENT );
            // The provider returns its view here and reports the outcome through onSuccess or
            // onError on this listener.
            adView = adProvider.loadAd( getContext(), currentUnit, this );
        } else {
            Timber.d( "Unknown provider: %s, and/or size: %s", providerName, size );
            onError();
        }
    }

    void resetAdView() {
        // Cleanup uses whichever provider was looked up last; if that lookup found none,
        // adProvider is null and no cleanup runs.
        if ( adProvider != null && adView != null ) {
            adProvider.cleanupAd( adView );
        }
        setBackground( null );
        setBackgroundColor( Color.TRANSPARENT );
        setVisibility( GONE );
    }

    @Override
    public
    void onError() {
        Timber.d( "Error loading ad with provider: %s", adUnits.get( currentIndex ).getName() );
        // Example with three units: failures at index 0 and 1 advance to the next unit, and a
        // failure at index 2 (size - 1) hides the view.
        if ( currentIndex < adUnits.size() - 1 ) {
            currentIndex++;
            loadCurrentAd();
        } else {
            resetAdView();
        }
    }

    @Override
    public
    void onSuccess() {
        setVisibility( VISIBLE );
        String backgroundColor = adFrameParams.getBackgroundColor();
        if ( backgroundColor != null ) {
            setBackground( null );
            // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException
            // for an unknown format.
            setBackgroundColor( Color.parseColor( backgroundColor ) );
        } else {
            setBackground( getContext().getResources().getDrawable( R.color.ad_container_color ) );
        }
        if ( adView != null ) {
            // A view can have only one parent, so removing it first keeps addView from throwing
            // when this same view is already attached.
            removeView( adView );
        }
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        adView.setLayoutParams( p );
        // The fixed ID lets the next setAdFrameParams call find and remove this view.
        adView.setTag( "ad_frame_tag" );
        adView.setId( R.id.ad_frame );
        addView( adView );
        AdsUtil.disableWebviewScrolling( adView );

        Timber.d( "Ad successfully loaded with provider: %s", adUnits.get( currentIndex ).getName() );
        requestLayout();
        postInvalidate();
    }

    public
    void setAdFrameParams( AdFrameParams params ) {
        adFrameParams = params;
        if ( adView != null ) {
            View existingAdView = findViewById( adView.getId() );
            if ( existingAdView != null ) {
                removeView( existingAdView );
            }
        }
        List<AdUnit> providers = params.getProviders();
        if ( providers != null ) {
            adUnits.clear();
            adUnits.addAll( providers );
        }
        setVisibility( GONE );
        currentIndex = 0;
        if ( !adUnits.isEmpty() ) {
            loadCurrentAd();
        }
    }
}
