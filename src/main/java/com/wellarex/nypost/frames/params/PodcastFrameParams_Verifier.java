package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.PodcastFrameParams}
 */
public final class PodcastFrameParams_Verifier {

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
    // Null fails instanceof too, so callers get IllegalArgumentException for both a null and a
    // mismatched object.
    if (!(verifiableObj instanceof PodcastFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of PodcastFrameParams");
    }
    // This cast cannot fail, since the instanceof test above has passed.
    PodcastFrameParams data = (PodcastFrameParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // The background color is never left unvalidated. No registered ColorString validator means a
    // RuntimeException, thrown only after the type check has passed.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
