/*
 * Supplies bookmark collection builders without dependencies. create returns one shared factory,
 * made lazily by the holder class on first use, and both get and newInstance construct a new
 * builder each time.
 */
package com.wellarex.nypost.ui.bookmark;

import dagger.internal.Factory;

public final class BookmarkCollectionBuilderImpl_Factory implements Factory<BookmarkCollectionBuilderImpl> {
  @Override
  public BookmarkCollectionBuilderImpl get() {
    return newInstance();
  }

  public static BookmarkCollectionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkCollectionBuilderImpl newInstance() {
    return new BookmarkCollectionBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final BookmarkCollectionBuilderImpl_Factory INSTANCE = new BookmarkCollectionBuilderImpl_Factory();
  }
}
