package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.VendorExtensions;

import java.util.List;

/**
 * {@link FrameInjector} that hands the frames to
 * {@link ScreenKitDependencies#injectFrames(int, String, List, VendorExtensions)} and returns them unchanged.
 */
public final class PassthroughFrameInjector implements FrameInjector {

  public static final PassthroughFrameInjector INSTANCE = new PassthroughFrameInjector();

  /**
   * Private so INSTANCE stays the only instance; createFrameInjector hands it out.
   */
  private PassthroughFrameInjector() { }

  @Override public final List inject(int position, String frameToInject,
      List frames, VendorExtensions extensions) {

    // The return value is ignored. The caller gets back the same list object it passed in, never a
    // copy.
    ScreenKitDependencies.injectFrames(position, frameToInject, frames, extensions);
    return frames;
  }
}
