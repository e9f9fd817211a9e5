/*
 * Builds renderers for a DASH stream by having the base class fetch and parse the MPD manifest
 * once, using the content URL and user agent from DashRendererOptions. Load results come back
 * through the ManifestCallback methods on the looper of the callback's handler. A load error is
 * passed to the callback unless cancel() was called first. The class also implements the UTC
 * timing resolver callback.
 */
package com.velmenix.android.player.exoplayer;

import android.content.Context;

import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescriptionParser;
import com.google.android.exoplayer.dash.mpd.UtcTimingElement;
import com.google.android.exoplayer.dash.mpd.UtcTimingElementResolver;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.IOException;

/**
 * @class DashRendererBuilder
 * @brief Build renderer for Dash stream
 */
class DashRendererBuilder extends RendererBuilderBase<MediaPresentationDescription> implements UtcTimingElementResolver.UtcTimingCallback {
  private static final String TAG = DashRendererBuilder.class.getSimpleName();
  /**
   * Kept whole because the base class takes only the user agent and content URL from it.
   */
  private final DashRendererOptions options;

  public DashRendererBuilder(Context context, RendererBuilderCallback callback, DashRendererOptions options) {
    // The options must be non-null, because their getters run before this field is assigned.
    super(context, options.getUserAgent(), options.getContentUrl(), callback);
    this.options = options;
  }

  @Override
  protected UriLoadable.Parser<MediaPresentationDescription> createParser() {
    return new MediaPresentationDescriptionParser();
  }

  @Override
  public void onSingleManifest(MediaPresentationDescription manifest) {

  }

  @Override
  public void onSingleManifestError(IOException e) {
    // After cancel(), an error from a load that is already running is dropped, so the callback
    // hears nothing.
    if (canceled) {
      return;
    }
    callback.onRenderersError(e);
  }

  @Override
  public void onTimestampResolved(UtcTimingElement utcTiming, long elapsedRealtimeOffset) {

  }

  @Override
  public void onTimestampError(UtcTimingElement utcTiming, IOException e) {

  }
}
