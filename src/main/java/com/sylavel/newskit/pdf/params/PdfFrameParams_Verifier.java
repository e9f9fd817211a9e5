/*
 * Verifies a PdfFrameParams the same way. A non-PdfFrameParams input throws
 * IllegalArgumentException, and the portrait layout ID getter is read. The background color is
 * then checked by the map's ColorString validator, and a missing validator raises
 * RuntimeException.
 */
package com.sylavel.newskit.pdf.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PdfFrameParams_Verifier {
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validators) {
    if(!(verifiable instanceof PdfFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of PdfFrameParams");
    } else {
      PdfFrameParams params = (PdfFrameParams)verifiable;
      params.getPortraitLayoutID();
      // The lookup key is the annotation class itself, so callers must register the color
      // validator under ColorString.class.
      FieldValidator validator = validators.get(ColorString.class);
      if(validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      } else {
        validator.validate(params.getBackgroundColor());
      }
    }
  }
}
