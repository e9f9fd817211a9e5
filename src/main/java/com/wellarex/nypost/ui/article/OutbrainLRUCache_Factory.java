/*
 * Produces Outbrain LRU cache objects with no dependencies. The factory itself is a single shared
 * instance from the holder class, but each get call constructs a fresh cache.
 */
package com.wellarex.nypost.ui.article;

import dagger.internal.Factory;

public final class OutbrainLRUCache_Factory implements Factory<OutbrainLRUCache> {
  @Override
  public OutbrainLRUCache get() {
    return newInstance();
  }

  public static OutbrainLRUCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutbrainLRUCache newInstance() {
    return new OutbrainLRUCache();
  }

  private static final class InstanceHolder {
    private static final OutbrainLRUCache_Factory INSTANCE = new OutbrainLRUCache_Factory();
  }
}
