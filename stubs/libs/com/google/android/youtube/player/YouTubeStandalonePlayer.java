// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, Google's jar, which no
// registry serves): the intent that opens a video in the YouTube app's own player.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

  private YouTubeStandalonePlayer() {
  }

  /** An intent for the YouTube app that plays {@code videoId} from {@code timeMillis}. */
  public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
      int timeMillis, boolean autoplay, boolean lightboxMode) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + Uri.encode(videoId)))
        .setPackage(YouTubeIntents.YOUTUBE_PACKAGE)
        .putExtra("developer_key", developerKey)
        .putExtra("video_id", videoId)
        .putExtra("start_time_millis", timeMillis)
        .putExtra("autoplay", autoplay)
        .putExtra("lightbox_mode", lightboxMode)
        .putExtra("app_package", activity.getPackageName());
  }
}
