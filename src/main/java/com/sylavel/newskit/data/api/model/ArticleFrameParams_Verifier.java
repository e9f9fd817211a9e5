/*
 * Verifies an ArticleFrameParams object: the type is checked first, the portrait layout ID getter
 * is called with its result ignored, and the background color goes to the validator keyed by
 * ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof ArticleFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleFrameParams");
        }

        ArticleFrameParams verifiableModel = (ArticleFrameParams) verifiableObj;

        // Only the call itself can have an effect; its value is neither compared nor stored.
        verifiableModel.getPortraitLayoutID();

        Class<? extends java.lang.annotation.Annotation> ANNOTATION = ColorString.class;
        com.news.screens.repository.typeadapter.validators.FieldValidator FIELD_VALIDATOR = validatorMap.get(ANNOTATION);

        // The validator is required regardless of the background color's value; a missing map
        // entry throws before validation starts.
        if(FIELD_VALIDATOR == null) {
            throw new RuntimeException("no validator provided for " + ANNOTATION.getName());
        }

        FIELD_VALIDATOR.validate(verifiableModel.getBackgroundColor());
    }
}
