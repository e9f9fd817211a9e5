/*
 * Adapts a no-argument Kotlin callback to the view holder's thumbnail-loaded handler, returning
 * whatever that handler returns.
 */
package com.sylavel.newskit.frame;

import kotlin.jvm.functions.Function0;

public final class ThumbnailLoadedHandler implements Function0 {
    public final YouTubeFrame.ViewHolder viewHolder;

    public ThumbnailLoadedHandler(YouTubeFrame.ViewHolder receiver) {
        this.viewHolder = receiver;
    }

    @Override
    public final Object invoke() {
        return this.viewHolder.onThumbnailLoaded();
    }
}
