// Stand-in for the ExoPlayer 2.14 media-session extension (com.google.android.exoplayer:extension-mediasession;
// no registry serves it at the 2.14 API that the audio code calls). It connects a Player to a MediaSessionCompat:
// the player's state, position, speed and errors go to the session's playback state, the active queue item to
// its metadata, and the session's transport controls, queue commands and prepare calls go to the player through
// the ControlDispatcher, the QueueNavigator, the QueueEditor and the PlaybackPreparer.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.List;

/**
 * Unlike ExoPlayer's connector, this stub has no custom action, metadata, error message, rating,
 * captioning or media button providers to set, and no filter of enabled playback actions.
 */
public final class MediaSessionConnector {

  /** Receives the session's custom commands. */
  public interface CommandReceiver {
    /** Returns whether the command was handled. */
    boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
        @Nullable Bundle extras, @Nullable ResultReceiver cb);
  }

  /** Prepares the player for the session's prepare and play-from calls. */
  public interface PlaybackPreparer extends CommandReceiver {
    long ACTIONS = PlaybackStateCompat.ACTION_PREPARE
        | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
        | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
        | PlaybackStateCompat.ACTION_PREPARE_FROM_URI
        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
        | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
        | PlaybackStateCompat.ACTION_PLAY_FROM_URI;

    long getSupportedPrepareActions();

    void onPrepare(boolean playWhenReady);

    void onPrepareFromMediaId(String mediaId, boolean playWhenReady, @Nullable Bundle extras);

    void onPrepareFromSearch(String query, boolean playWhenReady, @Nullable Bundle extras);

    void onPrepareFromUri(Uri uri, boolean playWhenReady, @Nullable Bundle extras);
  }

  /** Publishes the session's queue and skips through it. */
  public interface QueueNavigator extends CommandReceiver {
    long ACTIONS = PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

    long getSupportedQueueNavigatorActions(Player player);

    void onTimelineChanged(Player player);

    void onCurrentWindowIndexChanged(Player player);

    long getActiveQueueItemId(@Nullable Player player);

    void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher);

    void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id);

    void onSkipToNext(Player player, ControlDispatcher controlDispatcher);
  }

  /** Adds and removes the player's media items for the session's queue commands. */
  public interface QueueEditor extends CommandReceiver {
    void onAddQueueItem(Player player, MediaDescriptionCompat description);

    void onAddQueueItem(Player player, MediaDescriptionCompat description, int index);

    void onRemoveQueueItem(Player player, MediaDescriptionCompat description);
  }

  /**
   * ExoPlayer's connector also always offers repeat and shuffle mode changes; this stub neither
   * offers nor handles them.
   */
  private static final long ALWAYS_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE
      | PlaybackStateCompat.ACTION_PLAY
      | PlaybackStateCompat.ACTION_PAUSE
      | PlaybackStateCompat.ACTION_STOP;

  @SuppressWarnings("deprecation")
  private static final int BASE_FLAGS = MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
      | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS;

  /** The session this connector feeds. */
  public final MediaSessionCompat mediaSession;

  private final Handler handler;
  private final ComponentListener componentListener = new ComponentListener();
  @Nullable private Player player;
  private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
  @Nullable private PlaybackPreparer playbackPreparer;
  @Nullable private QueueNavigator queueNavigator;
  @Nullable private QueueEditor queueEditor;
  private int currentWindowIndex = C.INDEX_UNSET;

  public MediaSessionConnector(MediaSessionCompat mediaSession) {
    this.mediaSession = mediaSession;
    Looper looper = Looper.myLooper();
    handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    mediaSession.setFlags(BASE_FLAGS);
  }

  /** Connects {@code player} (null disconnects) and publishes its state at once. */
  public void setPlayer(@Nullable Player player) {
    // Unlike ExoPlayer's connector, this stub does not check that the player's application looper
    // matches the connector's looper; ExoPlayer fails with an IllegalArgumentException when they
    // differ.
    if (this.player != null) {
      this.player.removeListener(componentListener);
    }
    this.player = player;
    if (player != null) {
      player.addListener(componentListener);
      currentWindowIndex = player.getCurrentWindowIndex();
    }
    mediaSession.setCallback(player != null ? componentListener : null, handler);
    invalidateMediaSessionQueue();
    invalidateMediaSessionPlaybackState();
    invalidateMediaSessionMetadata();
  }

  public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
    this.controlDispatcher =
        controlDispatcher != null ? controlDispatcher : new DefaultControlDispatcher();
  }

  public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
    this.playbackPreparer = playbackPreparer;
    invalidateMediaSessionPlaybackState();
  }

  public void setQueueNavigator(@Nullable QueueNavigator queueNavigator) {
    this.queueNavigator = queueNavigator;
    invalidateMediaSessionQueue();
    invalidateMediaSessionPlaybackState();
  }

  /** With an editor the session takes queue commands (add and remove queue items). */
  public void setQueueEditor(@Nullable QueueEditor queueEditor) {
    this.queueEditor = queueEditor;
    mediaSession.setFlags(queueEditor == null
        ? BASE_FLAGS : BASE_FLAGS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
  }

  /** Publishes the player's queue through the queue navigator. */
  public void invalidateMediaSessionQueue() {
    if (queueNavigator != null && player != null) {
      queueNavigator.onTimelineChanged(player);
    }
  }

  /** Publishes the player's state, position, speed, actions and error. */
  public void invalidateMediaSessionPlaybackState() {
    PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
    Player player = this.player;
    if (player == null) {
      builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0, SystemClock.elapsedRealtime());
      mediaSession.setPlaybackState(builder.build());
      return;
    }
    ExoPlaybackException error = player.getPlayerError();
    int state = error != null
        ? PlaybackStateCompat.STATE_ERROR
        : sessionState(player.getPlaybackState(), player.getPlayWhenReady());
    // This stub always publishes the exception message with an unknown-error code, while
    // ExoPlayer's connector sets an error message only through an error message provider.
    if (error != null) {
      builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, String.valueOf(error.getMessage()));
    }
    long activeQueueItemId = queueNavigator != null
        ? queueNavigator.getActiveQueueItemId(player) : MediaSessionCompat.QueueItem.UNKNOWN_ID;
    float speed = player.getPlaybackParameters().speed;
    // Unlike ExoPlayer's connector, this stub adds no speed extra and no custom actions to the
    // playback state.
    builder.setActions(buildActions(player))
        .setActiveQueueItemId(activeQueueItemId)
        .setBufferedPosition(player.getBufferedPosition())
        .setState(state, player.getCurrentPosition(), player.isPlaying() ? speed : 0f,
            SystemClock.elapsedRealtime());
    mediaSession.setPlaybackState(builder.build());
  }

  /** Publishes the active queue item's description and the duration as the session's metadata. */
  public void invalidateMediaSessionMetadata() {
    Player player = this.player;
    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
    if (player != null && !player.getCurrentTimeline().isEmpty()) {
      long duration = player.getDuration();
      // Unlike ExoPlayer's default metadata provider, this stub sets no advertisement flag, and a
      // dynamic window keeps its duration here instead of -1.
      builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration == C.TIME_UNSET ? -1 : duration);
      MediaDescriptionCompat description = activeDescription(player);
      if (description != null) {
        putDescription(builder, description);
      }
    }
    mediaSession.setMetadata(builder.build());
  }

  @Nullable
  private MediaDescriptionCompat activeDescription(Player player) {
    if (queueNavigator == null) {
      return null;
    }
    long activeId = queueNavigator.getActiveQueueItemId(player);
    MediaControllerCompat controller = mediaSession.getController();
    List<MediaSessionCompat.QueueItem> queue = controller != null ? controller.getQueue() : null;
    if (activeId == MediaSessionCompat.QueueItem.UNKNOWN_ID || queue == null) {
      return null;
    }
    for (MediaSessionCompat.QueueItem item : queue) {
      if (item.getQueueId() == activeId) {
        return item.getDescription();
      }
    }
    return null;
  }

  private static void putDescription(MediaMetadataCompat.Builder builder, MediaDescriptionCompat description) {
    Bundle extras = description.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        // String extras go in as text, and bitmap or rating extras are dropped, while ExoPlayer's
        // default metadata provider stores strings as strings and keeps bitmaps and ratings.
        if (value instanceof CharSequence) {
          builder.putText(key, (CharSequence) value);
        } else if (value instanceof Long || value instanceof Integer) {
          builder.putLong(key, ((Number) value).longValue());
        }
      }
    }
    if (description.getTitle() != null) {
      builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
      builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
    }
    if (description.getSubtitle() != null) {
      builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle());
    }
    if (description.getDescription() != null) {
      builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
    }
    if (description.getIconBitmap() != null) {
      builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, description.getIconBitmap());
    }
    if (description.getIconUri() != null) {
      builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
    }
    if (description.getMediaId() != null) {
      builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
    }
    if (description.getMediaUri() != null) {
      builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
    }
  }

  private long buildActions(Player player) {
    long actions = ALWAYS_ACTIONS;
    if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
      if (player.isCurrentWindowSeekable()) {
        actions |= PlaybackStateCompat.ACTION_SEEK_TO;
        if (controlDispatcher.isFastForwardEnabled()) {
          actions |= PlaybackStateCompat.ACTION_FAST_FORWARD;
        }
        if (controlDispatcher.isRewindEnabled()) {
          actions |= PlaybackStateCompat.ACTION_REWIND;
        }
      }
    }
    if (playbackPreparer != null) {
      actions |= PlaybackPreparer.ACTIONS & playbackPreparer.getSupportedPrepareActions();
    }
    if (queueNavigator != null) {
      actions |= QueueNavigator.ACTIONS & queueNavigator.getSupportedQueueNavigatorActions(player);
    }
    return actions;
  }

  private static int sessionState(int playerState, boolean playWhenReady) {
    switch (playerState) {
      case Player.STATE_BUFFERING:
        return playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
      case Player.STATE_READY:
        return playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
      case Player.STATE_ENDED:
        return PlaybackStateCompat.STATE_STOPPED;
      default:
        return PlaybackStateCompat.STATE_NONE;
    }
  }

  private boolean canPrepare(long action) {
    return player != null && playbackPreparer != null
        && (playbackPreparer.getSupportedPrepareActions() & action) != 0;
  }

  /** Hears the player's events and the session's transport controls. */
  private final class ComponentListener extends MediaSessionCompat.Callback implements Player.Listener {

    @Override
    public void onEvents(Player player, Player.Events events) {
      if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
        invalidateMediaSessionQueue();
      }
      if (currentWindowIndex != player.getCurrentWindowIndex()) {
        currentWindowIndex = player.getCurrentWindowIndex();
        if (queueNavigator != null) {
          queueNavigator.onCurrentWindowIndexChanged(player);
        }
      }
      invalidateMediaSessionPlaybackState();
      invalidateMediaSessionMetadata();
    }

    @Override
    public void onPlay() {
      if (player == null) {
        return;
      }
      if (player.getPlaybackState() == Player.STATE_IDLE) {
        if (canPrepare(PlaybackStateCompat.ACTION_PREPARE)) {
          playbackPreparer.onPrepare(true);
        } else {
          controlDispatcher.dispatchPrepare(player);
        }
      } else if (player.getPlaybackState() == Player.STATE_ENDED) {
        controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
      }
      controlDispatcher.dispatchSetPlayWhenReady(player, true);
    }

    @Override
    public void onPause() {
      if (player != null) {
        controlDispatcher.dispatchSetPlayWhenReady(player, false);
      }
    }

    @Override
    public void onStop() {
      if (player != null) {
        controlDispatcher.dispatchStop(player, true);
      }
    }

    @Override
    public void onSeekTo(long positionMs) {
      if (player != null) {
        controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), positionMs);
      }
    }

    @Override
    public void onFastForward() {
      if (player != null) {
        controlDispatcher.dispatchFastForward(player);
      }
    }

    @Override
    public void onRewind() {
      if (player != null) {
        controlDispatcher.dispatchRewind(player);
      }
    }

    @Override
    public void onSkipToNext() {
      if (player != null && queueNavigator != null) {
        queueNavigator.onSkipToNext(player, controlDispatcher);
      }
    }

    @Override
    public void onSkipToPrevious() {
      if (player != null && queueNavigator != null) {
        queueNavigator.onSkipToPrevious(player, controlDispatcher);
      }
    }

    @Override
    public void onSkipToQueueItem(long id) {
      if (player != null && queueNavigator != null) {
        queueNavigator.onSkipToQueueItem(player, controlDispatcher, id);
      }
    }

    @Override
    public void onCommand(String command, @Nullable Bundle extras, @Nullable ResultReceiver cb) {
      if (player == null) {
        return;
      }
      CommandReceiver[] receivers = {playbackPreparer, queueNavigator, queueEditor};
      for (CommandReceiver receiver : receivers) {
        if (receiver != null && receiver.onCommand(player, controlDispatcher, command, extras, cb)) {
          return;
        }
      }
    }

    @Override
    public void onPrepare() {
      if (canPrepare(PlaybackStateCompat.ACTION_PREPARE)) {
        playbackPreparer.onPrepare(false);
      }
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID)) {
        playbackPreparer.onPrepareFromMediaId(mediaId, false, extras);
      }
    }

    @Override
    public void onPrepareFromSearch(String query, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH)) {
        playbackPreparer.onPrepareFromSearch(query, false, extras);
      }
    }

    @Override
    public void onPrepareFromUri(Uri uri, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PREPARE_FROM_URI)) {
        playbackPreparer.onPrepareFromUri(uri, false, extras);
      }
    }

    @Override
    public void onPlayFromMediaId(String mediaId, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)) {
        playbackPreparer.onPrepareFromMediaId(mediaId, true, extras);
      }
    }

    @Override
    public void onPlayFromSearch(String query, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH)) {
        playbackPreparer.onPrepareFromSearch(query, true, extras);
      }
    }

    @Override
    public void onPlayFromUri(Uri uri, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_URI)) {
        playbackPreparer.onPrepareFromUri(uri, true, extras);
      }
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description) {
      if (player != null && queueEditor != null) {
        queueEditor.onAddQueueItem(player, description);
      }
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description, int index) {
      if (player != null && queueEditor != null) {
        queueEditor.onAddQueueItem(player, description, index);
      }
    }

    @Override
    public void onRemoveQueueItem(MediaDescriptionCompat description) {
      if (player != null && queueEditor != null) {
        queueEditor.onRemoveQueueItem(player, description);
      }
    }
  }
}
