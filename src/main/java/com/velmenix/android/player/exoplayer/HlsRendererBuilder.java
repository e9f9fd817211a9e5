/*
 * Builds renderers for an HLS stream. The base class loads the playlist at the content URL once
 * with HlsPlaylistParser, and the results come back through the ManifestCallback methods.
 */
package com.velmenix.android.player.exoplayer;

import android.content.Context;

import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.IOException;

/**
 * @class HlsRendererBuilder
 * @brief HLS stream renderer builder
 */
class HlsRendererBuilder extends RendererBuilderBase<HlsPlaylist> {
  public HlsRendererBuilder(Context context, String userAgent, String contentUrl, RendererBuilderCallback callback) {
    super(context , userAgent, contentUrl, callback);
  }

  @Override
  protected UriLoadable.Parser<HlsPlaylist> createParser() {
    return new HlsPlaylistParser();
  }

  @Override
  public void onSingleManifest(HlsPlaylist manifest) {

  }

  @Override
  public void onSingleManifestError(IOException e) {
    // Drops the error once the build is canceled, because cancel() does not stop a load that has
    // already started.
    if (canceled) {
      return;
    }
    callback.onRenderersError(e);
  }
}
