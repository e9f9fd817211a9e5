package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.SearchFrameParams}
 */
public final class SearchFrameParams_Verifier {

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
    // instanceof is false for null, so a null argument is rejected here with
    // IllegalArgumentException and the cast below is always valid.
    if (!(verifiableObj instanceof SearchFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SearchFrameParams");
    }
    SearchFrameParams data = (SearchFrameParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // The ColorString entry must be present in validatorMap. Its absence throws RuntimeException,
    // so verification cannot pass with the color unchecked.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
