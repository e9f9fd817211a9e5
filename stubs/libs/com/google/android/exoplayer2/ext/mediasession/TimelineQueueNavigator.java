// Stand-in for the ExoPlayer 2.14 media-session extension (com.google.android.exoplayer:extension-mediasession):
// a QueueNavigator that publishes the player's timeline windows as the session's queue (queue id = window
// index, at most maxQueueSize items around the current window) and skips through them.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {

  public static final int DEFAULT_MAX_QUEUE_SIZE = 10;

  private final MediaSessionCompat mediaSession;
  private final int maxQueueSize;
  private long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;

  public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
    this(mediaSession, DEFAULT_MAX_QUEUE_SIZE);
  }

  public TimelineQueueNavigator(MediaSessionCompat mediaSession, int maxQueueSize) {
    this.mediaSession = mediaSession;
    // This stub does not check that maxQueueSize is positive, unlike ExoPlayer, which fails in the
    // constructor.
    this.maxQueueSize = maxQueueSize;
  }

  /** The description of the window at {@code windowIndex}, shown as that queue item. */
  public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

  @Override
  public long getSupportedQueueNavigatorActions(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    if (timeline.isEmpty() || player.isPlayingAd()) {
      return 0;
    }
    long actions = 0;
    if (timeline.getWindowCount() > 1) {
      actions |= PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
    }
    // ExoPlayer also enables previous for any non-live window and next for a live dynamic window.
    if (player.hasPrevious() || player.isCurrentWindowSeekable()) {
      actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
    }
    if (player.hasNext()) {
      actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
    }
    return actions;
  }

  @Override
  public final void onTimelineChanged(Player player) {
    publishQueue(player);
  }

  @Override
  public final void onCurrentWindowIndexChanged(Player player) {
    if (activeQueueItemId == MediaSessionCompat.QueueItem.UNKNOWN_ID
        || player.getCurrentTimeline().getWindowCount() > maxQueueSize) {
      publishQueue(player);
    } else if (!player.getCurrentTimeline().isEmpty()) {
      activeQueueItemId = player.getCurrentWindowIndex();
    }
  }

  @Override
  public final long getActiveQueueItemId(@Nullable Player player) {
    return activeQueueItemId;
  }

  @Override
  public void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher) {
    controlDispatcher.dispatchPrevious(player);
  }

  @Override
  public void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id) {
    Timeline timeline = player.getCurrentTimeline();
    if (!timeline.isEmpty() && !player.isPlayingAd() && id >= 0 && id < timeline.getWindowCount()) {
      controlDispatcher.dispatchSeekTo(player, (int) id, C.TIME_UNSET);
    }
  }

  @Override
  public void onSkipToNext(Player player, ControlDispatcher controlDispatcher) {
    controlDispatcher.dispatchNext(player);
  }

  @Override
  public boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
      @Nullable Bundle extras, @Nullable ResultReceiver cb) {
    return false;
  }

  private void publishQueue(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
    if (timeline.isEmpty()) {
      mediaSession.setQueue(queue);
      activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
      return;
    }
    int count = timeline.getWindowCount();
    int current = player.getCurrentWindowIndex();
    // This stub takes a contiguous run of window indices, while ExoPlayer builds the queue outward
    // from the current window in the player's shuffle order.
    int first = Math.max(0, Math.min(current - maxQueueSize / 2, count - maxQueueSize));
    int end = Math.min(count, first + maxQueueSize);
    for (int i = first; i < end; i++) {
      queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
    }
    mediaSession.setQueue(queue);
    activeQueueItemId = current;
  }
}
