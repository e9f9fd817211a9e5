/*
 * Validates a YoutubeFrameParams: it rejects any other receiver type, reads the portrait layout
 * ID, then hands the background color to the validator stored under the ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class YoutubeFrameParams_Verifier {
  public static final void verify(Verifiable receiver, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // A null receiver fails the instanceof test too, so it also throws IllegalArgumentException.
    if (!(receiver instanceof YoutubeFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of YoutubeFrameParams"); 
    YoutubeFrameParams target = (YoutubeFrameParams) receiver;
    target.getPortraitLayoutID();
    {
      FieldValidator fv = fieldValidators.get(ColorString.class);
      // The lookup uses the annotation class as key, and a missing ColorString entry throws before
      // validation runs.
      if (fv == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      fv.validate(target.getBackgroundColor());
    }
  }
}
