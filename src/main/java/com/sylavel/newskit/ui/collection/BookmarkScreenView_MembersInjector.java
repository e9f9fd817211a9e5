/*
 * Sets the bookmarkManager field of a BookmarkScreenView. injectMembers takes one value from the
 * provider on each call and passes it to the static setter, which can also be called directly when
 * a BookmarkManager is already at hand.
 */
package com.sylavel.newskit.ui.collection;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for BookmarkScreenView: assigns its @Inject fields.
 */
public final class BookmarkScreenView_MembersInjector implements MembersInjector<BookmarkScreenView> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkScreenView_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkScreenView> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkScreenView instance) {
    // Whether this returns a shared instance depends on how the provider is bound.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(BookmarkScreenView instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
