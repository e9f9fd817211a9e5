/*
 * Type-checks the screen metadata nested in the collection theater, then runs the base Screen
 * verifier on it, passing along the caller's validator map. Nothing else is checked at this level.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheaterScreenMetadata_Verifier {
    /**
     * Rejects null and anything not a CollectionTheater.CollectionTheaterScreenMetadata with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof CollectionTheater.CollectionTheaterScreenMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CollectionTheater.CollectionTheaterScreenMetadata");
        }
        com.news.screens.models.base.Screen_Verifier.verify(verifiableObj, validatorMap);
    }
}
