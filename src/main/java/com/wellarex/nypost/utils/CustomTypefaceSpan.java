/*
 * Span that sets a given Typeface on the paint both when text is measured and when it is drawn, so
 * the measured widths match the rendered glyphs.
 */
package com.wellarex.nypost.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

public class CustomTypefaceSpan extends TypefaceSpan {
  private final Typeface typeface;

  CustomTypefaceSpan(@NonNull Typeface typeface) {
    // Both overrides below set the typeface directly, so the family name given to the superclass
    // plays no part in them.
    super("");
    this.typeface = typeface;
  }

  private void applyTypeface(Paint paint) {
    paint.setTypeface(typeface);
  }

  @Override public void updateDrawState(TextPaint paint) {
    applyTypeface(paint);
  }

  @Override public void updateMeasureState(TextPaint paint) {
    applyTypeface(paint);
  }
}
