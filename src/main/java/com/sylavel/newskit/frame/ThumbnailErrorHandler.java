/*
 * Adapts a one-argument Kotlin callback to the view holder's thumbnail failure handler, casting
 * the argument to Throwable and returning that handler's result.
 */
package com.sylavel.newskit.frame;

import kotlin.jvm.functions.Function1;

public final class ThumbnailErrorHandler implements Function1 {
    public final YouTubeFrame.ViewHolder viewHolder;

    public ThumbnailErrorHandler(YouTubeFrame.ViewHolder receiver) {
        this.viewHolder = receiver;
    }

    @Override
    public final Object invoke(Object throwable) {
        return this.viewHolder.onThumbnailLoadFailed((Throwable) throwable);
    }
}
