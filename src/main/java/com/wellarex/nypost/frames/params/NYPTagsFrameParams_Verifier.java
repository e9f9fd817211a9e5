package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so the outcome depends only on the given instance and map.
 */
public final class NYPTagsFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPTagsFrameParams.
     *
     * @param verifiableObj instance of NYPTagsFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPTagsFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null also fails instanceof and gets IllegalArgumentException. The type check comes
        // before reading the map, so it is reported even when the map has no ColorString entry.
        if (!(verifiableObj instanceof NYPTagsFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPTagsFrameParams");
        }

        final NYPTagsFrameParams verifiableInst = (NYPTagsFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The entry must be registered under ColorString.class exactly. A null map throws
            // NullPointerException here.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // The validator's exception for an invalid color reaches the caller as is.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
