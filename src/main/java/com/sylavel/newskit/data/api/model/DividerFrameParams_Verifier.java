/*
 * Verifies a DividerFrameParams object. After the type check and a call to the portrait layout ID
 * getter, it runs the single ColorString validator over two fields: the background color and the
 * color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DividerFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof DividerFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of DividerFrameParams");
        }

        DividerFrameParams verifiableModel = (DividerFrameParams) verifiableObj;

        verifiableModel.getPortraitLayoutID();

        // ColorString is the only annotation looked up, so one validator instance handles both
        // color fields below.
        Class<? extends java.lang.annotation.Annotation> ANNOTATION = ColorString.class;
        com.news.screens.repository.typeadapter.validators.FieldValidator FIELD_VALIDATOR = validatorMap.get(ANNOTATION);

        if(FIELD_VALIDATOR == null) {
            throw new RuntimeException("no validator provided for " + ANNOTATION.getName());
        }

        // The checks run in sequence; if the background color check throws, the color field is
        // never checked.
        FIELD_VALIDATOR.validate(verifiableModel.getBackgroundColor());
        FIELD_VALIDATOR.validate(verifiableModel.getColor());
    }
}
