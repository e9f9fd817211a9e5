/*
 * Renders a bookmarked article as a list row and picks among three row holders by the params'
 * style. The constructor fills a nested holder with a bookmark manager and typeface helper through
 * the app component, and row holders reach it by casting the frame back to this class. getViewType
 * turns the styles "nyp-headline-video" and "nyp-headline-gallery" into two extra view-type keys,
 * which ViewHolderFactory lists and maps to a layout and holder. Each row shows a relative date,
 * deletes its bookmark on swipe and opens the article on tap; gallery rows open an image gallery
 * when they have image data.
 */
package com.wellarex.nypost.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.bookmark.SwipeDismissTouchListener;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.DateTimeUtils;
import com.wellarex.nypost.utils.NYPAppUtils;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NYPBookmarkedArticleFrame extends BookmarkedArticleFrame {
    /**
     * Created at field initialisation so the constructor can inject into it right after super; the
     * holders read bookmarkManager and typefaceUtil from here by casting, so they fail on a frame
     * of another class.
     */
    private BookmarkArticleFrameInjected injected = new BookmarkArticleFrameInjected();
    public NYPBookmarkedArticleFrame(Context context,
                                     BookmarkedArticleFrameParams frameParams) {
        // The application context must be an NYPostApp, or the cast in the next statement throws
        // ClassCastException.
        super(context, frameParams);
        ((NYPostApp) context.getApplicationContext()).getComponent().injectBookmarkedArticleFrame(injected);
    }

    @Override
    public String getViewType() {
        // A null style, or any style other than the two below, falls back to the base view type;
        // "nyp-headline-video", for example, yields VIEW_TYPE_ARTICLE_HEADLINE, which the factory
        // pairs with VideoVideoHolder and the article_bookmarked_frame layout.
        if (getParams().getStyle() != null)
            switch (getParams().getStyle()) {
                case "nyp-headline-video":
                    return NYPBookmarkedArticleFrame.ViewHolderFactory.VIEW_TYPE_ARTICLE_HEADLINE;
                case "nyp-headline-gallery":
                    return NYPBookmarkedArticleFrame.ViewHolderFactory.VIEW_TYPE_GALLERY_HEADLINE;
            }
        return super.getViewType();
    }

    /**
     * Fields are package-private so the members injector in this package can assign them.
     */
    public static class BookmarkArticleFrameInjected{
        @Inject
        BookmarkManager bookmarkManager;
        @Inject
        TypefaceUtil typefaceUtil;
    }

    public static class ViewHolder extends BookmarkedArticleFrame.ViewHolder {

        protected ViewHolder(View itemView) {
            super(itemView);
            // Every subclass reuses these lookups, so each view found here is null if the inflated
            // layout lacks its ID.
            title = (TextView) itemView.findViewById(R.id.headline_text_view);
            image = (NCImageView) itemView.findViewById(R.id.article_frame_thumbnail);
            label = (TextView) itemView.findViewById(R.id.label_text_view);
            date = (TextView) itemView.findViewById(R.id.date_text_view);
            bookmarkButton = null;
            disabled = itemView.findViewById(R.id.disabled);
        }

        @Override
        public void bind(BookmarkedArticleFrame frame){
            super.bind(frame);
            // With a date, the ISO text is parsed with the default locale's helper, shown as
            // relative time and subscribed to text scaling with the date's own style; without one,
            // the date view is hidden.
            if (frame.getParams().getDate() != null) {
                DateTimeUtils dateTimeUtils = DateTimeUtils.getInstance(Locale.getDefault());
                Date dateParsed = dateTimeUtils.parseIsoDate(frame.getParams().getDate().getText());
                date.setText(dateTimeUtils.getRelativeTime(itemView.getContext(), dateParsed));
                getTextScale().subscribe(date, frame.getParams().getDate(), frame.getColorStyles());
            } else {
                date.setVisibility(View.GONE);
            }
            // Swiping the item away removes the bookmark
            itemView.setOnTouchListener(
                    new SwipeDismissTouchListener(itemView, frame.getParams().getId(), new SwipeDismissTouchListener.DismissCallbacks() {

                        // The swipe token is the frame's ID while onDismiss deletes by article ID;
                        // returning true lets every row be swiped away.
                        @Override
                        public boolean canDismiss(Object token) {
                            return true;
                        }

                        @Override
                        public void onDismiss(View view, Object token) {
                            ((NYPBookmarkedArticleFrame)frame).injected.bookmarkManager.delete(frame.getParams().getArticleId());
                        }
                    }));

            // Set after super.bind, so it replaces any click handler from the base class;
            // GalleryViewHolder replaces it again after calling this method.
            itemView.setOnClickListener(view -> onArticleClicked(frame,view));
        }

        private void onArticleClicked(BookmarkedArticleFrame frame, View view) {
            // Rows without an article ID ignore taps; otherwise the bookmark manager must be an
            // NYPBookmarkManager, and every bookmarked article ID is passed with the tapped ID,
            // theater "default-article", type "article" and the container title or null as parent.
            if (frame.getParams().getArticleId() != null) {
                NYPBookmarkManager nypBookmarkManager = (NYPBookmarkManager)((NYPBookmarkedArticleFrame)frame).injected.bookmarkManager;
                List<String> ids = nypBookmarkManager.getArticleIds();
                ContainerInfo containerInfo = ((NYPBookmarkedArticleFrame)frame).getContainerInfo();
                frame.getRouter().goToScreen(itemView.getContext(), ids,
                        frame.getColorStyles(), frame.getParams().getArticleId(), "default-article", "article", containerInfo != null ? containerInfo.title : null, null);
            }
        }
    }

    private static class NYPViewHolder extends NYPBookmarkedArticleFrame.ViewHolder {

        NYPViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(BookmarkedArticleFrame frame){
            super.bind(frame);
            // Forces the thumbnail visible after base binding, whatever visibility the base set.
            image.setVisibility(View.VISIBLE);
        }
    }

    private static class VideoVideoHolder extends NYPBookmarkedArticleFrame.ViewHolder {

        private ImageView videoIcon;

        VideoVideoHolder(View itemView) {
            super(itemView);
            videoIcon = itemView.findViewById(R.id.video_icon);
        }

        @Override
        public void bind(BookmarkedArticleFrame frame){
            super.bind(frame);
            // Null-checked, so the holder still binds when the inflated layout has no video_icon
            // view.
            if (videoIcon != null) {
                videoIcon.setVisibility(View.VISIBLE);
            }

            image.setVisibility(View.VISIBLE);
        }
    }

    private static class GalleryViewHolder extends NYPBookmarkedArticleFrame.ViewHolder {

        private TextView galleryBadge;
        private ImageView galleryIcon;

        GalleryViewHolder(View itemView) {
            super(itemView);
            galleryIcon = itemView.findViewById(R.id.gallery_icon);
            galleryBadge = itemView.findViewById(R.id.gallery_badge);
        }

        @Override
        public void bind(BookmarkedArticleFrame frame){
            super.bind(frame);
            // Not null-checked, unlike videoIcon, so gallery_bookmarked_frame has to contain
            // gallery_icon, and gallery_badge when image data is present.
            galleryIcon.setVisibility(View.VISIBLE);
            // The cast holds for frames built by Factory, whose make takes
            // NYPBookmarkedArticleFrameParams.
            NYPBookmarkedArticleFrameParams params = (NYPBookmarkedArticleFrameParams) frame.getParams();
            // The badge shows the image count, for example "12" for twelve images, and is hidden
            // on the Google variant; with no image data the badge is not touched.
            if (params.getImageData() != null) {
                galleryBadge.setText(String.valueOf(params.getImageData().size()));
                TypefaceUtil typefaceUtil = ((NYPBookmarkedArticleFrame)frame).injected.typefaceUtil;
                typefaceUtil.applyFont(galleryBadge, typefaceUtil.getFonts().getBadgeFont());
                galleryBadge.setTextColor(ContextCompat.getColor(galleryBadge.getContext(), R.color.text_badge));
                galleryBadge.setVisibility(NYPAppUtils.isGoogleVariant() ? View.GONE : View.VISIBLE);
            }
            // Replaces the article-list click handler set in super.bind, so gallery rows open
            // through openArticle instead.
            itemView.setOnClickListener(view -> openArticle(params, frame, view));
            image.setVisibility(View.VISIBLE);
        }
        private void openArticle(NYPBookmarkedArticleFrameParams params, BookmarkedArticleFrame frame, View view) {
            // Without image data the row falls back to opening only this article as a one-item
            // list, passing the container's theater and title when a container exists.
            if (params.getImageData() == null) {
                ContainerInfo containerInfo = ((NYPBookmarkedArticleFrame) frame).getContainerInfo();
                String containerCollectionTheater = containerInfo != null ? containerInfo.theater : null;
                String parentType = containerInfo != null ? containerInfo.title : null;
                String articleId = frame.getParams().getArticleId();
                frame.getRouter().goToScreen(itemView.getContext(), Collections.singletonList(articleId),
                        frame.getColorStyles(), articleId, containerCollectionTheater, "article", parentType, null);
            } else {
                // With image data the gallery opens at index 0 with a slide-from-bottom animation,
                // an empty title when there is no container, and request code 1; the row's context
                // must be an Activity and params.getTitle() must be non-null.
                Bundle options = ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(), R.anim.slide_from_bottom, 0).toBundle();
                NYPIntentHelper intentHelper = (NYPIntentHelper) frame.getIntentHelper();
                ContainerInfo containerInfo = (frame).getContainerInfo();
                Intent intentGallery = intentHelper
                        .createGalleryIntent2(params.getImageData(), 0,
                                containerInfo != null ? containerInfo.title : "",
                                params.getTitle().text, frame.getContainerInfo(), null, params.getNypArticleMetadata());
                ((Activity) itemView.getContext()).startActivityForResult(intentGallery, 1, options);
            }
        }
    }

    /**
     * Registers this frame under the type key "bookmarkedarticle" and builds it from
     * NYPBookmarkedArticleFrameParams, the params class the gallery holder casts to.
     */
    public static class Factory implements FrameFactory<NYPBookmarkedArticleFrameParams> {
        @Override
        public Frame make(Context context, NYPBookmarkedArticleFrameParams frameParams) {
            return new NYPBookmarkedArticleFrame(context, frameParams);
        }

        @Override
        public String typeKey() {
            return "bookmarkedarticle";
        }

        @Override
        public Class<NYPBookmarkedArticleFrameParams> paramClass() {
            return NYPBookmarkedArticleFrameParams.class;
        }
    }


    public static class ViewHolderFactory extends BookmarkedArticleFrame.ViewHolderFactory {

        public static final String VIEW_TYPE_ARTICLE_HEADLINE = "NYPBookmarkeedArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE";
        public static final String VIEW_TYPE_GALLERY_HEADLINE = "NYPBookmarkeedArticleFrame.VIEW_TYPE_GALLERY_HEADLINE";

        @Override
        public String[] getViewTypes() {
            // Copies the base keys into a mutable list and appends the two keys getViewType can
            // return for the NYP styles.
            List<String> viewTypesList = new ArrayList<>(Arrays.asList(super.getViewTypes()));
            viewTypesList.add(VIEW_TYPE_ARTICLE_HEADLINE);
            viewTypesList.add(VIEW_TYPE_GALLERY_HEADLINE);
            String[] viewTypes = new String[viewTypesList.size()];
            return viewTypesList.toArray(viewTypes);
        }

        @Override
        protected BookmarkedArticleFrame.ViewHolder getViewHolder(String viewType, View view) {
            BookmarkedArticleFrame.ViewHolder viewHolder;

            // Any key other than the two NYP ones, including every base key, gets NYPViewHolder.
            switch (viewType) {
                case VIEW_TYPE_GALLERY_HEADLINE:
                    viewHolder = new NYPBookmarkedArticleFrame.GalleryViewHolder(view);
                    break;
                case VIEW_TYPE_ARTICLE_HEADLINE:
                    viewHolder = new NYPBookmarkedArticleFrame.VideoVideoHolder(view);
                    break;
                default:
                    viewHolder = new NYPViewHolder(view);
            }
            return viewHolder;
        }

        @Override
        protected int getLayoutId(String viewType) {
            int layoutId;
            // Only gallery rows get their own layout; video rows share article_bookmarked_frame
            // with the base view types.
            switch (viewType) {
                case VIEW_TYPE_GALLERY_HEADLINE:
                    layoutId = R.layout.gallery_bookmarked_frame;
                    break;
                default:
                    layoutId = R.layout.article_bookmarked_frame;
            }
            return layoutId;
        }

        @Override
        public NYPBookmarkedArticleFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup container, String viewType) {
            int layoutId = getLayoutId(viewType);
            View view = inflater.inflate(layoutId, container, false);
            // The cast holds because every branch of getViewHolder returns a subclass of
            // NYPBookmarkedArticleFrame.ViewHolder.
            return (NYPBookmarkedArticleFrame.ViewHolder)getViewHolder(viewType, view);
        }
    }

    @Override
    protected String parseDate(String date) {
        return super.parseDate(date);
    }
}
