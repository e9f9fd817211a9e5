/*
 * Fills the pdfPageRenderer field of GlidePdfPageRendererAdapter.Injected from a provider.
 * injectMembers asks the provider for a renderer and hands it to the static setter, and callers
 * can also use that setter to set the field by hand.
 */
package com.sylavel.newskit.pdf.glide;

import com.sylavel.newskit.pdf.api.PdfPageRenderer;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for GlidePdfPageRendererAdapter.Injected: assigns its @Inject fields.
 */
public final class GlidePdfPageRendererAdapter_Injected_MembersInjector implements MembersInjector<GlidePdfPageRendererAdapter.Injected> {
  private final Provider<PdfPageRenderer> pdfPageRendererProvider;

  public GlidePdfPageRendererAdapter_Injected_MembersInjector(Provider<PdfPageRenderer> pdfPageRendererProvider) {
    this.pdfPageRendererProvider = pdfPageRendererProvider;
  }

  public static MembersInjector<GlidePdfPageRendererAdapter.Injected> create(Provider<PdfPageRenderer> pdfPageRendererProvider) {
    return new GlidePdfPageRendererAdapter_Injected_MembersInjector(pdfPageRendererProvider);
  }

  @Override
  public void injectMembers(GlidePdfPageRendererAdapter.Injected instance) {
    // The provider is asked again for every injected instance, so whether holders share one
    // renderer depends on its binding.
    injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
  }

  public static void injectPdfPageRenderer(GlidePdfPageRendererAdapter.Injected instance, PdfPageRenderer pdfPageRenderer) {
    instance.pdfPageRenderer = pdfPageRenderer;
  }
}
