/*
 * Supplies a PdfPageRenderer from PdfDynamicProviderModule, whose provides method takes no
 * arguments. Each get() calls the module again.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDynamicProviderModule_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final PdfDynamicProviderModule module;

  public PdfDynamicProviderModule_ProvidesPdfPageRendererFactory(PdfDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PdfPageRenderer get() {
    return providesPdfPageRenderer(module);
  }

  public static PdfDynamicProviderModule_ProvidesPdfPageRendererFactory create(
      PdfDynamicProviderModule module) {
    return new PdfDynamicProviderModule_ProvidesPdfPageRendererFactory(module);
  }

  public static PdfPageRenderer providesPdfPageRenderer(PdfDynamicProviderModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPdfPageRenderer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
