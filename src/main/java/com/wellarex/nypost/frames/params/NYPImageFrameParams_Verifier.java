package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify depends only on the object and the map passed to it.
 */
public final class NYPImageFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPImageFrameParams.
     *
     * @param verifiableObj instance of NYPImageFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPImageFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument fails instanceof and ends here. This runs before the lookup, so a wrong
        // type is reported even without a ColorString validator.
        if (!(verifiableObj instanceof NYPImageFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPImageFrameParams");
        }

        final NYPImageFrameParams verifiableInst = (NYPImageFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The map is keyed by annotation class, so the validator must be under
            // ColorString.class. A null map throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Any exception the validator raises for the color propagates unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
