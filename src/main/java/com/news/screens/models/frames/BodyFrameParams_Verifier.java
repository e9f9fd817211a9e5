/*
 * Verifies a BodyFrameParams: confirms its runtime type, reads the body and the portrait layout
 * ID, then passes the background color to the ColorString validator taken from the supplied map.
 */
package com.news.screens.models.frames;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BodyFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        BodyFrameParams bodyFrameParams;
        if (verifiableObj instanceof BodyFrameParams) {
            bodyFrameParams = (BodyFrameParams)verifiableObj;
            bodyFrameParams.getBody();
            bodyFrameParams.getPortraitLayoutID();
            // The lookup is by the ColorString annotation class, and a missing entry throws
            // RuntimeException, so callers must register that validator before verifying any
            // BodyFrameParams.
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(bodyFrameParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of BodyFrameParams");
    }
}
