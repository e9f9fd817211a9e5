package com.wellarex.nypost.ui.collections;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

public final class NYPBookmarkCollectionView_MembersInjector implements MembersInjector<NYPBookmarkCollectionView> {
  /**
   * Assigns the field directly, so bookmarkManager must stay non-private.
   */
  public static void injectBookmarkManager(NYPBookmarkCollectionView instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
