/*
 * Supplies NYPHostUtils by passing the Application from its provider to NYPModule.createHostUtils
 * on every get(); the module instance is kept because that creator is an instance method, and the
 * static provideHostUtils serves callers that already hold both values.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPModule_ProvidesNYPHostUtilsFactory implements Factory<NYPHostUtils> {
  private final NYPModule module;
  private final Provider<Application> applicationProvider;

  public NYPModule_ProvidesNYPHostUtilsFactory(NYPModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NYPModule_ProvidesNYPHostUtilsFactory create(NYPModule module,
      Provider<Application> applicationProvider) {
    return new NYPModule_ProvidesNYPHostUtilsFactory(module, applicationProvider);
  }

  public static NYPHostUtils provideHostUtils(NYPModule module, Application application) {
    // A null result from createHostUtils is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createHostUtils(application));
  }

  @Override
  public NYPHostUtils get() {
    return provideHostUtils(module, applicationProvider.get());
  }
}
