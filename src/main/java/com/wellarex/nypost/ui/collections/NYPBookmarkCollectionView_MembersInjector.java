/*
 * Dagger members injector that sets the bookmarkManager field of NYPBookmarkCollectionView. Each
 * call to injectMembers asks the provider for a value and assigns it. The static
 * injectBookmarkManager lets generated component code assign a value directly, without a provider.
 */
package com.wellarex.nypost.ui.collections;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPBookmarkCollectionView_MembersInjector implements MembersInjector<NYPBookmarkCollectionView> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public NYPBookmarkCollectionView_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public void injectMembers(NYPBookmarkCollectionView instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(NYPBookmarkCollectionView instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
