/*
 * Lets the subsampling image view decode its source through Glide. decode loads the Uri as a
 * Bitmap and blocks until Glide finishes.
 */
package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

class GlideDecoder implements ImageDecoder {
    private final RequestManager requestManager;
    private final String cacheKey;

    public GlideDecoder(String cacheKey, RequestManager requestManager) {
        this.cacheKey = cacheKey;
        this.requestManager = requestManager;
    }

    @Override
    public Bitmap decode(Context context, Uri uri) throws Exception {
        return requestManager
                .asBitmap()
                .load(uri)
                .submit()
                .get();
    }
}
