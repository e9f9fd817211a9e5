// Stand-in for ExoPlayer 1 (com.google.android.exoplayer r1.x, which no registry serves): only what the
// velmenix player files use. It plays nothing: manifests load, but no DASH or HLS parser is present, so the
// manifest callbacks hear an error, as from a player that can't play the stream.
package com.google.android.exoplayer.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.UriDataSource;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.IOException;
import java.io.InputStream;

/** Loads a manifest and parses it off the calling thread. */
public class ManifestFetcher<T> {

  /** Hears the parsed manifest or the error, on the looper given to {@link #singleLoad}. */
  public interface ManifestCallback<T> {
    void onSingleManifest(T manifest);

    void onSingleManifestError(IOException e);
  }

  private final String manifestUri;
  private final UriDataSource uriDataSource;
  private final UriLoadable.Parser<T> parser;

  public ManifestFetcher(String manifestUri, UriDataSource uriDataSource, UriLoadable.Parser<T> parser) {
    this.manifestUri = manifestUri;
    this.uriDataSource = uriDataSource;
    this.parser = parser;
  }

  /** Loads the manifest once; {@code callback} runs on {@code callbackLooper}. */
  public void singleLoad(Looper callbackLooper, final ManifestCallback<T> callback) {
    final Handler handler = new Handler(callbackLooper);
    new Thread(() -> {
      try (InputStream stream = uriDataSource.open(manifestUri)) {
        final T manifest = parser.parse(manifestUri, stream);
        handler.post(() -> callback.onSingleManifest(manifest));
      } catch (final IOException e) {
        handler.post(() -> callback.onSingleManifestError(e));
      }
    }, "ManifestFetcher").start();
  }
}
