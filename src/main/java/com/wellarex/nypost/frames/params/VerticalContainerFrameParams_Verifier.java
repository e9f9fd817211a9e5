package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.VerticalContainerFrameParams}
 */
public final class VerticalContainerFrameParams_Verifier {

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
    // Runs before the cast and before validatorMap is read, so null or a wrong type throws
    // IllegalArgumentException regardless of the map's contents.
    if (!(verifiableObj instanceof VerticalContainerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of VerticalContainerFrameParams");
    }
    VerticalContainerFrameParams data = (VerticalContainerFrameParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // The ColorString validator must be registered. Without it the method throws RuntimeException,
    // so no VerticalContainerFrameParams passes with its background color unchecked.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
