package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.SlideshowFrameParams}
 */
public final class SlideshowFrameParams_Verifier {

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
    // The type test guards the cast below. A null or foreign Verifiable throws
    // IllegalArgumentException before validatorMap is ever read.
    if (!(verifiableObj instanceof SlideshowFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SlideshowFrameParams");
    }
    SlideshowFrameParams data = (SlideshowFrameParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // A validator is required, not optional. The lookup happens after the type check, so a missing
    // entry is only reported for a correctly typed object.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
