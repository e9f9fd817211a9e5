/*
 * Verifies an AdFrameParams object by checking its type, reading its portrait layout ID, and
 * running the ColorString validator from the supplied map over its background color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AdFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument also fails this test, since instanceof is false for null, so it gets
        // IllegalArgumentException rather than NullPointerException.
        if(!(verifiableObj instanceof AdFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of AdFrameParams");
        }

        AdFrameParams verifiableModel = (AdFrameParams) verifiableObj;

        verifiableModel.getPortraitLayoutID();

        Class<? extends java.lang.annotation.Annotation> ANNOTATION = ColorString.class;
        com.news.screens.repository.typeadapter.validators.FieldValidator FIELD_VALIDATOR = validatorMap.get(ANNOTATION);

        // The lookup is keyed by annotation class, so a map holding only other annotations makes
        // every call fail here before any color is checked.
        if(FIELD_VALIDATOR == null) {
            throw new RuntimeException("no validator provided for " + ANNOTATION.getName());
        }

        FIELD_VALIDATOR.validate(verifiableModel.getBackgroundColor());
    }
}
