/*
 * Verifies an EmptyBookmarkFrameParams by confirming its type and then running the base
 * FrameParams verifier. Its own message field gets no check here.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class EmptyBookmarkFrameParams_Verifier {
    /**
     * Rejects null and anything not a EmptyBookmarkFrameParams with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof EmptyBookmarkFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of EmptyBookmarkFrameParams");
        }
        // The same validator map is passed on, so the base checks see whatever validators the
        // caller supplied.
        com.news.screens.models.base.FrameParams_Verifier.verify(verifiableObj, validatorMap);
    }
}
