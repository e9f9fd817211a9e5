// Stand-in for ExoPlayer 1 (com.google.android.exoplayer r1.x, which no registry serves): only what the
// velmenix player files use. It plays nothing: manifests load, but no DASH or HLS parser is present, so the
// manifest callbacks hear an error, as from a player that can't play the stream.
package com.google.android.exoplayer.chunk;

/** Sample source of chunked media. */
public abstract class ChunkSampleSource {
  /** Listener of chunk loading events. */
  public interface EventListener {
  }
}
