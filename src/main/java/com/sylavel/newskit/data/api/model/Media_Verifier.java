/*
 * Type-checks a parsed Media, then reads its content URL and title and discards both values; no
 * colour or other validator is looked up.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Media_Verifier {
    /**
     * Rejects null and anything not a Media with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof Media)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Media");
        }
        Media verifiableModel = (Media) verifiableObj;
        // Verification passes unless one of these getters throws.
        verifiableModel.getContentUrl();
        verifiableModel.getTitle();
    }
}
