package com.news.screens.frames;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.VendorExtensions;

import java.util.List;

/**
 * Adds frames (ads, promotions) into the frames of the screen at a pager position.
 */
public interface FrameInjector {
    List<FrameParams> inject(int position, String frameToInject, List<FrameParams> frames, VendorExtensions extensions);
}
