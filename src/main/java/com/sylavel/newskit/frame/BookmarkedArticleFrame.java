/*
 * Shows one saved article as a row with headline, label, formatted date, thumbnail, a bookmark
 * button and a "disabled" view that appears when params mark the article deleted. The constructor
 * gets the app's NewsKit component from the application context and injects a BookmarkManager into
 * bookmarkInjected. The holder's bookmark click uses that manager to delete the article by id. A
 * click on the whole row routes to the article through frame.getRouter(). Both clicks go through
 * DebouncedOnClickListener, so a quick double tap acts once.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.Collections;

import javax.inject.Inject;

/**
 * A saved article on the saved-articles screen: tapping opens it, the bookmark button removes it.
 */
public class BookmarkedArticleFrame extends BaseArticleFrame<BookmarkedArticleFrameParams> {

    private static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    /**
     * Built at field initialisation, before the constructor body runs injection into it. The
     * holder reads bookmarkManager from here when the bookmark button is clicked.
     */
    protected final BookmarkArticleFrameInjected bookmarkInjected = new BookmarkArticleFrameInjected();

    /**
     * The application context must implement HasNewsKitComponent. If it does not, the cast in this
     * constructor throws ClassCastException and no frame is made.
     */
    public BookmarkedArticleFrame(Context context, BookmarkedArticleFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(bookmarkInjected);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    public static class BookmarkArticleFrameInjected {
        /**
         * Package-private so the generated members injector, in the same package, can assign it
         * directly.
         */
        @Inject
        BookmarkManager bookmarkManager;
    }

    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {
        @Override
        public String typeKey() {
            return "bookmarkedarticle";
        }

        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }

        @Override
        public BookmarkedArticleFrame make(Context context, BookmarkedArticleFrameParams params) {
            return new BookmarkedArticleFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BOOKMARKED_ARTICLE};
        }

        /**
         * Hook for subclasses. The default returns one layout whatever the view type.
         */
        protected int getLayoutId(String viewType) {
            return R.layout.bookmarked_article_frame;
        }

        /**
         * Hook for subclasses that need a ViewHolder subtype. makeViewHolder passes it the freshly
         * inflated view.
         */
        protected ViewHolder getViewHolder(String viewType, View view) {
            return new ViewHolder(view);
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return getViewHolder(viewType, inflater.inflate(getLayoutId(viewType), parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BookmarkedArticleFrame> {
        protected TextView title;
        protected ImageView image;
        protected TextView label;
        protected TextView date;
        protected View bookmarkButton;
        protected View disabled;

        /**
         * A lookup returns null when the layout lacks that id. bind null-checks every one of these
         * six views, so a subclass layout may leave out any of them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.headline_text_view);
            image = itemView.findViewById(R.id.article_frame_thumbnail);
            label = itemView.findViewById(R.id.label_text_view);
            date = itemView.findViewById(R.id.date_text_view);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
            disabled = itemView.findViewById(R.id.disabled);
        }

        /**
         * A null view is skipped entirely. A null text hides the view with GONE, so a missing
         * title or label takes no space.
         */
        private void bindOptional(TextView view, Text text) {
            if (view == null) {
                return;
            }
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            if (text != null) {
                bindTextView(view, text);
            }
        }

        @Override
        public void bind(BookmarkedArticleFrame frame) {
            super.bind(frame);
            final BookmarkedArticleFrameParams params = frame.getParams();
            bindOptional(title, params.getTitle());
            bindOptional(label, params.getLabel());
            Text dateText = params.getDate();
            // Only a date with non-null text is reformatted. Example: a date Text whose text is
            // null, or a null date, reaches bindOptional unchanged.
            if (dateText != null && dateText.getText() != null) {
                // setText then acts on this new object rather than on the Text held by params, so
                // binding never alters the params.
                Text relative = new Text(dateText);
                relative.setText(frame.parseDate(dateText.getText()));
                dateText = relative;
            }
            bindOptional(date, dateText);
            final Image thumbnail = params.getImage();
            if (image != null) {
                // Visibility follows the thumbnail; the image request is only issued when one
                // exists.
                image.setVisibility(thumbnail == null ? View.GONE : View.VISIBLE);
                if (thumbnail != null) {
                    addImageRequest(frame.getImageLoader().loadInto(thumbnail, image));
                }
            }
            if (disabled != null) {
                disabled.setVisibility(params.isDeleted() ? View.VISIBLE : View.GONE);
            }
            // Captured once per bind. Both listeners are replaced on every bind, so a reused
            // holder acts on this frame's article. With a null id, both clicks do nothing.
            final String articleId = params.getArticleId();
            if (bookmarkButton != null) {
                bookmarkButton.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (articleId != null) {
                            frame.bookmarkInjected.bookmarkManager.delete(articleId);
                        }
                    }
                });
            }
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    if (articleId != null) {
                        // The article list passed holds only this article. The title argument is
                        // the title's text, or null when there is no title.
                        frame.getRouter().goToArticle(articleId, view.getContext(), Collections.singletonList(articleId),
                                getColorStyles(), params.getTitle() == null ? null : params.getTitle().getText(),
                                "default-article", null);
                    }
                }
            });
        }
    }
}
