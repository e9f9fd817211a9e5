package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so each call depends only on the instance and map passed in.
 */
public final class NYPBodyPremiumParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPBodyPremiumParams.
     *
     * @param verifiableObj instance of NYPBodyPremiumParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPBodyPremiumParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument fails instanceof and ends here. Because this precedes the lookup, a
        // wrong type is reported before a missing validator.
        if (!(verifiableObj instanceof NYPBodyPremiumParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPBodyPremiumParams");
        }

        final NYPBodyPremiumParams verifiableInst = (NYPBodyPremiumParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The map is keyed by annotation class, so the entry must be under ColorString.class.
            // A null map throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // The validator's exception for an invalid color propagates as is.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
