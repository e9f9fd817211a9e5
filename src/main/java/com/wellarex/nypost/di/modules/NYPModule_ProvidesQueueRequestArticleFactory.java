package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPModule_ProvidesQueueRequestArticleFactory implements Factory<RequestQueue> {
  /**
   * Returns the module's single article queue, so every call yields the same object.
   */
  public static RequestQueue provideArticleRequestQueue(NYPModule module) {
    return Preconditions.checkNotNullFromProvides(module.getArticleRequestQueue());
  }
}
