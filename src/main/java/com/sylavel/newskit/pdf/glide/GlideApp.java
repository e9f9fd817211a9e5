package com.sylavel.newskit.pdf.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry point to Glide, in the form Glide's annotation processor gives it for
 * {@link PdfGlideModule}: the module's components are registered with Glide on first use.
 */
public final class GlideApp {
  private static boolean modulesRegistered;

  private GlideApp() {
  }

  /**
   * @see Glide#with(View)
   */
  @NonNull
  public static RequestManager with(@NonNull View view) {
    registerModules(view.getContext().getApplicationContext());
    return Glide.with(view);
  }

  private static synchronized void registerModules(Context context) {
    if (!modulesRegistered) {
      Glide glide = Glide.get(context);
      new PdfGlideModule().registerComponents(context, glide, glide.getRegistry());
      modulesRegistered = true;
    }
  }
}
