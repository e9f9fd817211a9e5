/*
 * Exposes NYPModule's collection RequestQueue; the module returns its stored field, so all get()
 * calls on one module share a single queue, distinct from the article queue.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPModule_ProvidesQueueRequestCollectionFactory implements Factory<RequestQueue> {
  private final NYPModule module;

  public NYPModule_ProvidesQueueRequestCollectionFactory(NYPModule module) {
    this.module = module;
  }

  @Override
  public RequestQueue get() {
    return provideCollectionRequestQueue(module);
  }

  public static RequestQueue provideCollectionRequestQueue(NYPModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCollectionRequestQueue());
  }
}
