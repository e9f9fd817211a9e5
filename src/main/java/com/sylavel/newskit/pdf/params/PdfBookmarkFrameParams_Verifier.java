/*
 * Verifies a PdfBookmarkFrameParams. Any other Verifiable is rejected with
 * IllegalArgumentException. The portrait layout ID getter is called, and the background color goes
 * to the FieldValidator stored under the ColorString key. That validator must be in the map, or a
 * RuntimeException is thrown before any color check.
 */
package com.sylavel.newskit.pdf.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PdfBookmarkFrameParams_Verifier {
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validators) {
    if(!(verifiable instanceof PdfBookmarkFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of PdfBookmarkFrameParams");
    } else {
      PdfBookmarkFrameParams params = (PdfBookmarkFrameParams)verifiable;
      params.getPortraitLayoutID();
      FieldValidator validator = validators.get(ColorString.class);
      if(validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      } else {
        validator.validate(params.getBackgroundColor());
      }
    }
  }
}
