package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so the outcome depends only on the given object and validator map.
 */
public final class NYPArticleFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPArticleFrameParams.
     *
     * @param verifiableObj instance of NYPArticleFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPArticleFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null also fails instanceof and gets IllegalArgumentException. The type check runs first,
        // so it is reported even when the map lacks a ColorString validator.
        if (!(verifiableObj instanceof NYPArticleFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPArticleFrameParams");
        }

        final NYPArticleFrameParams verifiableInst = (NYPArticleFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The validator is looked up on every call, keyed by ColorString.class. A null map
            // throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Any exception the validator throws for the color reaches the caller unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
