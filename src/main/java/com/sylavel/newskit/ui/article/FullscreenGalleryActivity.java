package com.sylavel.newskit.ui.article;

import android.os.Bundle;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.di.HasNewsKitComponent;

import javax.inject.Inject;

/**
 * The full-screen gallery that gallery frames open: the image gallery screen, with the gallery's
 * text scale and image loaders injected into the activity itself.
 */
public class FullscreenGalleryActivity extends FullscreenImageGalleryActivity {

    @Inject
    TextScale textScale;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ImageUriTransformer imageUriTransformer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
