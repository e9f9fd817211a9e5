/*
 * Validates a WebViewFrameParams: it rejects any other receiver type, reads the portrait layout
 * ID, then passes the background color to the validator registered under the ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WebViewFrameParams_Verifier {
  public static final void verify(Verifiable receiver, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // A null receiver also fails this instanceof test and throws here.
    if (!(receiver instanceof WebViewFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of WebViewFrameParams"); 
    WebViewFrameParams target = (WebViewFrameParams) receiver;
    target.getPortraitLayoutID();
    {
      FieldValidator fv = fieldValidators.get(ColorString.class);
      // The map is keyed by annotation class, and a map without a ColorString entry throws before
      // any color is checked.
      if (fv == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      fv.validate(target.getBackgroundColor());
    }
  }
}
