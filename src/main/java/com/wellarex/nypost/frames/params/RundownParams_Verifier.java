package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.RundownParams}
 */
public final class RundownParams_Verifier {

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
    // Both null and any other Verifiable type are rejected here with IllegalArgumentException,
    // before the cast can throw.
    if (!(verifiableObj instanceof RundownParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of RundownParams");
    }
    RundownParams data = (RundownParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // Validation is mandatory. If the map has no entry for ColorString, the method throws instead
    // of returning, and the color is left unchecked.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
