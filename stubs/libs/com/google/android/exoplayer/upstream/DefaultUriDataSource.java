// Stand-in for ExoPlayer 1 (com.google.android.exoplayer r1.x, which no registry serves): only what the
// velmenix player files use. It plays nothing: manifests load, but no DASH or HLS parser is present, so the
// manifest callbacks hear an error, as from a player that can't play the stream.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads http(s) URIs with the given user agent, and file, content and asset URIs locally. */
public final class DefaultUriDataSource implements UriDataSource {
  private final Context context;
  private final String userAgent;

  public DefaultUriDataSource(Context context, String userAgent) {
    this.context = context;
    this.userAgent = userAgent;
  }

  @Override
  public InputStream open(String uri) throws IOException {
    Uri parsed = Uri.parse(uri);
    String scheme = parsed.getScheme();
    if ("http".equals(scheme) || "https".equals(scheme)) {
      HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
      if (userAgent != null) {
        connection.setRequestProperty("User-Agent", userAgent);
      }
      int code = connection.getResponseCode();
      if (code < 200 || code > 299) {
        connection.disconnect();
        throw new IOException("Response code " + code + " for " + uri);
      }
      return connection.getInputStream();
    }
    if ("asset".equals(scheme)) {
      return context.getAssets().open(parsed.getPath().replaceFirst("^/", ""));
    }
    InputStream stream = context.getContentResolver().openInputStream(parsed);
    if (stream == null) {
      throw new FileNotFoundException(uri);
    }
    return stream;
  }
}
