// Stand-in for ExoPlayer 1 (com.google.android.exoplayer r1.x, which no registry serves): only what the
// velmenix player files use. It plays nothing: manifests load, but no DASH or HLS parser is present, so the
// manifest callbacks hear an error, as from a player that can't play the stream.
package com.google.android.exoplayer.dash.mpd;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.InputStream;

/** DASH manifests are not parsed here: every parse fails. */
public class MediaPresentationDescriptionParser implements UriLoadable.Parser<MediaPresentationDescription> {
  @Override
  public MediaPresentationDescription parse(String connectionUrl, InputStream inputStream)
      throws ParserException {
    throw new ParserException("DASH playback is not available: " + connectionUrl);
  }
}
