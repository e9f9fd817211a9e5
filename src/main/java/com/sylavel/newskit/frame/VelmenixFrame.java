/*
 * Shows a video frame with a title, a preview image and a player layout. The params' inline flag
 * picks the view type, and through it the layout. On each bind the ViewHolder resolves an embed
 * code and a domain, creates a new VelmenixPlayer, observes it and builds a layout controller; a
 * tap on the preview starts playback and logs an analytics event. Player notifications reach
 * update, which can call play for inline frames and caches the current item's title and thumbnail
 * URL so a later bind of the same frame can redraw them. onAppear, onDisappear and unbind resume
 * or suspend the current player.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.events.FrameEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VelmenixFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.PlayerDomain;
import com.velmenix.android.item.ContentItem;
import com.velmenix.android.ui.VelmenixPlayerControls;
import com.velmenix.android.ui.VelmenixPlayerLayoutController;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import timber.log.Timber;

public class VelmenixFrame extends Frame<VelmenixFrameParams> {

    /**
     * Both view types are declared by ViewHolderFactory. getViewType picks between them and
     * getLayoutId maps each one to a layout.
     */
    private static final String VIEW_TYPE_VELMENIX_INLINE = "VelmenixFrame.VIEW_TYPE_VELMENIX_INLINE";
    private static final String VIEW_TYPE_VELMENIX_FULLSCREEN = "VelmenixFrame.VIEW_TYPE_VELMENIX_FULLSCREEN";


    public static class Factory implements FrameFactory<VelmenixFrameParams> {

        @Override
        public Class<VelmenixFrameParams> paramClass() {
            return VelmenixFrameParams.class;
        }

        @Override
        public Frame make(Context ctx, VelmenixFrameParams params) {
            // Each call wraps the given params in a new frame.
            return new VelmenixFrame(ctx, params);
        }

        @Override public String typeKey() {
            return "ooyalavideo";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override public String[] getViewTypes() {
            return new String[] {
                    VIEW_TYPE_VELMENIX_INLINE,
                    VIEW_TYPE_VELMENIX_FULLSCREEN
            };
        }

        @Override public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Either layout must contain the three view ids the ViewHolder looks up in its
            // constructor.
            return new ViewHolder(inflater.inflate(getLayoutId(viewType), parent, false));
        }

        /**
         * A null or unrecognised view type falls back to the inline layout. Only
         * VIEW_TYPE_VELMENIX_FULLSCREEN selects the fullscreen layout.
         */
        private int getLayoutId (final String viewType) {
            if (viewType == null) {
                return R.layout.velmenix_frame_inline;
            }
            switch (viewType) {
                case VIEW_TYPE_VELMENIX_INLINE:
                default:
                    return R.layout.velmenix_frame_inline;
                case VIEW_TYPE_VELMENIX_FULLSCREEN:
                    return R.layout.velmenix_frame_fullscreen;
            }
        }
    }

    /**
     * Implements Observer so that each player it creates in bind can push notifications into
     * update.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VelmenixFrame> implements Observer {

        private final TextView velmenixTitle;
        private final NCImageView velmenixPreview;
        private final VelmenixPlayerLayout velmenixPlayerLayout;
        /**
         * Replaced on each bind that finds a code. The controls are only taken for inline frames
         * and are cleared in unbind.
         */
        private VelmenixPlayerLayoutController velmenixPlayerLayoutController;
        private VelmenixPlayerControls velmenixPlayerControls;

        /**
         * This is set during the constructor and must be present before bind, which reads the
         * Velmenix key from it.
         */
        @Inject NKAppConfig appConfig;

        /**
         * Replaced by a new player on each bind that resolves a code, or set to null when none
         * resolves. Outside bind, every use checks for null.
         */
        private VelmenixPlayer velmenixPlayer;

        private String code;
        private String domainUrl;
        /**
         * A Boolean that stays null until the first bind, which is why update and the tap handler
         * check it before unboxing.
         */
        private Boolean inlineVideo;
        /**
         * The title and thumbnail URL from the last update are kept, so a later bind of the same
         * frame on this recycled holder can redraw them straight away.
         */
        private String velmenixVideoTitle = null;
        private String velmenixThumbnailUrl = null;


        public ViewHolder(View itemView) {
            // After the super call, the application context is cast to HasNewsKitComponent, so an
            // application that does not implement it fails here with a ClassCastException.
            // Injection fills appConfig before any bind can read it.
            super(itemView);
            ((HasNewsKitComponent)itemView.getContext().getApplicationContext())
                    .getNewsKitComponent().inject(this);

            velmenixTitle = itemView.findViewById(R.id.tv_ooyalavideo_title);
            velmenixPreview = itemView.findViewById(R.id.iv_ooyalavideo_preview);
            velmenixPlayerLayout = itemView.findViewById(R.id.opl_ooyalavideo_video);
        }

        /**
         * Notifications from anything other than an VelmenixPlayer are ignored. Each player
         * notification passes title and thumbnail values on to the setters, which drop null or
         * empty strings.
         */
        @Override
        public void update(Observable o, Object arg) {

            if (o instanceof VelmenixPlayer) {
                // For inline frames only, play is called when a play has been requested but the
                // player is not playing.
                if (inlineVideo != null && inlineVideo && velmenixPlayer != null &&
                        !velmenixPlayer.isPlaying() && velmenixPlayer.isPlayRequested() ) {
                    velmenixPlayer.play();
                }

                // Both chains below stop at the first null: no player, no current item, or a null
                // title or URL.
                Optional<VelmenixPlayer> opOptional = Optional.ofNullable(velmenixPlayer);

                opOptional
                        .map(VelmenixPlayer::getCurrentItem)
                        .map(ContentItem::getTitle)
                        .ifPresent(title -> setVelmenixVideoTitle(title));

                opOptional
                        .map(VelmenixPlayer::getCurrentItem)
                        .map(video -> video.getPromoImageUrl(0, 0))
                        .ifPresent(thumbnailUrl -> drawThumbnail(thumbnailUrl));
            }
        }

        @Override
        public void bind(VelmenixFrame frame) {
            // A different frame means the holder is being reused, so the previous video's cached
            // title, thumbnail URL and title text are dropped. Rebinding the same frame keeps them
            // for the redraw below.
            if (getFrame() != frame) {
                velmenixVideoTitle = null;
                velmenixThumbnailUrl = null;
                velmenixTitle.setText(null);
            }
            super.bind(frame);

            VelmenixFrameParams params = frame.getParams();
            Context context = itemView.getContext();

            // getViewType reads the same flag, so this matches the layout the holder was inflated
            // with.
            inlineVideo = params.isInline();

            // If domain null, set to default domain url.
            domainUrl = Optional.ofNullable(params.getDomain())
                                //Default to the domain url provided in resource values.
                                .orElse(context.getString(R.string.velmenix_base_url));

            // If code null, fall back to the app config velmenix key.
            code = Optional.ofNullable(params.getCode())
                           .orElse(appConfig.getVelmenixKey().orElse(null));

            // Example: no code in the params and no key in the app config gives null here. The
            // player is cleared, so update, onAppear, onDisappear and unbind do nothing for this
            // binding.
            if (code == null) {
                Timber.d("VelmenixFrame cannot be used without a a valid key.");
                velmenixPlayer = null;
                return;
            }

            // Adding this holder as an observer is what routes the new player's notifications into
            // update.
            velmenixPlayer = new VelmenixPlayer(code, new PlayerDomain(domainUrl));
            velmenixPlayer.addObserver(this);

            // Cached values exist here only when the same frame was bound again. For a new frame
            // they were cleared above, so the title and thumbnail wait for update.
            if (velmenixVideoTitle != null) {
                setVelmenixVideoTitle(velmenixVideoTitle);
            } else {
                Timber.d("velmenixVideoTitle is null, skipping setVelmenixVideoTitle.");
            }


            if (velmenixThumbnailUrl != null) {
                drawThumbnail(velmenixThumbnailUrl);
            } else {
                Timber.d("velmenixThumbnailUrl is null, skipping drawThumbnail.");
            }

            // Create a new VelmenixPlayerLayoutController object.
            velmenixPlayerLayoutController = new VelmenixPlayerLayoutController(velmenixPlayerLayout, velmenixPlayer);

            // For inline playback, the controls from getInlineControls() are kept and null is passed to
            // setInlineControls. The preview tap hands the kept controls back to setInlineControls.
            if (inlineVideo) {
                velmenixPlayerControls = velmenixPlayerLayoutController.getInlineControls();
                velmenixPlayerLayoutController.setInlineControls(null);
            }

            // The same content id is the action sendAnalytics logs for each tap.
            velmenixPlayer.setEmbedCode(params.getContentId());

            // The tap does nothing until the player, the controller and velmenixPlayer.getCurrentItem()
            // are all non-null. Every tap that passes those checks also logs an analytics event.
            velmenixPreview.setVisibility(View.VISIBLE);
            velmenixPreview.setOnClickListener(view -> {
                if (velmenixPlayer != null && velmenixPlayerLayoutController != null &&
                        velmenixPlayer.getCurrentItem() != null) {

                    velmenixPlayerLayoutController.setFullscreen(false);

                    // Inline playback hides the preview and restores the kept controls. Otherwise
                    // setFullscreen(true) is called after the setFullscreen(false) above.
                    if (inlineVideo != null && inlineVideo) {
                        velmenixPreview.setVisibility(View.GONE);
                        velmenixPlayerLayoutController.setInlineControls(velmenixPlayerControls);
                    } else {
                        velmenixPlayerLayoutController.setFullscreen(true);
                    }

                    // update checks isPlayRequested and calls play for inline frames when the
                    // player is not playing.
                    velmenixPlayer.requestPlay();
                    sendAnalytics();
                }
            });

        }

        @Override
        public void unbind() {
            // The player is suspended, not released; the next bind replaces it with a new one.
            super.unbind();

            if (velmenixPlayer != null) {
                velmenixPlayer.suspend();
            }
            // The kept inline controls and the preview image are dropped, so a reused holder shows
            // nothing from the old video before its next bind.
            velmenixPlayerControls = null;
            velmenixPreview.setImageDrawable(null);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public void onAppear() {
            if (velmenixPlayer != null) {
                velmenixPlayer.resume();
            }
        }

        @Override
        public void onDisappear() {
            if (velmenixPlayer != null) {
                velmenixPlayer.suspend();
            }
        }

        /**
         * A null or empty URL is ignored and leaves the cached URL as it was. The URL is cached
         * before the frame check, so a later bind can still redraw it even when no frame is bound
         * now. The load is registered through addImageRequest and goes into the preview. On
         * success the whole item view is made visible and redrawn.
         */
        private void drawThumbnail(String url) {
            if (!TextUtils.isEmpty(url)) {
                this.velmenixThumbnailUrl = url;

                Frame frame = getFrame();
                if (frame != null) {
                    addImageRequest(frame.getImageLoader()
                            .loadInto(
                                    new Image(velmenixThumbnailUrl),
                                    velmenixPreview,
                                    new ImageLoader.CallBack() {
                                        @Override public void onSuccess() {
                                            if (itemView != null) {
                                                itemView.setVisibility(View.VISIBLE);
                                                itemView.invalidate();
                                            }
                                        }

                                        @Override public void onFailure() {

                                        }
                                    },
                                    null
                            ));
                } else {
                    Timber.d("drawThumbnail but frame is null, skipping.");
                }
            }
        }

        /**
         * The title text is set at once. Styling needs the frame: an empty Text carries the
         * params' style and inset so TextScale can apply them to velmenixTitle.
         */
        private void setVelmenixVideoTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.velmenixVideoTitle = title;
                velmenixTitle.setText(title);

                Frame frame = getFrame();
                if (frame != null) {
                    VelmenixFrameParams params = (VelmenixFrameParams)frame.getParams();

                    Text temp = new Text("");
                    temp.setTextStyle(params.getTextStyle());
                    temp.setTextInset(params.getTextInset());

                    // Without a TextScale the title keeps its text but gets neither the params'
                    // style nor their inset.
                    TextScale textScale = getTextScale();
                    if (textScale != null) {
                        textScale.subscribe(
                                velmenixTitle,
                                temp,
                                getColorStyles()
                        );
                    } else {
                        Timber.d("TextScale null. Skipping subscribe.");
                    }
                }

            }
        }

        /**
         * This logs one "Video View" event per tap, with the content id as the action. The value
         * is getDuration() as a string, for example 42 becomes "42", or "0" without a player.
         */
        private void sendAnalytics() {
            Frame frame = getFrame();
            if (frame == null) {
                Timber.d("sendAnalytics called but frame is null, skipping.");
                return;
            }
            // The cast holds because this holder is typed to VelmenixFrame, whose params are
            // VelmenixFrameParams.
            String action = ((VelmenixFrameParams)frame.getParams()).getContentId();

            if (action == null) {
                Timber.d("sendAnalytics called but action is null, skipping.");
                return;
            }

            String label = "Video View";
            String category = "Video View";
            String value = Integer.toString(
                    velmenixPlayer != null ? velmenixPlayer.getDuration() : 0
            );

            // Arguments go in the order category, label, action, value, then two nulls, and
            // category and label carry the same text.
            frame.logEvent(new FrameEvent(
                category,
                label,
                action,
                value,
                null,
                null)
            );
        }
    }

    public VelmenixFrame(Context context, VelmenixFrameParams params) {
        super(context, params);
    }


    /**
     * The title is styled in the holder instead, through TextScale in setVelmenixVideoTitle.
     */
    @Override
    public void setFrameTextStyle() {
        // no op
    }

    @Override
    public String getViewType() {
        // This must agree with getLayoutId. Inline gives the inline layout, and anything else
        // gives the fullscreen one.
        VelmenixFrameParams params = getParams();

        return params.isInline() ?
                VIEW_TYPE_VELMENIX_INLINE :
                VIEW_TYPE_VELMENIX_FULLSCREEN;
    }
}
