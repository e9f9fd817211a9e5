/*
 * Supplies a PdfIntentHelper from PdfDynamicProviderModule, whose provides method takes no
 * arguments. Each get() calls the module again.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final PdfDynamicProviderModule module;

  public PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory(PdfDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PdfIntentHelper get() {
    return providesPdfIntentHelper(module);
  }

  public static PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory create(
      PdfDynamicProviderModule module) {
    return new PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory(module);
  }

  public static PdfIntentHelper providesPdfIntentHelper(PdfDynamicProviderModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPdfIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
