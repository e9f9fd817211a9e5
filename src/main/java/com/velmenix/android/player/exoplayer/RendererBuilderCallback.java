package com.velmenix.android.player.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.drm.StreamingDrmSessionManager;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.metadata.id3.Id3Frame;
import com.google.android.exoplayer.text.TextRenderer;
import com.google.android.exoplayer.upstream.BandwidthMeter;

import java.util.List;

/**
 * @class RendererBuilderCallback
 * @brief Callback for renderer builder
 */
interface RendererBuilderCallback extends HlsSampleSource.EventListener, DashChunkSource.EventListener,
    ChunkSampleSource.EventListener, MediaCodecVideoTrackRenderer.EventListener, MediaCodecAudioTrackRenderer.EventListener,
    StreamingDrmSessionManager.EventListener, TextRenderer, MetadataTrackRenderer.MetadataRenderer<List<Id3Frame>> {

  /**
   * Invoked with the results from a {@link RendererBuilderInterface}.
   *
   * @param renderers            The renderers that were built.
   * @param bandwidthMeter       Provides an estimate of the currently available bandwidth.
   */
  void onRenderersBuilt(TrackRenderer[] renderers, BandwidthMeter bandwidthMeter);

  /**
   * Invoked if a {@link RendererBuilderInterface} encounters an error.
   *
   * @param e Describes the error.
   */
  void onRenderersError(Exception e);

  /**
   * Get the {@link Handler} that the renderer builder loads on
   *
   * @return {@link Handler} for renderer
   */
  Handler getHandler();

  /**
   * Get the bandwidth meter for handing bandwidth measurement
   *
   * @return {@link BandwidthMeter}
   */
  BandwidthMeter getBandwidthMeter();

  /**
   * Buffer size requested from the implementer. Because this interface extends the HLS, DASH,
   * chunk, codec, DRM, text and metadata listeners, an implementer must handle all of their events
   * as well.
   */
  int getBufferSize();

}
