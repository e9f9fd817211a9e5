package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so repeated calls with the same inputs behave the same.
 */
public final class InlineCommentsParams_Verifier {

    /**
     * Verifies the deserialized values of an InlineCommentsParams.
     *
     * @param verifiableObj instance of InlineCommentsParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of InlineCommentsParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument also fails instanceof and is reported here. The type is checked before
        // any validator is looked up.
        if (!(verifiableObj instanceof InlineCommentsParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of InlineCommentsParams");
        }

        final InlineCommentsParams verifiableInst = (InlineCommentsParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The lookup is by annotation class, so the validator must be stored under
            // ColorString.class. A null map throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // The validator's own exception for a bad color reaches the caller unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
