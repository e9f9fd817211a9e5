package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so behaviour depends only on the two arguments.
 */
public final class NYPButtonParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPButtonParams.
     *
     * @param verifiableObj instance of NYPButtonParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPButtonParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null also fails instanceof and is reported here. The type check precedes the validator
        // lookup, so it wins over a missing validator.
        if (!(verifiableObj instanceof NYPButtonParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPButtonParams");
        }

        final NYPButtonParams verifiableInst = (NYPButtonParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The validator must be stored under the ColorString.class key. A null map throws
            // NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // A rejected color surfaces only as the validator's own exception.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
