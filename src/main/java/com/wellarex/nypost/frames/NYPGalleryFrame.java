/*
 * Turns gallery entries from the frame's params into a tile that shows the first image and a
 * photo-count badge, and opens the full gallery when the image is tapped. Factory creates the
 * frame from NYPGalleryFrameParams, and the constructor then has typefaceUtil injected.
 * ViewHolderFactory inflates one layout and returns a FirstImageViewHolder for any view type.
 * ViewHolder.bind rebuilds imageDataList from the entries at the screen width.
 * FirstImageViewHolder.bind calls it first, then loads image 0, styles the view, hands the whole
 * list to the gallery intent on click and sets the badge to the list size.
 */
package com.wellarex.nypost.frames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.frame.DebouncedOnClickListener;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.frames.params.NYPGalleryFrameParams;
import com.wellarex.nypost.ui.NYPContainerInfo;
import com.wellarex.nypost.utils.NYPAppUtils;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NYPGalleryFrame extends Frame<NYPGalleryFrameParams> {

    /**
     * This is the only view type the frame reports and the only one the factory registers, and
     * both factory switches fall through to default, so any type string gets the first-image
     * layout and holder.
     */
    private static final String VIEW_TYPE_GALLERY_FIRST_IMAGE = "NYPGalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE";

    /**
     * Set from inside the constructor, so it is already present when a holder binds the frame;
     * FirstImageViewHolder reads it through getFrame() to set the badge font.
     */
    @Inject
    TypefaceUtil typefaceUtil;

    public static class Factory implements FrameFactory<NYPGalleryFrameParams> {

        @Override
        public String typeKey() {
            // Type key this factory reports; paramClass tells which class the frame's params are
            // read into.
            return "gallery";
        }

        @Override
        public Class<NYPGalleryFrameParams> paramClass() {
            return NYPGalleryFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull NYPGalleryFrameParams params) {
            return new NYPGalleryFrame(context, params);
        }
    }

    /**
     * The application context is cast to NYPostApp, so a context whose application is some other
     * class throws ClassCastException here. Injecting inside the constructor means every frame
     * made by Factory.make has typefaceUtil set before use.
     */
    NYPGalleryFrame(Context context, NYPGalleryFrameParams params) {
        super(context, params);
        NYPostApp nyPostApp = (NYPostApp) context.getApplicationContext();
        nyPostApp.getComponent().injectGalleryFrame(this);
    }

    @Override
    public void setFrameTextStyle() {
        // Intentionally empty: the gallery has no text style to apply.
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_GALLERY_FIRST_IMAGE;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater,
                                         @NonNull ViewGroup parent,
                                         @NonNull String viewType) {
            // attachToRoot is false, so the view gets the parent's layout params but is not added
            // to it; the caller adds it later.
            final View view = layoutInflater.inflate(getLayoutId(viewType), parent, false);
            return createViewHolder(viewType, view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_GALLERY_FIRST_IMAGE};
        }

        private ViewHolder createViewHolder(@NonNull String viewType, @NonNull View view) {
            // There is only a default branch, so a new view type needs a case here and a matching
            // one in getLayoutId.
            switch (viewType) {
                default:
                    return new FirstImageViewHolder(view);
            }
        }

        private int getLayoutId(@NonNull String viewType) {
            switch (viewType) {
                default:
                    return R.layout.gallery_tile_first_image_style;
            }
        }
    }

    /**
     * Base holder that rebuilds the image list on each bind and keeps the shared image styling;
     * subclasses read imageDataList after calling super.bind.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<NYPGalleryFrame> {

        /**
         * Replaced by a new list on every bind, so images from a frame bound earlier never carry
         * over; package-private because the subclass and its click listener read it.
         */
        ArrayList<ImageData> imageDataList;
        /**
         * Stays 0 when the window service is unavailable, and images are then requested with width
         * 0.
         */
        private int screenWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            // The default display's width in pixels is read once, when the holder is created, not
            // on each bind.
            Display display = null;
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
            }
        }

        @Override
        public void bind(@NonNull NYPGalleryFrame frame) {
            super.bind(frame);
            NYPGalleryFrameParams params = frame.getParams();
            // When entries are null the list stays empty, so FirstImageViewHolder skips the image
            // and click setup and the badge shows 0.
            imageDataList = new ArrayList<>();
            if (params.getEntries() != null) {
                List<GalleryContentEntry.GalleryEntry> galleryContentEntries = params.getEntries();
                // Images are requested at the screen width
                Stream<ImageData> imageDataStream = Stream.of(galleryContentEntries)
                        .map(galleryContentEntry -> {
                            // Each entry must have a non-null image, because getUrl is called on
                            // it directly.
                            Image img = new Image(galleryContentEntry.getImage().getUrl());
                            img.setWidth(screenWidth);
                            // Only the width carries a size, for example 1080 on a 1080-pixel-wide
                            // display; the height is left at 0.
                            img.setHeight(0);
                            ImageData imageData = new ImageData(img);
                            imageData.setCaption(galleryContentEntry.getCaption());
                            return imageData;
                        });
                // Entry order is kept, so the first entry becomes the tile image and the gallery's
                // start image.
                imageDataList.addAll(imageDataStream.collect(Collectors.toList()));
            }
        }

        /**
         * The background comes from the params colour, passed through Util.shortColorTransform and
         * then Color.parseColor, which throws IllegalArgumentException on a string it cannot
         * parse; a null colour clears the background. With a thumbnail, each unset field falls
         * back on its own, so a thumbnail with only fill mode FIT gives FIT, CENTER, TOP. With no
         * thumbnail at all the result is FIT, CENTER, CENTER.
         */
        void styleImageView(NCImageView imageView, NYPGalleryFrame frame) {
            if (frame.getParams().getBackgroundColor() != null) {
                imageView.setBackgroundColor(Color.parseColor(Util.shortColorTransform(frame.getParams().getBackgroundColor())));
            } else {
                imageView.setBackground(null);
            }

            if (frame.getParams().getThumbnail() != null) {
                imageView.setFillMode(frame.getParams().getThumbnail().getFillMode() != null
                        ? frame.getParams().getThumbnail().getFillMode() : NCImageView.FillMode.COVER);
                imageView.setHorizontalAlignment(frame.getParams().getThumbnail().getHorizontalAlignment() != null
                        ? frame.getParams().getThumbnail().getHorizontalAlignment() : NCImageView.HorizontalAlignment.CENTER);
                imageView.setVerticalAlignment(frame.getParams().getThumbnail().getVerticalAlignment() != null
                        ? frame.getParams().getThumbnail().getVerticalAlignment() : NCImageView.VerticalAlignment.TOP);
            } else {
                imageView.setFillMode(NCImageView.FillMode.FIT);
                imageView.setHorizontalAlignment(NCImageView.HorizontalAlignment.CENTER);
                imageView.setVerticalAlignment(NCImageView.VerticalAlignment.CENTER);
            }

            // adjustViewBounds lets the ImageView resize its bounds to keep the drawable's aspect
            // ratio.
            imageView.setAdjustViewBounds(true);
        }
    }

    private static class FirstImageViewHolder extends ViewHolder{
        private TextView photosBadge;
        private NCImageView galleryImageView;

        FirstImageViewHolder(View itemView) {
            super(itemView);
            // Either view is null if the layout lacks that id, and bind checks both before use.
            photosBadge = itemView.findViewById(R.id.photos_badge);
            galleryImageView = itemView.findViewById(R.id.gallery_image_view);
        }

        @Override
        public void bind(@NonNull NYPGalleryFrame frame) {
            // Must run before everything below, because it fills imageDataList, which the load,
            // the click handler and the badge all read.
            super.bind(frame);
            final Context context = this.itemView.getContext();
            // With no image view or an empty list, no image is loaded and no click listener is set
            // in this bind.
            if (galleryImageView != null && imageDataList.size() > 0) {
                styleImageView(galleryImageView, frame);
                // Only image 0 is loaded for the tile; the full list is passed on only when the
                // gallery is opened.
                addImageRequest(frame.getImageLoader().loadInto(imageDataList.get(0).getImage(), galleryImageView));
                galleryImageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(final View v) {
                        // Passing 0 as the exit animation gives the current screen no exit
                        // animation; only the new screen slides in from the bottom.
                        Bundle animations = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0).toBundle();
                        // The extras bundle exists only when the container info is an
                        // NYPContainerInfo with non-null vendorExtensions; in every other case the
                        // Optional is empty and null is passed on, with the value stored under the
                        // key string below.
                        Optional<Bundle> vendorExtensionsExtras = Optional.ofNullable(frame.getContainerInfo())
                                .filter(containerInfo -> containerInfo instanceof NYPContainerInfo)
                                .map(containerInfo -> (NYPContainerInfo) containerInfo)
                                .map(analyticsContainerInfo -> analyticsContainerInfo.vendorExtensions)
                                .map(metaVE -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("ArticleTheaterActivity.vendorExtensions", metaVE);
                                    return bundle;
                                });
                        IntentHelper intentHelper = frame.getIntentHelper();
                        // Start index 0 opens the gallery on the same image the tile shows, with
                        // the full list in entry order.
                        Intent intent = intentHelper.createImageGalleryIntent(
                                imageDataList,
                                getColorStyles(),
                                0,
                                frame.getContainerInfo(),
                                vendorExtensionsExtras.orElse(null));
                        // The options bundle is what applies the slide animation to the launch.
                        context.startActivity(intent, animations);
                    }
                });
            }
            if (photosBadge != null) {
                // The font comes from the bound frame's injected typefaceUtil, which the frame
                // constructor set.
                getFrame().typefaceUtil.applyFont(photosBadge,
                        getFrame().typefaceUtil.getFonts().getBadgeFont());
                // The badge shows the entry count, so 12 entries show "12" and null entries show
                // "0".
                photosBadge.setText(String.valueOf(imageDataList.size()));
                // Black text in a light theme, white otherwise.
                photosBadge.setTextColor(ContextCompat.getColor(context, NYPAppUtils.isLightTheme() ? R.color.black : R.color.white));
            }
        }

        @Override
        public void unbind() {
            // Clears the drawable before the base unbind, so a recycled holder does not show the
            // last gallery's image until its next load.
            galleryImageView.setImageDrawable(null);
            super.unbind();
        }

    }
}
