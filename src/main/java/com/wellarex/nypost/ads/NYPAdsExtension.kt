package com.wellarex.nypost.ads

import android.content.Context
import com.sylavel.ads.google.NewskitGoogleAdsExtension

/**
 * The app's ad providers: the kit's Google banner providers, with production ad requests.
 */
class NYPAdsExtension(context: Context) : NewskitGoogleAdsExtension(context, false)
