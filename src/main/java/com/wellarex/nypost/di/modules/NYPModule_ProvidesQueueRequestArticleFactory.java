/*
 * Exposes NYPModule's article RequestQueue; since the module returns its field, every get()
 * through one module yields the same queue, never a new one.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPModule_ProvidesQueueRequestArticleFactory implements Factory<RequestQueue> {
  private final NYPModule module;

  public NYPModule_ProvidesQueueRequestArticleFactory(NYPModule module) {
    this.module = module;
  }

  @Override
  public RequestQueue get() {
    return provideArticleRequestQueue(module);
  }

  public static RequestQueue provideArticleRequestQueue(NYPModule module) {
    return Preconditions.checkNotNullFromProvides(module.getArticleRequestQueue());
  }
}
