/*
 * Builds sticky ad listeners for Dagger. create hands out one shared factory held in a lazily
 * loaded holder class, while get and newInstance construct a new listener on every call.
 */
package com.wellarex.nypost.ui.article;

import dagger.internal.Factory;

public final class NYPStickyAdListener_Factory implements Factory<NYPStickyAdListener> {
  @Override
  public NYPStickyAdListener get() {
    return newInstance();
  }

  public static NYPStickyAdListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NYPStickyAdListener newInstance() {
    return new NYPStickyAdListener();
  }

  private static final class InstanceHolder {
    private static final NYPStickyAdListener_Factory INSTANCE = new NYPStickyAdListener_Factory();
  }
}
