/*
 * Base class for article frames that show an article teaser (image, label, date, byline, summary
 * and title) with optional share and bookmark buttons, plus the view holder that binds those
 * views. The constructor fills articleFrameInjected with four services from the application's
 * component. The view holder reaches those services through its frame when it bookmarks an
 * article. bind tints the icons, shows or hides each optional view from the params, and wires
 * three clicks: the item opens the article, the share button starts a share, and the bookmark
 * button toggles storage. SavedArticleEvent keeps the bookmark icon in sync, and unbind clears the
 * drawables and disposes pending work.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.Event;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

abstract public class BaseArticleFrame<T extends ArticleFrameParams> extends Frame<T> {

    /**
     * Style names are compared case-insensitively against params.getStyle(). Within this file only
     * STYLE_HERO is read, and it picks the larger image size in bind.
     */
    public static final String STYLE_HEADLINE = "headline";
    public static final String STYLE_HEADLINE_2 = "headline2";
    public static final String STYLE_HEADLINE_3 = "headline3";
    public static final String STYLE_HERO = "hero";
    public static final String STYLE_HERO_2 = "hero2";
    public static final String STYLE_CARD = "card";
    public static final String STYLE_CONTENT_TO_IMAGE = "contentToImage";

    /**
     * Injected in the constructor. The view holder reads the bookmark manager, repository,
     * schedulers and config through this object via its frame.
     */
    protected ArticleFrameInjected articleFrameInjected =  new ArticleFrameInjected();

    /**
     * The application context must implement HasNewsKitComponent, otherwise the cast throws
     * ClassCastException before any injection happens.
     */
    public BaseArticleFrame(final Context context, final T params) {
        super(context, params);
        ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent()
                .inject(articleFrameInjected);
    }

    /**
     * Color used to tint the bookmark and share drawables in bind. Subclasses can override it to
     * tint with another color.
     */
    protected int getIconsColor(Context context) {
        return context.getResources().getColor(R.color.icons_color);
    }

    /**
     * Turns the raw date string into a relative one using the app config's date format. bind shows
     * the result in dateView.
     */
    protected String parseDate(String date) {
        return Utils.getRelativeDateString(date, getAppConfig().getDateFormat());
    }

    /**
     * Any of these five params may be null, and each is passed to applyTextStylesToText without a
     * check.
     */
    @Override
    public void setFrameTextStyle() {
        T params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getTitle(), textStyles);
        applyTextStylesToText(params.getLabel(), textStyles);
        applyTextStylesToText(params.getDate(), textStyles);
        applyTextStylesToText(params.getSummary(), textStyles);
        applyTextStylesToText(params.getByline(), textStyles);
    }

    /**
     * Any child view may be null when the layout lacks that id, because findViewById then returns
     * null. For that reason every use below checks for null.
     */
    static public class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BaseArticleFrame<ArticleFrameParams>> {

        protected NCImageView imageView;

        protected TextView headlineView;

        protected TextView labelView;

        protected TextView dateView;

        protected TextView summary;

        protected TextView textViewByline;

        protected ImageButton bookmarkButton;

        protected ImageButton shareBtn;

        protected View dividerView;

        /**
         * Built in bind, tinted with the icons color, and cleared in unbind. bookmarkSaved marks a
         * stored article and bookmarkNotSaved an unstored one.
         */
        protected Drawable bookmarkSaved;

        protected Drawable bookmarkNotSaved;

        protected Drawable shareIcon;

        public ViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.article_frame_thumbnail);
            labelView = itemView.findViewById(R.id.label_text_view);
            dateView = itemView.findViewById(R.id.date_text_view);
            headlineView = itemView.findViewById(R.id.headline_text_view);
            dividerView = itemView.findViewById(R.id.divider);
            shareBtn = itemView.findViewById(R.id.share_btn);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
            summary = itemView.findViewById(R.id.summary);
            textViewByline = itemView.findViewById(R.id.byline_text_view);
        }

        /**
         * bind calls this after it has already applied bookmarkNotSaved, so this method only
         * switches to the saved icon when the article is stored. The click then toggles storage. A
         * stored article is deleted and a removed toast is shown. Otherwise the metadata is stored
         * with the container's theater, the article is fetched on the low-priority scheduler, and
         * a saved toast is shown.
         */
        private void setBookmark() {
            final BaseArticleFrame frame = getFrame();
            if (frame == null) {
                Timber.d("setBookmark called with a null frame. Skipping.");
                return;
            }
            final Context context = itemView.getContext();
            final ArticleFrameParams params = (ArticleFrameParams) frame.getParams();

            final BookmarkManager bookmarkManager = frame.articleFrameInjected.bookmarkManager;
            final String articleId = params.getArticleId();
            if (bookmarkButton != null && (articleId != null && bookmarkManager.isStored(articleId))) {
                bookmarkButton.setBackground(bookmarkSaved);
            }
            if (bookmarkButton == null) {
                Timber.d("setBookmark with a null bookmarkButton, skipping the onClickListener");
                return;
            }
            bookmarkButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(final View v) {

                    // The id is read again at click time rather than reusing the one captured when
                    // the listener was set.
                    final String articleId = params.getArticleId();
                    if (articleId == null) {
                        Timber.d("Article id is null, skipping.");
                        return;
                    }
                    if (bookmarkManager.isStored(articleId)) {
                        bookmarkManager.delete(articleId);
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show();
                    } else {
                        final Optional<ContainerInfo> containerInfo = Optional.ofNullable(frame.getContainerInfo());
                        final StoredArticleMetadata storedArticleMetadata = articleMetadataFromArticleParams(params);
                        // Without container info the theater falls back to "default-article". The
                        // same fallback feeds theaterId below.
                        storedArticleMetadata.setTheater(containerInfo.map(info -> info.theater).orElse("default-article"));
                        bookmarkManager.add(storedArticleMetadata);

                        // The query has two entries keyed by the config provider's path keys: the
                        // application id and the theater id. For example, theater "news" gives
                        // {appKey: appId, theaterKey: "news"}.
                        Map<String, String> queryMap = new HashMap<>();
                        final String theaterId = containerInfo.map(info -> info.theater).orElse("default-article");
                        queryMap.put(frame.articleFrameInjected.configProvider.getAppApiEndpointPathKey(), frame.getAppConfig().getApplicationId());
                        queryMap.put(frame.articleFrameInjected.configProvider.getTheaterApiEndpointPathKey(), theaterId);

                        final String idbookmarkedArticle = storedArticleMetadata.getId();
                        // A null id returns before the fetch and before the saved toast, but the
                        // bookmark added above stays stored.
                        if (idbookmarkedArticle == null){
                            Timber.d("id is null, skipping.");
                            return;
                        }

                        // The fetched article is only logged, and errors are only logged. The
                        // subscription goes into the holder's disposable so that unbind can
                        // dispose it.
                        getDisposable().add(frame.articleFrameInjected.articleRepository.get(idbookmarkedArticle, queryMap)
                                .subscribeOn(frame.articleFrameInjected.schedulersProvider.lowPriorityScheduler())
                                .subscribe(bookmarkedArticle -> {
                                    Timber.d("Fetched bookmarked article: %s", bookmarkedArticle.getId());
                                }, e -> {
                                    Timber.d("Error fetching bookmarked article: %s", e.getMessage());
                                }));

                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.article_saved),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Shows the button as saved and builds the metadata to store.
        private StoredArticleMetadata articleMetadataFromArticleParams(ArticleFrameParams params) {
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkSaved);
            }
            return new StoredArticleMetadata(params);
        }

        /**
         * Starts from a copy of the parent's map and adds one entry per view under the keys the
         * accessibility data uses. A null view is passed to assignAccessibility as is.
         */
        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()) {
                {
                    this.put("showBookmark", assignAccessibility(bookmarkButton));
                    this.put("shareUrl", assignAccessibility(shareBtn));
                    this.put("image", assignAccessibility(imageView));
                    this.put("title", assignAccessibility(headlineView));
                    this.put("summary", assignAccessibility(summary));
                    this.put("byline", assignAccessibility(textViewByline));
                    this.put("date", assignAccessibility(dateView));
                    this.put("label", assignAccessibility(labelView));
                }
            };
        }

        /**
         * Events are requested only when the layout has a bookmark button, because onEvent does
         * nothing without one.
         */
        @Override
        public boolean needsEvents() {
            return bookmarkButton != null;
        }

        @Override
        public void onEvent(Event event) {
            BaseArticleFrame frame = getFrame();
            if (bookmarkButton == null || frame == null) {
                return;
            }

            // Only a SavedArticleEvent whose id matches this article's id, ignoring case, changes
            // the icon. For example, event id "ABC" with isSaved false on article "abc" shows
            // bookmarkNotSaved.
            if (event instanceof SavedArticleEvent) {
                SavedArticleEvent savedArticleEvent = (SavedArticleEvent) event;

                String id = ((ArticleFrameParams) frame.getParams()).getArticleId();
                if (id != null && id.equalsIgnoreCase(savedArticleEvent.id)) {
                    bookmarkButton.setBackground(savedArticleEvent.isSaved ? bookmarkSaved : bookmarkNotSaved);
                }
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        /**
         * Drops the image and both bookmark drawables. bind builds them again, so the holder shows
         * no bookmark icon until the next bind.
         */
        @Override
        public void unbind() {
            super.unbind();
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(null);
            }
            bookmarkSaved = null;
            bookmarkNotSaved = null;
            // Disposes the bookmark fetches added through getDisposable.
            getDisposable().dispose();
        }

        /**
         * Binds each optional view in turn. A view shows only when both its view and its param are
         * non-null, and is hidden otherwise. Then the item, share and bookmark clicks are wired,
         * and the divider is sized.
         */
        @Override
        public void bind(final BaseArticleFrame frame) {
            super.bind(frame);
            final BaseArticleFrame<ArticleFrameParams> currentFrame = getFrame();
            if (currentFrame == null) {
                // super.bind is expected to store the frame, so a null here stops binding with an
                // exception rather than binding half the views.
                throw new IllegalStateException("getFrame returns null, but we received a frame: " + frame);
            }
            final ArticleFrameParams params = currentFrame.getParams();
            int iconsColor = currentFrame.getIconsColor(itemView.getContext());
            // Both bookmark drawables are rebuilt on every bind. The button starts as not saved,
            // and setBookmark switches it later if the article is stored.
            bookmarkSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark, iconsColor);
            bookmarkNotSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark_border, iconsColor);
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkNotSaved);
            }
            shareIcon = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_share, iconsColor);
            if (shareBtn != null) {
                shareBtn.setBackground(shareIcon);
            }
            final Image image = params.getImage();
            if (image != null && imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                final String style = params.getStyle();
                // Hero style requests 1080x720, and every other style, including null, requests
                // 480x320. The URI only decides whether to load and appears in the failure log,
                // while loadInto receives the Image itself.
                final Uri imageUri = currentFrame.resolveImageUri(
                        image,
                        (style != null && style.equalsIgnoreCase(STYLE_HERO)) ? 1080 : 480,
                        (style != null && style.equalsIgnoreCase(STYLE_HERO)) ? 720 : 320);
                if (imageUri != null) {
                    addImageRequest(currentFrame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
                        @Override
                        public void onFailure() {
                            Timber.d("Error loading: %s.", imageUri);
                        }

                        @Override
                        public void onSuccess() {
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                            ViewHolder.this.requestLayout();
                        }
                    }));
                } else {
                    // Without a usable URI the image is hidden, yet applyImageParams still runs
                    // below.
                    imageView.setVisibility(View.GONE);
                }
                imageView.applyImageParams(image);
            } else {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    Timber.d("imageView is null, skipping.");
                }
            }

            final Text label = params.getLabel();
            if (label != null && labelView != null) {
                labelView.setVisibility(View.VISIBLE);
                bindTextView(labelView, label);
            } else {
                if (labelView != null) {
                    labelView.setVisibility(View.GONE);
                }
            }

            final Text date = params.getDate();
            if (date != null && dateView != null) {
                dateView.setVisibility(View.VISIBLE);
                // The relative date goes into a new Text built from date, instead of setText being
                // called on the params' own Text.
                final Text parsedDate = new Text(date);
                parsedDate.setText(currentFrame.parseDate(date.getText()));
                bindTextView(dateView, parsedDate);
            } else {
                if (dateView != null) {
                    dateView.setVisibility(View.GONE);
                }
            }

            final Text byline = params.getByline();
            if (byline != null && textViewByline != null) {
                textViewByline.setVisibility(View.VISIBLE);
                bindTextView(textViewByline, byline);
            } else {
                if (textViewByline != null) {
                    textViewByline.setVisibility(View.GONE);
                }
            }

            final String shareUrl = params.getShareUrl();
            if (shareUrl != null && shareBtn != null) {
                shareBtn.setVisibility(View.VISIBLE);
                // The share runs only if container info and title exist at click time. The
                // thumbnail is null when there is no image.
                shareBtn.setOnClickListener(v -> {
                    final ContainerInfo containerInfo = currentFrame.getContainerInfo();
                    if (containerInfo == null) {
                        Timber.d("shareBtn clicked with a null containerInfo, skipping share.");
                        return;
                    }
                    final Text title = params.getTitle();
                    if (title == null) {
                        Timber.d("shareBtn clicked with a null title, skipping share.");
                        return;
                    }
                    // For example, title "Rates rise" with share URL u gives the share text "Rates
                    // rise: u".
                    ArticleShareContent.Builder builder = new ArticleShareContent.Builder(itemView.getContext(), containerInfo)
                            .setTitle(title.getText())
                            .setText(title.getText() + ": " + shareUrl)
                            .setThumbnailUrl(image != null ? image.getUrl() : null);
                    builder.create().startShare();
                });
            } else {
                if (shareBtn != null) {
                    shareBtn.setVisibility(View.GONE);
                    // Clearing the listener keeps a holder rebound to an article without a share
                    // URL from holding a listener from an earlier bind.
                    shareBtn.setOnClickListener(null);
                }
            }

            final Text summary = params.getSummary();
            if (summary != null && this.summary != null) {
                this.summary.setVisibility(View.VISIBLE);
                bindTextView(this.summary, summary);
            } else {
                if (this.summary != null) {
                    this.summary.setVisibility(View.GONE);
                }
            }

            final Text title = params.getTitle();
            // Unlike the other text views, headlineView is never shown or hidden here.
            if (headlineView != null && title != null) {
                bindTextView(headlineView, title);
            }

            // Navigation happens only when both the article id and the container id are present. A
            // null container gives an empty screen-id list.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    final String articleId = params.getArticleId();
                    if (articleId != null) {
                        final Container container = currentFrame.getContainer();
                        String containerId = null;
                        String containerTitle = null;
                        String containerDomain = null;
                        final ContainerInfo containerInfo = currentFrame.getContainerInfo();
                        if (containerInfo != null) {
                            containerId = containerInfo.id;
                            containerTitle = containerInfo.title;
                            containerDomain = containerInfo.domain;
                        }
                        List<String> screenIds = Optional.ofNullable(container).map(Container::getScreenIds).orElse(Collections.emptyList());
                        if (containerId != null) {
                            currentFrame.getRouter()
                                    .goToArticle(articleId, itemView.getContext(), screenIds, getColorStyles(), containerTitle, containerId, containerDomain);
                        }
                    }
                }
            });

            // setBookmark runs only when the button is visible, so a hidden button gets no new
            // click listener.
            if (bookmarkButton != null && params.isShowBookmark()) {
                bookmarkButton.setVisibility(View.VISIBLE);
                setBookmark();
            } else {
                if (bookmarkButton != null) {
                    bookmarkButton.setVisibility(View.GONE);
                } else {
                    Timber.w("bookmarkButton is ull, skipping.");
                }
            }

            // Divider height comes from the configuration's width and is 0 when there is no
            // configuration. Its color comes from the parsed color string and is white when
            // absent. Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            if (dividerView != null) {
                DividerConfiguration dividerConfiguration = params.getDividerConfiguration();
                dividerView.getLayoutParams().height = Optional.ofNullable(dividerConfiguration).map(DividerConfiguration::getWidth).orElse(0);
                dividerView.setBackgroundColor(
                        Optional.ofNullable(dividerConfiguration).map(DividerConfiguration::getColor).map(Color::parseColor).orElse(Color.WHITE));
            }

            requestLayout();
        }
    }

    /**
     * Layout-specific holders with no behaviour of their own; they bind exactly like ViewHolder.
     */
    static public class HeroViewHolder extends ViewHolder {

        public HeroViewHolder(View itemView) {
            super(itemView);
        }
    }

    static public class CardViewHolder extends ViewHolder {
        public CardViewHolder(View itemView) {
            super(itemView);
        }
    }

    static public class Hero2ViewHolder extends ViewHolder {
        public Hero2ViewHolder(View itemView) {
            super(itemView);
        }
    }

    static public class ContentToImageViewHolder extends ViewHolder {
        public ContentToImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A missing title, image or label prints as the text null. For example, frame f1 with article
     * a1 and no image gives thumbUrl:'null'.
     */
    @Override
    public String toString() {
        ArticleFrameParams params = getParams();
        return String.format(Locale.US, "ArticleFrame: frame:'%s', id:'%s' title:'%s' thumbUrl:'%s' labelText:'%s'",
                params.getId(), params.getArticleId(),
                Optional.ofNullable(params.getTitle()).map(Text::getText).orElse("null"),
                Optional.ofNullable(params.getImage()).map(Image::getUrl).orElse("null"),
                Optional.ofNullable(params.getLabel()).map(Text::getText).orElse("null")
        );
    }

    /**
     * Holds the services that the frame and its view holder share. The fields are package-private,
     * so the member injector in this package can set them directly.
     */
    public static class ArticleFrameInjected {

        @Inject
        BookmarkManager bookmarkManager;

        @Inject
        ArticleRepository articleRepository;

        @Inject
        SchedulersProvider schedulersProvider;

        @Inject
        ConfigProvider configProvider;

    }
}
