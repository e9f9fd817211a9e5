/*
 * Verifies an ExpandableFrameParams object. This one reads more fields than its siblings: the
 * collapsible frame, expand-on value, portrait layout ID and top frame. It then validates the
 * background color with the ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ExpandableFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof ExpandableFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ExpandableFrameParams");
        }

        ExpandableFrameParams verifiableModel = (ExpandableFrameParams) verifiableObj;

        // All four return values are discarded; the calls run in this order, and an exception from
        // one stops the rest and skips color validation.
        verifiableModel.getCollapsibleFrame();
        verifiableModel.getExpandOn();
        verifiableModel.getPortraitLayoutID();
        verifiableModel.getTopFrame();

        Class<? extends java.lang.annotation.Annotation> ANNOTATION = ColorString.class;
        com.news.screens.repository.typeadapter.validators.FieldValidator FIELD_VALIDATOR = validatorMap.get(ANNOTATION);

        // Even after the four getters succeed, a map without a ColorString validator still makes
        // the call fail here.
        if(FIELD_VALIDATOR == null) {
            throw new RuntimeException("no validator provided for " + ANNOTATION.getName());
        }

        FIELD_VALIDATOR.validate(verifiableModel.getBackgroundColor());
    }
}
