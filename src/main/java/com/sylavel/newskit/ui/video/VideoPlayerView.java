/*
 * A FrameLayout that wraps an ExoPlayer PlayerView with a progress bar and two mute toggles.
 * setVideoUri releases any earlier player, builds a new SimpleExoPlayer, attaches video and event
 * listeners, then picks or builds a MediaSource and prepares it. The volume field carries the
 * chosen volume across player rebuilds. The controller stays hidden until the first frame renders;
 * an error disables it and makes the error text a tap target that prepares the stored source
 * again.
 */
package com.sylavel.newskit.ui.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.sylavel.newskit.R;
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider;

import timber.log.Timber;

public class VideoPlayerView extends FrameLayout {
    /**
     * Set on the view itself, so a container can find the player view by tag.
     */
    public static final String VIDEO_PLAYER_VIEW_TAG = "SKVideoPlayerView";

    protected final PlayerView playerView;
    protected final View volumeOn;
    protected final View volumeOff;
    protected final ProgressBar progressBar;
    protected SimpleExoPlayer exoPlayer;
    /**
     * Kept apart from the player so a volume chosen before setVideoUri, or between players, is
     * applied when the next player is built.
     */
    protected float volume;

    /**
     * Last source handed to the player; the retry tap prepares it again.
     */
    MediaSource exoPlayerMediaSource;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        init();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        LayoutInflater.from(context).inflate(R.layout.video_player_view, this, true);

        playerView = findViewById(R.id.exo_player_view);
        progressBar = findViewById(R.id.progress_bar);
        volumeOn = findViewById(R.id.volume_on);
        volumeOff = findViewById(R.id.volume_off);

        // The volume-on icon shows while sound is on, so tapping it mutes; tapping volume-off
        // restores full volume.
        volumeOn.setOnClickListener(view -> setVolume(0.0f));
        volumeOff.setOnClickListener(view -> setVolume(1.0f));

        // Start volume off
        setVolume(0.0f);
    }

    private void init() {
        setTag(VIDEO_PLAYER_VIEW_TAG);
    }

    /**
     * Turns the controller off and hides it so it does not cover the error message. A retry
     * prepares without resetting position or state, so playback resumes where it failed.
     */
    protected void onDisplayPlaybackError(ExoPlaybackException error) {
        Timber.d("Preparing error recovery layout for ExoPlaybackException %s", error.getMessage());

        playerView.setControllerAutoShow(false);
        playerView.setControllerHideOnTouch(false);
        playerView.setUseController(false);
        playerView.hideController();

        // Tapping the error message retries playback
        final View errorMessageView = playerView.findViewById(R.id.exo_error_message);
        errorMessageView.setOnClickListener(view -> {
            // After release the player is null, so a tap then does nothing.
            if (null != exoPlayer && null != exoPlayerMediaSource) {
                // Shown again until onRenderedFirstFrame or onPlayerError hides it.
                progressBar.setVisibility(VISIBLE);
                exoPlayer.prepare(exoPlayerMediaSource, false, false);
            }
        });
    }

    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            // Clearing the field makes a repeat call a no-op and stops setVolume and the retry tap
            // from touching the released player.
            exoPlayer = null;
        }
    }

    public void setVideoUri(final Uri uri,
                            final VideoPlayerViewListener listener,
                            final PlayerControlView.VisibilityListener playerControlViewVisibilityListener,
                            final SKExoPlayerErrorMessageProvider errorMessageProvider,
                            final MediaSource mediaSource,
                            final boolean playWhenReady,
                            final boolean reset) {
        // Any earlier player is released first, so repeated calls replace the player rather than
        // stack players.
        release();
        exoPlayer = new SimpleExoPlayer.Builder(getContext())
                .setTrackSelector(new DefaultTrackSelector(getContext()))
                .build();
        exoPlayer.setPlayWhenReady(playWhenReady);
        // Applies the stored volume; a new view starts muted because the constructor sets 0.
        exoPlayer.setVolume(volume);
        playerView.setPlayer(exoPlayer);
        playerView.setControllerHideDuringAds(true);
        if (errorMessageProvider != null) {
            playerView.setErrorMessageProvider(errorMessageProvider);
        }
        // The controller stays hidden until onRenderedFirstFrame shows it and enables touch
        // hiding.
        playerView.hideController();

        playerView.setControllerVisibilityListener(playerControlViewVisibilityListener);
        TextView textView = playerView.findViewById(R.id.exo_error_message);
        // The error message view from the PlayerView layout gets white text so it can be read over
        // the player.
        textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        exoPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                progressBar.setVisibility(GONE);
                playerView.showController();
                playerView.setUseController(true);
                playerView.setControllerHideOnTouch(true);
                if (listener != null) {
                    listener.onRenderedFirstFrame();
                }
            }
        });

        if (mediaSource != null) {
            // A supplied source takes priority, and uri is then not used.
            exoPlayerMediaSource = mediaSource;
        } else {
            final Context context = getContext();
            // The user agent for HTTP requests is built from the app's label.
            String userAgent = Util.getUserAgent(context,
                    context.getApplicationInfo().loadLabel(getContext().getPackageManager()).toString());
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
            exoPlayerMediaSource = ExoPlayerMediaSourceCreator.buildMediaSource(defaultDataSourceFactory, uri, null, null);
        }

        exoPlayer.addListener(new ExoPlayerEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only the ended state is passed to the listener; other state changes are ignored.
                if (playbackState == Player.STATE_ENDED && null != listener) {
                    listener.onEnded();
                }
            }

            @Override
            public void onPlayerError(@NonNull ExoPlaybackException exoPlaybackException) {
                progressBar.setVisibility(GONE);
                onDisplayPlaybackError(exoPlaybackException);
                if (listener != null) {
                    listener.onError(exoPlaybackException);
                }
            }
        });

        // Always starts from the default position; reset decides whether earlier player state is
        // also cleared.
        exoPlayer.prepare(exoPlayerMediaSource, true, reset);
    }

    /**
     * Returns this for chaining, and the icons update even with no player.
     */
    public VideoPlayerView setVolume(float volume) {
        this.volume = volume;
        if (null != exoPlayer) {
            exoPlayer.setVolume(volume);
        }

        // Any value above 0 counts as sound on, so 0.5 shows the volume-on icon.
        boolean isMuted = volume <= 0;

        volumeOn.setVisibility(isMuted ? GONE : VISIBLE);
        volumeOff.setVisibility(isMuted ? VISIBLE : GONE);
        return this;
    }
}
