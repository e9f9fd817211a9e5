/*
 * Shows a YouTube video inside a screen frame, either as an embedded inline player or as a
 * thumbnail that opens the video outside the list. Factory builds the frame from params under the
 * key "youtube", and ViewHolderFactory creates the holder for the one view type they share. bind
 * chooses the mode. Inline mode registers a player listener once; that listener stores the player
 * when it is ready, cues the video, and tries autoplay once the video is cued. Visibility
 * callbacks pause playback and cancel pending autoplay. Entering fullscreen or tapping a loaded
 * thumbnail calls startFullScreen, which sends a tap event, logs, and starts an external player
 * activity. onDestroyView releases the player.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.annimon.stream.Optional;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.FrameTap;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.ui.NCImageView;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.YoutubeFrameParams;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class YouTubeFrame extends Frame<YoutubeFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes, so a frame of this
     * class is paired with the holder that ViewHolderFactory makes.
     */
    private static final String VIEW_TYPE_YOUTUBE = "YouTubeFrame.VIEW_TYPE_YOUTUBE";

    /** System property naming another thumbnail address than the string youtube_thumbnail_url. */
    public static final String THUMBNAIL_URL_PROPERTY = "youtube.thumbnailUrl";

    public YouTubeFrame(Context context, YoutubeFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_YOUTUBE;
    }

    @Override
    public void setFrameTextStyle() {
        // do not use for this frame...
    }

    /**
     * Maps the type key "youtube" to YoutubeFrameParams as the params class, and to a new
     * YouTubeFrame built from those params.
     */
    public static class Factory implements FrameFactory<YoutubeFrameParams> {
        @Override
        public String typeKey() {
            return "youtube";
        }

        @Override
        public Class<YoutubeFrameParams> paramClass() {
            return YoutubeFrameParams.class;
        }

        @Override
        public Frame<YoutubeFrameParams> make(Context context, YoutubeFrameParams params) {
            return new YouTubeFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_YOUTUBE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Inflates with attachToRoot false, so the parent is left to attach the returned view.
            return new ViewHolder(inflater.inflate(R.layout.youtube_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<YouTubeFrame> {
        private final TextView errorMessage;
        private final ImageView youtubePlayIcon;
        private final YouTubePlayerView youTubePlayerView;
        /**
         * Null until the player listener's onReady stores it, and null again after onDestroyView;
         * every read of this field checks for null first.
         */
        private YouTubePlayer youTubePlayer;
        private final NCImageView thumbnailView;
        /**
         * Autoplay may start only while this is true. The inline bind sets it from the params;
         * leaving view or entering fullscreen clears it. verifyAutoPlay requires it.
         */
        boolean autoPlayDerivedFromVisibility = false;
        /**
         * Makes a holder that is reused across binds add the player and fullscreen listeners only
         * once. Without it, each inline rebind would stack another listener and repeat cueing and
         * fullscreen launches.
         */
        private boolean inlineListenersAdded = false;

        public ViewHolder(View view) {
            super(view);

            Timber.d("createViewHolder()");
            thumbnailView = view.findViewById(R.id.thumbnail_image_view);
            errorMessage = view.findViewById(R.id.error_text);
            youtubePlayIcon = view.findViewById(R.id.youtube_icon_view);
            youTubePlayerView = view.findViewById(R.id.youtubePlayer);
        }


        @Override
        public void bind(YouTubeFrame frame) {
            super.bind(frame);

            // Inline mode plays inside the frame. Otherwise only a thumbnail and play icon are
            // shown, and a tap opens the video outside the frame.
            if (frame.getParams().isInline()) {
                displayInlineVideoView(frame);
            } else {
                displayNotInlineVideo(frame);
            }
        }


        private void displayInlineVideoView(YouTubeFrame frame) {
            // Set on every inline bind, before the early return, so a rebound holder takes the new
            // frame's autoplay setting even though its listeners are not added again.
            autoPlayDerivedFromVisibility = frame.getParams().isAutoplay();
            thumbnailView.setVisibility(View.GONE);
            youTubePlayerView.setVisibility(View.VISIBLE);

            if (inlineListenersAdded) {
                return;
            }
            inlineListenersAdded = true;
            youTubePlayerView.addYouTubePlayerListener(new YouTubeFramePlayerListener());

            //manual entry into fullscreen mode
            youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                @Override
                public void onYouTubePlayerEnterFullScreen() {
                    // Pause inline playback and clear the autoplay flag before leaving, so a later
                    // VIDEO_CUED state does not restart playback while the external player is
                    // open.
                    if (youTubePlayer != null) {
                        youTubePlayer.pause();
                    }
                    autoPlayDerivedFromVisibility = false;

                    startFullScreen();
                }

                @Override
                public void onYouTubePlayerExitFullScreen() {
                }
            });
        }

        private void displayNotInlineVideo(YouTubeFrame frame) {
            thumbnailView.setVisibility(View.VISIBLE);
            youtubePlayIcon.setVisibility(View.VISIBLE);
            youTubePlayerView.setVisibility(View.GONE);
            // The thumbnail address is rebuilt on each bind from the current frame's video id.
            Image thumbnail = new Image();
            // The resource, or the system property THUMBNAIL_URL_PROPERTY that replaces it, needs a
            // placeholder for the video id. For example, a "%s" in it becomes the id.
            thumbnail.setUrl(String.format(System.getProperty(THUMBNAIL_URL_PROPERTY,
                    itemView.getContext().getString(R.string.youtube_thumbnail_url)), frame.getParams().getVideoId()));

            // The handlers swap between the thumbnail and the error text and set or clear the tap
            // listener; the request returned by loadInto goes to addImageRequest.
            addImageRequest(frame.getImageLoader().loadInto(
                    thumbnail,
                    thumbnailView,
                    new ThumbnailLoadedHandler(this),
                    new ThumbnailErrorHandler(this)
            ));
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            // Becoming visible again does not restore autoPlayDerivedFromVisibility; only the next
            // inline bind sets it.
            super.onVisibilityChange(visible);
            Timber.d("onVisibilityChange() visible [ %s ]", visible);

            // Leaving view cancels any pending autoplay
            if (!visible) {
                autoPlayDerivedFromVisibility = false;
            }

            // Pause playback once the frame is no longer visible
            if (!visible && youTubePlayer != null) {
                youTubePlayer.pause();
            }
        }

        @Override
        public void onAppear() {
            Timber.d("onAppear()");
            // The player view is shown or hidden first, and then onVisibilityChange handles
            // pausing and the autoplay flag.
            onYoutubeFrameVisibilityChanged(true);
            onVisibilityChange(true);
        }

        @Override
        public void onDisappear() {
            Timber.d("onDisappear()");
            onYoutubeFrameVisibilityChanged(false);
            onVisibilityChange(false);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            Timber.d("onDestroyView()");
            // Releasing the view frees the embedded player. Clearing the field makes the null
            // checks skip later pause, visibility and autoplay calls.
            youTubePlayerView.release();
            youTubePlayer = null;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }


        /**
         * Reached from the inline fullscreen listener and from a thumbnail tap. It sends a
         * FrameTap, logs the click, then opens the video outside the list in the standalone player
         * or through a view intent.
         */
        private void startFullScreen() {
            final YouTubeFrame frame = getFrame();
            if (frame == null) {
                Timber.d("startFullScreen called with a null frame, skipping.");
                return;
            }

            final YoutubeFrameParams frameParams = frame.getParams();
            final String videoId = frameParams.getVideoId();
            final String type = frameParams.getType();

            // The tap event needs both type and video id, while the click log needs only the id,
            // so each step is skipped on its own.
            if (type == null || videoId == null) {
                Timber.d("type: %s, and/or videoId: %s, is null, skipping event broadcast.",
                        type,
                        videoId);
            } else {
                frame.getEventBus().send(new FrameTap(type, videoId));
            }

            if (videoId != null) {
                frame.logEvent(new FrameEvent("Click on video", "Click on video", videoId));
            } else {
                Timber.d("videoId is null, skipping logEvent.");
            }

            // Fade-in and fade-out animations for the launched activity, passed to startActivity
            // below.
            final Bundle options = ActivityOptionsCompat.makeCustomAnimation(
                    thumbnailView.getContext(),
                    R.anim.fade_in,
                    R.anim.fade_out
            ).toBundle();

            // The cast assumes the app config is an NKAppConfig. The developer key is optional,
            // and when it is absent the view-intent path is taken.
            final NKAppConfig config = (NKAppConfig) frame.getAppConfig();
            final Optional<String> optionalDeveloperKey = config.getYoutubeDeveloperKey();

            final Intent youtubeIntent;

            // The standalone player needs all four checks to pass. For example, with the app
            // installed but no developer key, control falls through to the ACTION_VIEW branch.
            if (YouTubeIntents.isYouTubeInstalled(thumbnailView.getContext()) && YouTubeIntents.canResolvePlayVideoIntentWithOptions(thumbnailView.getContext())
                    && optionalDeveloperKey.isPresent() && videoId != null) {
                // User has the youtube app installed. Let's try the in-app player.
                Timber.d("YouTube app is installed, using standalone player");
                // The arguments after the video id are a start time of 0 ms, autoplay true and
                // lightbox mode true. The context is cast to Activity, so it must be one.
                youtubeIntent = YouTubeStandalonePlayer.createVideoIntent(
                        (Activity) thumbnailView.getContext(),
                        optionalDeveloperKey.get(),
                        videoId,
                        0,
                        true,
                        true
                );
            } else {
                // Otherwise send a view intent for the video URL
                final Uri uri = Uri.parse(
                        String.format(
                                itemView.getContext().getString(R.string.youtube_video_url),
                                videoId
                        )
                );
                // This branch covers a missing app, missing developer key or missing video id; the
                // address is youtube_video_url formatted with the id.
                Timber.d("YouTube isn't installed, creating ACTION_VIEW intent for %s", uri.toString());
                youtubeIntent = new Intent(Intent.ACTION_VIEW, uri);
            }

            // Logged once the intent is built, whether or not an activity is then started.
            if (videoId != null) {
                frame.logEvent(new FrameEvent("Video View", "Video View", videoId));
            } else {
                Timber.d("videoId is null, skipping logEvent.");
            }

            // startActivity runs only when Util.isIntentSafe accepts the intent; otherwise the tap
            // only writes a log line.
            if (Util.isIntentSafe(youtubeIntent, thumbnailView.getContext())) {
                thumbnailView.getContext().startActivity(youtubeIntent, options);
            } else {
                Timber.d("No activity available to handle this intent");
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            Timber.d("unbind()");
        }

        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // The player's panel view is excluded from accessibility each time the map is
            // requested, before the base class builds the map.
            youTubePlayerView.findViewById(R.id.panel).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            return super.getViewToAccessibilityMap();
        }

        /**
         * Does nothing until onReady has stored a player. INVISIBLE rather than GONE keeps the
         * player's layout space while the frame is away.
         */
        protected void onYoutubeFrameVisibilityChanged(boolean visible) {
            if (youTubePlayer == null) {
                // Return if the player ref is not instantiated yet.
                Timber.d("Player not instantiated yet. Returning...");
                return;
            }

            // The 11.x player draws its own controls inside the view, so the view itself is shown or
            // hidden with the frame.
            youTubePlayerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Called first in onReady, before any other use of the player.
         */
        protected void onPlayerInitialized(YouTubePlayer youTubePlayer) {
            this.youTubePlayer = youTubePlayer;
        }

        /**
         * Returns true only when play was issued, meaning a player exists and verifyAutoPlay
         * passes.
         */
        protected boolean attemptAutoPlay(YoutubeFrameParams params) {
            if (youTubePlayer == null) {
                Timber.d("Could not attempt auto play. YouTubePlayer is null");
                return false;
            }

            boolean verifyAutoPlay = verifyAutoPlay(params);

            if (verifyAutoPlay) {
                youTubePlayer.play();
            }

            return verifyAutoPlay;
        }

        protected boolean verifyAutoPlay(YoutubeFrameParams params){
            // Both conditions must hold. For example, with autoplay true in the params but the
            // frame scrolled out of view (flag cleared), this gives false and nothing plays.
            return params.isAutoplay() && autoPlayDerivedFromVisibility;
        }


        /**
         * On error the thumbnail is GONE, the error text is shown, and the play icon becomes
         * INVISIBLE, keeping its space; the other branch restores the thumbnail and icon.
         */
        private void showErrorMessage(boolean show) {
            if (show) {
                errorMessage.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.GONE);
                youtubePlayIcon.setVisibility(View.INVISIBLE);
            } else {
                errorMessage.setVisibility(View.INVISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                youtubePlayIcon.setVisibility(View.VISIBLE);
            }
        }

        // Called when the thumbnail image has loaded
        public Unit onThumbnailLoaded() {
            showErrorMessage(false);
            // Taps are accepted only after the image loads, and each tap opens the video through
            // startFullScreen.
            thumbnailView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    startFullScreen();
                }
            });
            return null;
        }

        // Called when the thumbnail image failed to load
        public Unit onThumbnailLoadFailed(Throwable throwable) {
            showErrorMessage(true);
            // With the listener cleared, a tap on a failed thumbnail does nothing.
            thumbnailView.setOnClickListener(null);
            return null;
        }

        /**
         * Registered once per holder in inline mode. It stores the player, cues the video, and
         * triggers autoplay when the cue completes.
         */
        protected class YouTubeFramePlayerListener extends AbstractYouTubePlayerListener {

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
                super.onError(youTubePlayer,error);
                // Errors are only logged; the views are left in their current state.
                Timber.d("Youtube player failed: %s", error.toString());
            }

            @Override
            public void onReady(final YouTubePlayer youTubePlayer) {
                // Stored before the frame check, so pause and visibility handling still work when
                // there is no video to cue.
                ViewHolder.this.onPlayerInitialized(youTubePlayer);
                if (getFrame() == null || getFrame().getParams().getVideoId() == null) {
                    return;
                }

                final YoutubeFrameParams params = getFrame().getParams();
                final String videoId = params.getVideoId();
                youtubePlayIcon.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.VISIBLE);

                // cueVideo loads the video at 0 seconds without playing it; the VIDEO_CUED state
                // that follows is where onStateChange tries autoplay.
                youTubePlayer.cueVideo(videoId, 0f);


                // A click hides the icon and plays on the player passed to onReady, without
                // checking the autoplay flag.
                youtubePlayIcon.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        youtubePlayIcon.setVisibility(View.GONE);
                        youTubePlayer.play();
                    }
                });


            }


            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                Timber.d("onStateChange() called with: youTubePlayer = [" + youTubePlayer + "], state = [" + state + "]");

                // Once the video is cued, try autoplay if the params ask for it
                    if (state == PlayerConstants.PlayerState.VIDEO_CUED && getFrame() != null && getFrame().getParams() != null &&
                            getFrame().getParams().isAutoplay() ) {
                        // attemptAutoPlay also needs the visibility flag, so a cue that arrives
                        // after the frame left view or entered fullscreen does not play.
                        attemptAutoPlay(getFrame().getParams());
                    }

            }


        }


    }
}
