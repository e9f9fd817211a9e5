/*
 * Renders a gallery frame in one of several layouts chosen from its params' style, filling each
 * layout from a shared list of images. Factory builds a GalleryFrame from GalleryFrameParams under
 * the "gallery" key. getViewType maps the style to a view-type string, and ViewHolderFactory maps
 * that string to a layout resource and a holder subclass. The base ViewHolder.bind rebuilds the
 * imageData list (thumbnail first, then entries that have an image). Each subclass calls
 * super.bind first and then reads that list: FirstImage shows item 0, Carousel pages through every
 * item, and Collection shows a thumbnail, a count badge and a divider. Every image click opens the
 * full-screen gallery on the same list.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryFrameParams;
import com.sylavel.newskit.ui.CarouselGalleryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@Deprecated
public class GalleryFrame extends Frame<GalleryFrameParams> {
    /**
     * Request code passed when the carousel launches the full-screen gallery; the result callback
     * below does not compare it.
     */
    private static final int FULLSCREEN_GALLERY_REQUEST = 1;
    /**
     * These keys link getViewType to the holder factory, and each one must appear in getViewTypes
     * for the factory to receive it.
     */
    private static final String VIEW_TYPE_GALLERY = "GalleryFrame.VIEW_TYPE_GALLERY";
    private static final String VIEW_TYPE_GALLERY_FIRST_IMAGE = "GalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE";
    private static final String VIEW_TYPE_GALLERY_CAROUSEL = "GalleryFrame.VIEW_TYPE_GALLERY_CAROUSEL";
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1";
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2";

    /**
     * Mosaic has no case in getViewType, so it ends up with VIEW_TYPE_GALLERY.
     */
    public enum GalleryStyle {
        FirstImage,
        Carousel,
        Mosaic,
        CollectionPagePri1,
        CollectionPage
    }

    public GalleryFrame(final Context context,
                        final GalleryFrameParams frameParams) {
        super(context, frameParams);
    }


    @Override
    public String getViewType() {
        // A switch on a null enum would throw, so a missing style is treated as FirstImage before
        // switching.
        final GalleryFrame.GalleryStyle style = Optional.ofNullable(getParams().getStyle()).orElse(GalleryFrame.GalleryStyle.FirstImage);
        switch (style) {
            case FirstImage:
                return VIEW_TYPE_GALLERY_FIRST_IMAGE;
            case Carousel:
                return VIEW_TYPE_GALLERY_CAROUSEL;
            case CollectionPagePri1:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1;
            case CollectionPage:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2;
        }

        // Reached only by Mosaic; the holder factory has no case for this key, so it uses the
        // first-image layout and FirstImageViewHolder.
        return VIEW_TYPE_GALLERY;
    }

    /**
     * Applies the frame's named text styles to the title, label, photos badge and date texts,
     * which the holders later read from the params.
     */
    @Override
    public void setFrameTextStyle() {

        final GalleryFrameParams artParam = getParams();
        final Map<String, FrameTextStyle> frameTextStyle = getTextStyles();

        applyTextStylesToText(artParam.getTitle(), frameTextStyle);
        applyTextStylesToText(artParam.getLabel(), frameTextStyle);
        applyTextStylesToText(artParam.getPhotosBadge(), frameTextStyle);
        applyTextStylesToText(artParam.getDate(), frameTextStyle);

    }


    /**
     * typeKey "gallery" is the key this factory is registered under, and paramClass names the
     * params type that make receives.
     */
    public static class Factory implements FrameFactory<GalleryFrameParams> {

        @Override
        public Class<GalleryFrameParams> paramClass() {
            return GalleryFrameParams.class;
        }

        @Override
        public Frame make(final Context context, final GalleryFrameParams params) {
            return new GalleryFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "gallery";
        }

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<GalleryFrame.ViewHolder> {

        /**
         * Lists all five keys, including VIEW_TYPE_GALLERY, which only the Mosaic style produces.
         */
        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_GALLERY,
                    VIEW_TYPE_GALLERY_FIRST_IMAGE,
                    VIEW_TYPE_GALLERY_CAROUSEL,
                    VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1,
                    VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2
            };
        }

        @Override
        public GalleryFrame.ViewHolder makeViewHolder(final LayoutInflater inflater,
                                                      final ViewGroup container,
                                                      final String viewType) {
            // Inflates with attachToRoot false, leaving attachment of the returned view to the
            // caller.
            return getViewHolder(
                    viewType,
                    inflater.inflate(getLayoutId(viewType), container, false)
            );
        }

        /**
         * A null key gets gallery_frame, and unknown keys fall to the first-image layout; for
         * example, VIEW_TYPE_GALLERY (Mosaic) hits the default. The P2 key shares gallery_frame
         * with the null case.
         */
        private int getLayoutId(final String viewType) {

            if (viewType == null)
                return R.layout.gallery_frame;

            switch (viewType) {
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return R.layout.gallery_frame_first_image_style;
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return R.layout.gallery_frame_carousel;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                    return R.layout.gallery_frame_pri1;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return R.layout.gallery_frame;
                default:
                    return R.layout.gallery_frame_first_image_style;
            }
        }

        /**
         * Must agree with getLayoutId, because each holder looks up view ids that only its layout
         * provides; P1 and P2 share CollectionViewHolder and differ only in layout.
         */
        private GalleryFrame.ViewHolder getViewHolder(final String viewType, final View itemView) {

            if (viewType == null)
                return new GalleryFrame.FirstImageViewHolder(itemView);

            switch (viewType) {

                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return new GalleryFrame.FirstImageViewHolder(itemView);
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return new GalleryFrame.CarouselViewHolder(itemView);
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return new GalleryFrame.CollectionViewHolder(itemView);
                default:
                    return new GalleryFrame.FirstImageViewHolder(itemView);

            }
        }

    }

    /**
     * Base holder that owns imageData, the ordered list each subclass displays and passes to the
     * full-screen gallery intent.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GalleryFrame> {

        protected final ArrayList<ImageData> imageData = new ArrayList<>();
        /**
         * Width in pixels of the default display; it stays 0 when no WindowManager is available
         * and sizes the entry images built in bind.
         */
        private int screenWidth;

        public ViewHolder(final View itemView) {
            super(itemView);

            // The display width is read once per holder at construction, not on each bind.
            @SuppressWarnings("ConstantConditions") final WindowManager windowManager =
                    (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);

            if (windowManager == null) {
                Timber.d("Received a null windowManager at ViewHolder creation. Skipping.");
                return;
            }

            final Display display = windowManager.getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }

        /**
         * Resolves the params' background color and clears the background when none resolves. It
         * then copies fill mode and alignments from the thumbnail, defaulting to COVER, CENTER and
         * TOP. The thumbnail's settings apply to every image, including carousel pages that show
         * entries.
         */
        void initImage(final NCImageView imageView, final GalleryFrame frame) {
            final GalleryFrameParams params = frame.getParams();

            final Integer bgColor = getColorStyleHelper().obtainColor(
                    params.getBackgroundColor(),
                    params.getBackgroundColorID(),
                    getColorStyles()
            );

            if (bgColor == null)
                imageView.setBackground(null);
            else
                imageView.setBackgroundColor(bgColor);

            final Optional<Image> image = Optional.ofNullable(params.getThumbnail());
            imageView.setFillMode(
                    image.map(Image::getFillMode)
                            .orElse(NCImageView.FillMode.COVER)
            );

            imageView.setHorizontalAlignment(
                    image.map(Image::getHorizontalAlignment)
                            .orElse(NCImageView.HorizontalAlignment.CENTER)
            );

            imageView.setVerticalAlignment(
                    image.map(Image::getVerticalAlignment)
                            .orElse(NCImageView.VerticalAlignment.TOP)
            );

            imageView.setAdjustViewBounds(true);
        }

        @Override
        public void bind(final GalleryFrame frame) {
            super.bind(frame);

            final GalleryFrameParams params = frame.getParams();

            // Holders are rebound to other frames, so the list is emptied first; without this,
            // images from earlier binds would accumulate.
            imageData.clear();

            final List<GalleryContentEntry.GalleryEntry> entries = params.getEntries();
            // With neither entries nor a thumbnail, imageData stays empty, and the subclasses skip
            // image loading.
            if (entries != null || params.getThumbnail() != null) {
                final String titleText = Optional.ofNullable(params.getTitle())
                        .map(Text::getText)
                        .orElse(null);

                final Image thumbnail = params.getThumbnail();
                // The thumbnail goes first, captioned with the title text and given an empty
                // credit, so a gallery opened at index 0 starts on it.
                if (thumbnail != null) {
                    final ImageData thumbData = new ImageData(thumbnail);
                    thumbData.setCaption(titleText);
                    thumbData.setCredit("");
                    imageData.add(thumbData);
                }

                // Null entries become an empty list, so a thumbnail-only gallery still reaches
                // this stream.
                Stream.of(entries != null ? entries : new ArrayList<GalleryContentEntry.GalleryEntry>())
                        .map(entry -> {
                            final Image entryImage = entry.getImage();
                            // Entries without an image map to null and are dropped by
                            // withoutNulls, so list indices count only entries that have images.
                            if (entryImage == null) {
                                return null;
                            }

                            // Built from the entry's URL alone, with width set to screenWidth and
                            // height to 0. For example, on a 1080-pixel-wide display every entry
                            // image gets width 1080 and height 0.
                            final Image image = new Image(entryImage.getUrl());
                            image.setWidth(screenWidth);
                            image.setHeight(0);

                            final ImageData data = new ImageData(image);
                            data.setCaption(entry.getCaption());
                            data.setCredit(entry.getCredit());

                            return data;
                        })
                        .withoutNulls()
                        .forEach(imageData::add);
            }
        }
    }

    /**
     * Shows only imageData item 0 plus an optional photos badge.
     */
    private static class FirstImageViewHolder extends GalleryFrame.ViewHolder {
        private final TextView photoBadgeView;
        private final NCImageView imageView;

        @Override
        public void unbind() {
            // Drops the drawable before the base unbind so the recycled view does not keep the old
            // bitmap.
            imageView.setImageDrawable(null);
            super.unbind();
        }

        private FirstImageViewHolder(final View itemView) {
            super(itemView);
            photoBadgeView = itemView.findViewById(R.id.photos_badge);
            imageView = itemView.findViewById(R.id.gallery_image_view);
        }

        @Override
        public void bind(final GalleryFrame frame) {
            super.bind(frame);

            final GalleryFrameParams params = frame.getParams();

            final Text photoBadgeText = params.getPhotosBadge();
            if (photoBadgeText != null) {
                photoBadgeView.setVisibility(View.VISIBLE);
                photoBadgeView.setText(photoBadgeText.getText());
                getTextStyleHelper().applyToTextView(
                        photoBadgeView,
                        photoBadgeText,
                        1.0f,
                        getColorStyles());
            } else {
                // GONE rather than INVISIBLE, so the badge takes no space when the params have no
                // badge text.
                photoBadgeView.setVisibility(View.GONE);
            }

            // Image loading and the click listener are set up only when at least one image was
            // collected.
            if (imageData.size() > 0) {
                initImage(imageView, frame);

                // Item 0 is the thumbnail when one exists; otherwise it is the first entry that
                // has an image.
                final ImageLoader.ImageRequest imageRequest = frame.getImageLoader().loadInto(imageData.get(0).getImage(), imageView);

                addImageRequest(imageRequest);

                imageView.setOnClickListener(
                        new DebouncedOnClickListener() {
                            @Override
                            public void onDebouncedClick(final View v) {
                                // Opens the full-screen gallery at index 0 with a
                                // slide-from-bottom enter animation and no exit animation.
                                final Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(), R.anim.slide_from_bottom, 0).toBundle();
                                final IntentHelper intentHelper = frame.getIntentHelper();
                                final Intent intent = intentHelper.createGalleryIntent(imageData, getColorStyles(), 0, frame.getContainerInfo(), null);
                                itemView.getContext().startActivity(intent, transitionBundle);
                            }
                        });
            }
        }
    }

    /**
     * Pages through every imageData item in a ViewPager and keeps a "current of total" counter in
     * step with the selected page.
     */
    private static class CarouselViewHolder extends GalleryFrame.ViewHolder {

        private final TextView indexTextView;
        private final CarouselGalleryViewPager imagePager;
        /**
         * Views the adapter has created, tracked so unbind can clear their drawables and
         * destroyItem can recognise its own pages.
         */
        private final List<ImageView> imageViews = new ArrayList<>();
        /**
         * Kept so the next bind can remove this listener before adding a new one; otherwise
         * listeners would accumulate on a reused pager.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        @SuppressWarnings("PMD.UnnecessaryConstructor")
        private CarouselViewHolder(final View itemView) {
            super(itemView);
            indexTextView = itemView.findViewById(R.id.gallery_frame_image_counter);
            imagePager = itemView.findViewById(R.id.gallery_frame_image_pager);
        }

        @Override
        public void unbind() {
            for (final ImageView imageView : imageViews) {
                imageView.setImageDrawable(null);
            }
            imageViews.clear();

            // Detaching the adapter stops the pager from holding pages built for the previous
            // frame.
            imagePager.setAdapter(null);

            super.unbind();
        }

        @Override
        public void bind(final GalleryFrame frame) {
            super.bind(frame);
            final Context context = itemView.getContext();

            // The counter starts at the first page; with 5 images the string is formatted with 1
            // and 5.
            indexTextView.setText(context.getString(R.string.gallery_frame_image_index, 1, imageData.size()));

            // A new adapter is created on each bind, capturing this frame, its context and the
            // freshly rebuilt imageData.
            imagePager.setAdapter(new PagerAdapter() {
                @Override
                public Object instantiateItem(final ViewGroup container, final int position) {
                    // Each page gets its own NCImageView, styled by initImage and loaded from the
                    // imageData item at the same position.
                    final NCImageView imageView = new NCImageView(context);

                    initImage(imageView, frame);

                    final ImageLoader.ImageRequest imageRequest = frame.getImageLoader().loadInto(imageData.get(position).getImage(), imageView);

                    addImageRequest(imageRequest);
                    imageViews.add(imageView);

                    imageView.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(final View v) {
                            final Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0).toBundle();

                            if (transitionBundle == null) {
                                Timber.d("onDebouncedClick called with a null transitionBundle, Skipping.");
                                return;
                            }

                            final IntentHelper intentHelper = frame.getIntentHelper();
                            final Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), position, frame.getContainerInfo(), null);

                            // The launch below casts the item view's context to FrameOwner, so the
                            // holder must be shown in a context that implements it; a null intent
                            // or transition bundle is logged and skipped.
                            if (galleryIntent == null) {
                                Timber.d("onDebouncedClick called with a null galleryIntent, Skipping.");
                                return;
                            }

                            // Moves the pager to the index the fullscreen gallery reports back
                            ((FrameOwner) context).startActivityForResult(
                                    galleryIntent,
                                    FULLSCREEN_GALLERY_REQUEST,
                                    transitionBundle,
                                    (requestCode, resultCode, data) -> {
                                        // OK and CANCELED results are handled alike, so leaving
                                        // the gallery with back still syncs the pager. The
                                        // "currentIndex" extra defaults to 0 when absent. For
                                        // example, a returned 3 moves the pager to the fourth
                                        // page, and onPageSelected then shows 4 in the counter.
                                        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                                            if (data == null) {
                                                return;
                                            }

                                            final int currentIndex = data.getIntExtra("currentIndex", 0);
                                            CarouselViewHolder.this.imagePager.setCurrentItem(currentIndex);
                                        }
                                    });
                        }
                    });

                    container.addView(imageView);
                    // The view itself is returned as the page key, which isViewFromObject compares
                    // by identity.
                    return imageView;
                }

                @Override
                public boolean isViewFromObject(final View view, final Object object) {
                    return view == object;
                }

                @Override
                public int getCount() {
                    // The page count follows imageData, which bind rebuilt before this adapter was
                    // set.
                    return imageData.size();
                }

                @Override
                public void destroyItem(final ViewGroup container, final int position, final Object object) {
                    container.removeView((View) object);

                    boolean cancelledRequest = false;

                    for (final ImageView imageView : imageViews) {
                        if (imageView == object) {
                            cancelledRequest = true;
                            cancelImageRequest(position);
                        }
                    }
                    if (cancelledRequest && object instanceof ImageView) {
                        imageViews.remove(object);
                    }
                }
            });

            // Listeners from previous binds are removed first, so only the current frame's counter
            // logic runs.
            if (pageChangeListener != null) {
                imagePager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(final int position) {
                    super.onPageSelected(position);
                    // Pager positions are zero-based; position 0 is shown as 1, for example "1 of
                    // N".
                    indexTextView.setText(context.getString(R.string.gallery_frame_image_index, position + 1, imageData.size()));
                }
            };
            imagePager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Collection-page layout: headline, label, date, a cover image with a plural photo-count
     * badge, and a configurable divider.
     */
    private static class CollectionViewHolder extends GalleryFrame.ViewHolder {

        private final TextView headlineView;
        private final TextView labelView;
        private final TextView dateView;
        private final NCImageView imageView;
        private final TextView photosBadge;
        private final View dividerView;
        /**
         * Height from the inflated layout, captured once so a divider configured with width 0 can
         * restore it.
         */
        private final int dividerDefaultHeight;

        @Override
        public void unbind() {
            imageView.setImageDrawable(null);
            super.unbind();
        }

        @SuppressWarnings("PMD.UnnecessaryConstructor")
        private CollectionViewHolder(final View itemView) {
            super(itemView);

            headlineView = itemView.findViewById(R.id.headline_text_view);
            labelView = itemView.findViewById(R.id.label_text_view);
            dateView = itemView.findViewById(R.id.date_text_view);
            imageView = itemView.findViewById(R.id.gallery_image_view);
            photosBadge = itemView.findViewById(R.id.gallery_photo_badge);
            dividerView = itemView.findViewById(R.id.divider);
            dividerDefaultHeight = dividerView.getLayoutParams().height;
        }

        @Override
        public void bind(final GalleryFrame frame) {
            super.bind(frame);

            final GalleryFrameParams params = frame.getParams();

            final Text title = params.getTitle();
            if (title != null) {
                // The null branch clears text left from a previous bind of this recycled view.
                headlineView.setText(title.getText());
            } else {
                headlineView.setText(null);
            }

            Text label = params.getLabel();
            Text date = params.getDate();

            labelView.setText(Optional.ofNullable(label).map(Text::getText).orElse(null));
            dateView.setText(Optional.ofNullable(date).map(Text::getText).orElse(null));

            final TextScale textScale = getTextScale();
            if (textScale != null) {
                // The headline is subscribed with a new empty Text rather than the title. The
                // label and date are subscribed only when present.
                textScale.subscribe(headlineView, new Text(""), getColorStyles());

                if (label != null) {
                    textScale.subscribe(labelView, label, getColorStyles());
                }

                if (date != null) {
                    textScale.subscribe(dateView, date, getColorStyles());
                }
            } else {
                Timber.d("bind called with a null textScale, skipping subscribe.");
            }

            // This overload takes a fallback, so the background is white when neither color nor
            // color ID resolves.
            final int bgColor = getColorStyleHelper()
                    .obtainColor(
                            params.getBackgroundColor(),
                            params.getBackgroundColorID(),
                            getColorStyles(),
                            "#ffffff"
                    );

            imageView.setBackgroundColor(bgColor);

            if (imageData.size() > 0) {
                // The badge shows how many images were collected; with 3 images the plural string
                // receives quantity 3 and argument 3.
                photosBadge.setText(itemView.getContext().getResources().getQuantityString(
                        R.plurals.photos_badge_count,
                        imageData.size(),
                        imageData.size()
                ));

                // Badge styling is subscribed only when a text scale exists and the params supply
                // badge text; otherwise the badge keeps the layout's styling.
                if (textScale != null) {
                    final Text text = params.getPhotosBadge();

                    if (text != null) {
                        textScale.subscribe(photosBadge, text, getColorStyles());
                    }
                }

                initImage(imageView, frame);

                final Image thumbnail = params.getThumbnail();

                ImageData thumbData = null;

                // The cover is rebuilt from the thumbnail URL alone with an empty caption and
                // credit. Without a thumbnail, imageData item 0 is used, which is then the first
                // entry that has an image.
                if (thumbnail != null) {
                    thumbData = new ImageData(new Image(thumbnail.getUrl()));
                    thumbData.setCaption("");
                    thumbData.setCredit("");
                }

                if (thumbData == null) {
                    thumbData = imageData.get(0);
                }

                final ImageLoader.ImageRequest imageRequest =
                        frame.getImageLoader().loadInto(thumbData.getImage(), imageView);

                addImageRequest(imageRequest);

                imageView.setOnClickListener(
                        new DebouncedOnClickListener() {
                            @Override
                            public void onDebouncedClick(final View v) {
                                // The click opens the full-screen gallery at index 0 over the full
                                // imageData list, not just the cover.
                                final Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(), R.anim.slide_from_bottom, 0).toBundle();
                                final IntentHelper intentHelper = frame.getIntentHelper();
                                final Intent intent = intentHelper.createGalleryIntent(imageData, getColorStyles(), 0, frame.getContainerInfo(), null);
                                itemView.getContext().startActivity(intent, transitionBundle);
                            }
                        });
            } else {
                // With no images, the badge text and the image are cleared so nothing from a
                // previous bind remains.
                photosBadge.setText("");
                imageView.setImageDrawable(null);
            }

            final DividerConfiguration divider = params.getDividerConfiguration();

            // Without a divider configuration, the divider keeps whatever height and color it
            // currently has.
            if (divider != null) {
                final ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();

                // The configured width becomes the divider view's height; width 2 gives height 2,
                // and 0 restores dividerDefaultHeight.
                if (divider.getWidth() != 0) {
                    layoutParams.height = divider.getWidth();
                } else {
                    layoutParams.height = dividerDefaultHeight;
                }

                // The color is applied only when obtainColor resolves one; otherwise the current
                // background stays.
                Optional.ofNullable(
                        getColorStyleHelper().obtainColor(divider.getColor(), divider.getColorID(), getColorStyles())
                ).ifPresent(dividerView::setBackgroundColor);
            }
        }

    }

}
