package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so the outcome depends only on the instance and the validator map given.
 */
public final class EmptyBookmarksFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an EmptyBookmarksFrameParams.
     *
     * @param verifiableObj instance of EmptyBookmarksFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of EmptyBookmarksFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null also fails instanceof, so it lands here. The type check precedes the validator
        // lookup, so a bad type wins over a missing validator.
        if (!(verifiableObj instanceof EmptyBookmarksFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of EmptyBookmarksFrameParams");
        }

        final EmptyBookmarksFrameParams verifiableInst = (EmptyBookmarksFrameParams) verifiableObj;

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
            // Whatever the validator throws for the color reaches the caller as is.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
