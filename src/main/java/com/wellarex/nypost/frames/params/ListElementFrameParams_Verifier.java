package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify's behaviour depends only on its two arguments.
 */
public final class ListElementFrameParams_Verifier {

    /**
     * Verifies the deserialized values of a ListElementFrameParams.
     *
     * @param verifiableObj instance of ListElementFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of ListElementFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof and ends here. This comes before the map lookup, so a wrong type
        // is reported even when no ColorString validator is registered.
        if (!(verifiableObj instanceof ListElementFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ListElementFrameParams");
        }

        final ListElementFrameParams verifiableInst = (ListElementFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The key must be ColorString.class exactly. A null map throws NullPointerException on
            // this lookup.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // An exception from the validator for the color ends verification and passes to the
            // caller.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
