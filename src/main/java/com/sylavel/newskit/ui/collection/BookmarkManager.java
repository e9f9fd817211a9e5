/*
 * Keeps the saved-article list as one JSON string in the current user's preferences and rewrites
 * the whole list on every change. Each read parses that string into instances of the metadata
 * class. add and delete edit such a parsed copy, write it back, publish the list to updateEvents
 * subscribers and send a SavedArticleEvent. The same parsed list also becomes the frames of the
 * saved-articles collection screen.
 */
package com.sylavel.newskit.ui.collection;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.StoredMetadata;
import com.news.screens.user.UserManager;
import com.news.screens.util.extensions.GsonKt;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.data.api.model.EmptyBookmarkFrameParams;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The user's saved articles: kept newest first in the user's preferences, as JSON of the
 * metadata class, and shown as a local collection screen.
 */
public class BookmarkManager {

    /**
     * Renaming this key leaves lists saved under the old key unread.
     */
    public static final String BOOKMARKS_JSON_PREFERENCES_KEY = "bookmarked-articles-json";
    public static final String SCREEN_ID = "saved-articles";

    protected final Class<? extends StoredArticleMetadata> metadataClass;
    protected final Gson gson;
    protected final UserManager userManager;
    protected final NKAppConfig appConfig;
    protected final EventBus eventBus;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only lists saved after it subscribes.
     */
    private final PublishSubject<Object> updates = PublishSubject.create();

    public BookmarkManager(Class<? extends StoredArticleMetadata> metadataClass, Gson gson,
                           UserManager userManager, NKAppConfig appConfig, EventBus eventBus) {
        this.metadataClass = metadataClass;
        this.gson = gson;
        this.userManager = userManager;
        this.appConfig = appConfig;
        this.eventBus = eventBus;
    }

    /**
     * This is asked on every read and write, so the list follows whatever preferences the user
     * manager returns at that moment.
     */
    protected SharedPreferences preferences() {
        return userManager.getUserPreferences();
    }

    /**
     * The saved articles, newest first.
     */
    public List<StoredArticleMetadata> getItems() {
        String json = preferences().getString(BOOKMARKS_JSON_PREFERENCES_KEY, "[]");
        // A missing key parses as an empty list. Entries become metadataClass instances, so fields
        // that only a subclass has are not read back. The result is a fresh ArrayList, which add
        // and delete edit in place.
        return new ArrayList<>(GsonKt.parseList(gson, json == null ? "[]" : json, metadataClass));
    }

    public boolean isStored(String id) {
        for (StoredArticleMetadata item : getItems()) {
            // id must not be null. Entries with a null id never match.
            if (id.equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the article at the front of the list; saving it again moves it there.
     */
    public void add(StoredMetadata metadata) {
        // A null argument also lands here, because instanceof is false for null.
        if (!(metadata instanceof StoredArticleMetadata) || metadata.getId() == null) {
            throw new IllegalArgumentException("Only article metadata with an id can be saved: " + metadata);
        }
        List<StoredArticleMetadata> items = getItems();
        // Removing every entry with this id before inserting keeps ids unique: saving A into [B,
        // A] gives [A, B].
        removeId(items, metadata.getId());
        items.add(0, (StoredArticleMetadata) metadata);
        save(items);
        eventBus.send(new SavedArticleEvent(metadata.getId(), true));
    }

    public void delete(String id) {
        List<StoredArticleMetadata> items = getItems();
        // Only an actual removal is written and published to updateEvents. The unsaved event is
        // sent either way, even for an id that was never stored.
        if (removeId(items, id)) {
            save(items);
        }
        eventBus.send(new SavedArticleEvent(id, false));
    }

    /**
     * Emits after each add or delete, for screens that show the saved list.
     */
    public Observable<Object> updateEvents() {
        return updates;
    }

    /**
     * A screen of the saved articles, one bookmarked-article frame each, or the empty-state frame
     * when there are none.
     */
    public CollectionScreen<CollectionScreenMetadata> getLocalDataCollectionScreen() {
        List<FrameParams> frames = new ArrayList<>();
        for (StoredArticleMetadata item : getItems()) {
            frames.add(createBookmarkedFrameFromMetadata(item));
        }
        // With no saved articles, the screen holds one immutable frame of type emptybookmark,
        // which sets only a portrait layout.
        if (frames.isEmpty()) {
            EmptyBookmarkFrameParams empty = new EmptyBookmarkFrameParams();
            empty.setType("emptybookmark");
            empty.setPortraitLayoutID("default");
            frames = Collections.singletonList(empty);
        }
        return new CollectionScreen<>(SCREEN_ID, frames);
    }

    public FrameParams createBookmarkedFrameFromMetadata(StoredArticleMetadata metadata) {
        BookmarkedArticleFrameParams params = new BookmarkedArticleFrameParams();
        params.setType("bookmarkedarticle");
        params.setPortraitLayoutID("default");
        params.setLandscapeLayoutID("default");
        params.setArticleId(metadata.getId());
        params.setArticleTypeKey(metadata.getArticleTypeKey());
        params.setShareUrl(metadata.getShareUrl());
        params.setShowBookmark(true);
        // Optional fields are set only when present, each copied into a new Text or Image, so
        // missing ones keep the params' defaults.
        if (metadata.getTitle() != null) {
            params.setTitle(new Text(metadata.getTitle()));
        }
        if (metadata.getLabel() != null) {
            params.setLabel(new Text(metadata.getLabel()));
        }
        if (metadata.getCreatedAt() != null) {
            params.setDate(new Text(metadata.getCreatedAt()));
        }
        if (metadata.getThumbnailUrl() != null) {
            Image image = new Image();
            image.setUrl(metadata.getThumbnailUrl());
            params.setImage(image);
        }
        return params;
    }

    private void save(List<StoredArticleMetadata> items) {
        // apply updates the in-memory preferences at once and writes to disk later, so a getItems
        // call right after sees the new list.
        preferences().edit().putString(BOOKMARKS_JSON_PREFERENCES_KEY, gson.toJson(items)).apply();
        // Subscribers receive the same list object that was just saved.
        updates.onNext(items);
    }

    private static boolean removeId(List<StoredArticleMetadata> items, String id) {
        boolean removed = false;
        // Walking from the end means remove(i) shifts only elements already checked. For [A, B,
        // A], index 2 is dropped, B is kept, then index 0 is dropped, leaving [B].
        for (int i = items.size() - 1; i >= 0; i--) {
            if (id.equals(items.get(i).getId())) {
                items.remove(i);
                removed = true;
            }
        }
        return removed;
    }
}
