package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify can be called repeatedly with the same result for the same inputs.
 */
public final class CoverFrameParams_Verifier {

    /**
     * Verifies the deserialized values of a CoverFrameParams.
     *
     * @param verifiableObj instance of CoverFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of CoverFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof as well, so it is reported with IllegalArgumentException before
        // the map is touched.
        if (!(verifiableObj instanceof CoverFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CoverFrameParams");
        }

        final CoverFrameParams verifiableInst = (CoverFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The validator is fetched on every call. It must be stored under the
            // ColorString.class key.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Exceptions from the validator propagate unchanged and end the verification.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
