package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify behaves the same for the same instance and map.
 */
public final class NypPullQuoteFrameParams_Verifier {

    /**
     * Verifies the deserialized values of a NypPullQuoteFrameParams.
     *
     * @param verifiableObj instance of NypPullQuoteFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NypPullQuoteFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof as well and is reported here. The type check precedes the lookup,
        // so a wrong type wins over a missing ColorString validator.
        if (!(verifiableObj instanceof NypPullQuoteFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NypPullQuoteFrameParams");
        }

        final NypPullQuoteFrameParams verifiableInst = (NypPullQuoteFrameParams) verifiableObj;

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
            // Whatever the validator throws for the color reaches the caller unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
