/*
 * Builds a PdfDynamicProvider with its no-argument constructor, then hands it the default
 * intent-helper and page-renderer Provider objects through setter injection. The setters are
 * reached through PdfDynamicProvider_MembersInjector, so both classes set up the instance the same
 * way.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDynamicProvider_Factory implements Factory<PdfDynamicProvider> {
  private final Provider<PdfIntentHelper> defaultPdfIntentHelperProvider;

  private final Provider<PdfPageRenderer> defaultPdfPageRendererProvider;

  public PdfDynamicProvider_Factory(Provider<PdfIntentHelper> defaultPdfIntentHelperProvider,
      Provider<PdfPageRenderer> defaultPdfPageRendererProvider) {
    this.defaultPdfIntentHelperProvider = defaultPdfIntentHelperProvider;
    this.defaultPdfPageRendererProvider = defaultPdfPageRendererProvider;
  }

  @Override
  public PdfDynamicProvider get() {
    // The instance is returned only after both setters have run. Code in its constructor therefore
    // cannot yet see the defaults.
    PdfDynamicProvider instance = newInstance();
    // The Provider objects themselves are passed, not values from get(). No helper or renderer is
    // resolved while the instance is built.
    PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(instance, defaultPdfIntentHelperProvider);
    PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(instance, defaultPdfPageRendererProvider);
    return instance;
  }

  public static PdfDynamicProvider_Factory create(
      Provider<PdfIntentHelper> defaultPdfIntentHelperProvider,
      Provider<PdfPageRenderer> defaultPdfPageRendererProvider) {
    return new PdfDynamicProvider_Factory(defaultPdfIntentHelperProvider, defaultPdfPageRendererProvider);
  }

  /**
   * Builds the bare object with no defaults set. Callers using this directly must run the setters
   * themselves.
   */
  public static PdfDynamicProvider newInstance() {
    return new PdfDynamicProvider();
  }
}
