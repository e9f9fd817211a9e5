package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify depends only on the object and the map passed to it.
 */
public final class InlineArticleParams_Verifier {

    /**
     * Verifies the deserialized values of an InlineArticleParams.
     *
     * @param verifiableObj instance of InlineArticleParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of InlineArticleParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof too, and this check runs before the map is read, so a wrong type
        // is reported even without a ColorString validator.
        if (!(verifiableObj instanceof InlineArticleParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of InlineArticleParams");
        }

        final InlineArticleParams verifiableInst = (InlineArticleParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The entry must be registered under ColorString.class itself. A null map throws
            // NullPointerException here.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Any exception the validator raises for the color propagates unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
