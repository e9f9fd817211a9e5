package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifies the fields of {@link com.wellarex.nypost.frames.params.PersistedAudioFrameParams}
 */
public final class PersistedAudioFrameParams_Verifier {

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
    // This check comes before the cast below, so a wrong type or a null ends here with
    // IllegalArgumentException instead of ClassCastException or NullPointerException.
    if (!(verifiableObj instanceof PersistedAudioFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of PersistedAudioFrameParams");
    }
    PersistedAudioFrameParams data = (PersistedAudioFrameParams) verifiableObj;

    // Required field: portrait layout id
    data.getPortraitLayoutID();

    // Background color is checked by the ColorString validator
    FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
    // Without a ColorString validator the call fails outright rather than accepting the color
    // unchecked. A null validatorMap throws NullPointerException at the lookup above.
    if (colorStringFieldValidator != null) {
      colorStringFieldValidator.validate(data.getBackgroundColor());
    } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

  }
}
