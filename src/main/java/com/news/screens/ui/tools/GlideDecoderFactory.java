/*
 * Supplies GlideDecoder instances to the subsampling image view, passing each one the same cache
 * key and Glide request manager.
 */
package com.news.screens.ui.tools;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

public class GlideDecoderFactory implements DecoderFactory<ImageDecoder>{
    private final RequestManager requestManager;
    private final String cacheKey;

    public GlideDecoderFactory(String cacheKey, RequestManager requestManager) {
        this.cacheKey = cacheKey;
        this.requestManager = requestManager;
    }

    @Override
    public ImageDecoder make() {
        return new GlideDecoder(cacheKey, requestManager);
    }
}
