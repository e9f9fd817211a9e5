/*
 * Supplies a PdfPageRenderer by resolving the Application from its provider and passing it to the
 * module's providesPdfPageRenderer. It has the same shape as the matching PdfIntentHelper factory,
 * with create for construction and a static call for direct use.
 */
package com.sylavel.newskit.pdf.di;

import android.app.Application;

import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final PdfDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfPageRenderer get() {
    // Nothing is cached here. Every get() resolves the Application again and calls the module
    // again.
    return providesPdfPageRenderer(module, applicationProvider.get());
  }

  public static PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory create(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory(module, applicationProvider);
  }

  public static PdfPageRenderer providesPdfPageRenderer(PdfDynamicProviderDefaultsModule instance,
      Application app) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null renderer never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesPdfPageRenderer(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
