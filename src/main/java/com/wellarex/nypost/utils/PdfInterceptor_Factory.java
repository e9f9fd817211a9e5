/*
 * Dagger factory for PdfInterceptor: create wraps an Application provider, and get reads that
 * provider on each call and passes the Application to newInstance, which returns a new
 * PdfInterceptor; newInstance can also be called directly without a provider.
 */
package com.wellarex.nypost.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfInterceptor_Factory implements Factory<PdfInterceptor> {
  private final Provider<Application> applicationProvider;

  public PdfInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public PdfInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static PdfInterceptor_Factory create(Provider<Application> applicationProvider) {
    return new PdfInterceptor_Factory(applicationProvider);
  }

  public static PdfInterceptor newInstance(Application application) {
    return new PdfInterceptor(application);
  }
}
