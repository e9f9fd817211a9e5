/*
 * Fills the bookmarkManager field of EmptyBookmarkFrame.EmptyBookmarkFrameInjected from a Dagger
 * provider. injectMembers fetches a manager and assigns it through the static
 * injectBookmarkManager. Until that runs, the lateinit field is unset.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for EmptyBookmarkFrame.EmptyBookmarkFrameInjected: assigns its @Inject fields.
 */
public final class EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector implements MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> {
  /**
   * Queried on each injectMembers call, once per frame constructed.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance, BookmarkManager bookmarkManager) {
    // Assigns the Kotlin lateinit property's backing field directly.
    instance.bookmarkManager = bookmarkManager;
  }
}
