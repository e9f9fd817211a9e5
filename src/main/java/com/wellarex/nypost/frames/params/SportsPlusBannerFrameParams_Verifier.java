package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.SportsPlusBannerFrameParams}
 */
public final class SportsPlusBannerFrameParams_Verifier {

  /**
   * Verify that the fields of a Verifiable are valid
   *
   * @param verifiableObj Object of type {@link Verifiable} to be verified
   * @param validatorMap Map of {@link Class} to {@link FieldValidator}
   * @throws IllegalArgumentException if verifiableObj is not an instance of required class
   * @throws RuntimeException if no validator is provided for {@link ColorString}
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Null and mismatched types both fail instanceof and throw IllegalArgumentException. Because
    // this runs first, the cast below never throws ClassCastException.
    if (!(verifiableObj instanceof SportsPlusBannerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SportsPlusBannerFrameParams");
    }
    SportsPlusBannerFrameParams data = (SportsPlusBannerFrameParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // A missing ColorString validator throws rather than silently accepting the color. A null
    // validatorMap would already have thrown NullPointerException on the lookup.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
