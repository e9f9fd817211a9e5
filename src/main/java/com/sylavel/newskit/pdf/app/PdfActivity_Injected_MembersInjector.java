/*
 * Fills the pdfPageRenderer and colorStyleHelper fields of a PdfActivity.Injected holder from two
 * Dagger providers. injectMembers resolves both providers and hands each value to a static setter.
 * Callers that already hold a value can call a setter directly.
 */
package com.sylavel.newskit.pdf.app;

import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfActivity_Injected_MembersInjector implements MembersInjector<PdfActivity.Injected> {
  private final Provider<PdfPageRenderer> pdfPageRendererProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public PdfActivity_Injected_MembersInjector(Provider<PdfPageRenderer> pdfPageRendererProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.pdfPageRendererProvider = pdfPageRendererProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static MembersInjector<PdfActivity.Injected> create(
      Provider<PdfPageRenderer> pdfPageRendererProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new PdfActivity_Injected_MembersInjector(pdfPageRendererProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(PdfActivity.Injected instance) {
    // Each get() asks its provider anew, so whether the holder gets a shared or a fresh object
    // depends on how that binding is scoped. The renderer is resolved before the colour helper.
    injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  public static void injectPdfPageRenderer(PdfActivity.Injected instance,
      PdfPageRenderer pdfPageRenderer) {
    // The field is assigned directly from another class, so it must not be private in
    // PdfActivity.Injected.
    instance.pdfPageRenderer = pdfPageRenderer;
  }

  public static void injectColorStyleHelper(PdfActivity.Injected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
