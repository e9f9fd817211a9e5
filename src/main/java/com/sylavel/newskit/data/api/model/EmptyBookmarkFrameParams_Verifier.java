package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class EmptyBookmarkFrameParams_Verifier {
    /**
     * Accepts only an EmptyBookmarkFrameParams; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        EmptyBookmarkFrameParams emptyBookmarkFrameParams;
        if (verifiableObj instanceof EmptyBookmarkFrameParams) {
            emptyBookmarkFrameParams = (EmptyBookmarkFrameParams)verifiableObj;
            emptyBookmarkFrameParams.getPortraitLayoutID();
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(emptyBookmarkFrameParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of EmptyBookmarkFrameParams");
    }
}
