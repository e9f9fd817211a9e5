package com.sylavel.newskit.frame;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class IndeterminateProgressFrameParams_Verifier {
    /**
     * Accepts only an IndeterminateProgressFrameParams; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        IndeterminateProgressFrameParams indeterminateProgressFrameParams;
        if (verifiableObj instanceof IndeterminateProgressFrameParams) {
            indeterminateProgressFrameParams = (IndeterminateProgressFrameParams)verifiableObj;
            indeterminateProgressFrameParams.getPortraitLayoutID();
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(indeterminateProgressFrameParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of IndeterminateProgressFrameParams");
    }
}
