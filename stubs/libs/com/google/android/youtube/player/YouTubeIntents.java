// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, Google's jar, which no
// registry serves): the checks for the installed YouTube app, made against the device's package manager.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class YouTubeIntents {

  static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

  private YouTubeIntents() {
  }

  /** Whether the YouTube app is installed. */
  public static boolean isYouTubeInstalled(Context context) {
    try {
      context.getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** Whether the YouTube app takes a play-video intent (with start time and autoplay options). */
  public static boolean canResolvePlayVideoIntentWithOptions(Context context) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch"))
        .setPackage(YOUTUBE_PACKAGE);
    return intent.resolveActivity(context.getPackageManager()) != null;
  }
}
