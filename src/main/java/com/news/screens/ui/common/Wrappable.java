package com.news.screens.ui.common;

import android.graphics.Rect;

/**
 * A frame whose text can flow around an exclusion area set by a neighbouring frame.
 */
public interface Wrappable {
    boolean needsBinding();

    void setExclusion(Rect exclusion);
}
