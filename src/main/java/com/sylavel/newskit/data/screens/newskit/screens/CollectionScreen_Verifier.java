/*
 * Type-checks a collection screen, then passes the same object and map to the base Screen
 * verifier. A wrong type throws before the base verifier is reached.
 */
package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreen_Verifier {
    /**
     * Rejects null and anything not a CollectionScreen with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof CollectionScreen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreen");
        }
        com.news.screens.models.base.Screen_Verifier.verify(verifiableObj, validatorMap);
    }
}
