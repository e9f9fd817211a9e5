/*
 * Fills a BookmarkArticleFrameInjected holder with a bookmark manager and a typeface helper from
 * two providers; the frame's row holders later read these fields to delete bookmarks, list
 * bookmarked IDs and style the gallery badge.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector implements MembersInjector<NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public NYPBookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider, Provider<TypefaceUtil> typefaceUtilProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    // The bookmark manager is set before the typeface helper, each provider queried once per call;
    // if the first provider throws, neither field changes.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectBookmarkManager(
      NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectTypefaceUtil(
      NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
