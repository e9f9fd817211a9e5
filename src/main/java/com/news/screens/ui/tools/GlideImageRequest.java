/*
 * Wraps a Glide target so that a pending image load can be cancelled through the
 * ImageLoader.ImageRequest interface.
 */
package com.news.screens.ui.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

public final class GlideImageRequest implements ImageLoader.ImageRequest {
    private final Target target;
    /**
     * The context is held weakly, so keeping this request does not keep the context alive. If the
     * context has been collected, cancel does nothing.
     */
    private final WeakReference<Context> contextRef;


    public GlideImageRequest(Context context, Target target) {
        this.target = target;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void cancel()  {
        Context context = contextRef.get();
        if (context != null) {
            // Clears through the application context, so the call does not depend on the original
            // context's lifecycle.
            Glide.with(context.getApplicationContext()).clear(target);
        }
    }
}
