/*
 * Supplies a PdfIntentHelper by resolving the Application from its provider and passing it to the
 * module's providesPdfIntentHelper. The static methods let a component build the factory with
 * create or call the module directly.
 */
package com.sylavel.newskit.pdf.di;

import android.app.Application;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final PdfDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfIntentHelper get() {
    // Nothing is cached here. Every get() resolves the Application again and calls the module
    // again.
    return providesPdfIntentHelper(module, applicationProvider.get());
  }

  public static PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory create(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory(module, applicationProvider);
  }

  public static PdfIntentHelper providesPdfIntentHelper(PdfDynamicProviderDefaultsModule instance,
      Application app) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on to dependents.
    return Preconditions.checkNotNull(instance.providesPdfIntentHelper(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
