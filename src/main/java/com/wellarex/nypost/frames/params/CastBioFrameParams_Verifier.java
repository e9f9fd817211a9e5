package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so each call depends only on its two arguments.
 */
public final class CastBioFrameParams_Verifier {

    /**
     * Verifies the deserialized values of a CastBioFrameParams.
     *
     * @param verifiableObj instance of CastBioFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of CastBioFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null verifiableObj also fails instanceof and gets this exception. This check runs
        // before the validator lookup, so a wrong type is reported even when the map has no
        // ColorString entry.
        if (!(verifiableObj instanceof CastBioFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CastBioFrameParams");
        }

        final CastBioFrameParams verifiableInst = (CastBioFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The map is keyed by the annotation class itself. A null map throws
            // NullPointerException here.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Anything the validator throws for a bad color passes straight to the caller.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
