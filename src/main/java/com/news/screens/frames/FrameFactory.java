package com.news.screens.frames;

import android.content.Context;

import com.news.screens.models.base.FrameParams;

/**
 * Makes the frame of one "type" key from its params; registered in {@link FrameRegistry}.
 */
public interface FrameFactory<P extends FrameParams> {
    String typeKey();

    Class<P> paramClass();

    Frame<?> make(Context context, P params);
}
