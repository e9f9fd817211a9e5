/*
 * Sets up an existing PdfDynamicProvider by calling its two setters with the default
 * PdfIntentHelper and PdfPageRenderer Provider objects. PdfDynamicProvider_Factory reuses the
 * static inject methods after construction. injectMembers serves instances created elsewhere.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfDynamicProvider_MembersInjector implements MembersInjector<PdfDynamicProvider> {
  private final Provider<PdfIntentHelper> defaultPdfIntentHelperProvider;

  private final Provider<PdfPageRenderer> defaultPdfPageRendererProvider;

  public PdfDynamicProvider_MembersInjector(
      Provider<PdfIntentHelper> defaultPdfIntentHelperProvider,
      Provider<PdfPageRenderer> defaultPdfPageRendererProvider) {
    this.defaultPdfIntentHelperProvider = defaultPdfIntentHelperProvider;
    this.defaultPdfPageRendererProvider = defaultPdfPageRendererProvider;
  }

  public static MembersInjector<PdfDynamicProvider> create(
      Provider<PdfIntentHelper> defaultPdfIntentHelperProvider,
      Provider<PdfPageRenderer> defaultPdfPageRendererProvider) {
    return new PdfDynamicProvider_MembersInjector(defaultPdfIntentHelperProvider, defaultPdfPageRendererProvider);
  }

  @Override
  public void injectMembers(PdfDynamicProvider instance) {
    // The intent-helper setter runs before the page-renderer setter. The Provider objects are
    // passed unresolved, so neither dependency is created by this call.
    injectSetDefaultPdfIntentHelperProvider(instance, defaultPdfIntentHelperProvider);
    injectSetDefaultPdfPageRendererProvider(instance, defaultPdfPageRendererProvider);
  }

  public static void injectSetDefaultPdfIntentHelperProvider(PdfDynamicProvider instance,
      Provider<PdfIntentHelper> defaultPdfIntentHelperProvider) {
    // This goes through the public-facing setter rather than a field write. Any logic inside
    // setDefaultPdfIntentHelperProvider runs on every injection.
    instance.setDefaultPdfIntentHelperProvider(defaultPdfIntentHelperProvider);
  }

  public static void injectSetDefaultPdfPageRendererProvider(PdfDynamicProvider instance,
      Provider<PdfPageRenderer> defaultPdfPageRendererProvider) {
    instance.setDefaultPdfPageRendererProvider(defaultPdfPageRendererProvider);
  }
}
