/*
 * Fills the bookmarkManager field of BookmarkedArticleFrame.BookmarkArticleFrameInjected from a
 * Dagger provider. create or the constructor stores the provider. injectMembers fetches a
 * BookmarkManager and assigns it through the static injectBookmarkManager, which component code
 * may also call with a ready instance.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for BookmarkedArticleFrame.BookmarkArticleFrameInjected: assigns its @Inject fields.
 */
public final class BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector implements MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> {
  /**
   * Asked once per injectMembers call. Whether each frame gets the same manager depends on the
   * binding behind the provider.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    // The frame's bookmark click reads this field, so it must be filled before the frame is bound.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
