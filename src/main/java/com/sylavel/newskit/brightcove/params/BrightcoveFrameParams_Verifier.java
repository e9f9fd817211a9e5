/*
 * Checks a parsed BrightcoveFrameParams object: after confirming its type, it reads the portrait
 * layout ID and the publisher, then hands the background color to the validator registered under
 * the ColorString annotation.
 */
package com.sylavel.newskit.brightcove.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BrightcoveFrameParams_Verifier {
    /**
     * Throws IllegalArgumentException for a wrong type or a null object, because instanceof is
     * false for null. Throws RuntimeException when validatorMap has no ColorString entry.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof BrightcoveFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of BrightcoveFrameParams");
        }

        BrightcoveFrameParams verifiableModel = (BrightcoveFrameParams) verifiableObj;

        // The returned values are discarded; these calls have an effect only through whatever the
        // getters themselves do.
        verifiableModel.getPortraitLayoutID();
        verifiableModel.getPublisher();

        Class<? extends java.lang.annotation.Annotation> ANNOTATION = ColorString.class;
        com.news.screens.repository.typeadapter.validators.FieldValidator FIELD_VALIDATOR = validatorMap.get(ANNOTATION);

        if(FIELD_VALIDATOR == null) {
            throw new RuntimeException("no validator provided for " + ANNOTATION.getName());
        }

        FIELD_VALIDATOR.validate(verifiableModel.getBackgroundColor());
    }
}
