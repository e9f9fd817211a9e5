/*
 * Checks that the object is a ScreenQuery and reads its screen id. No validator is taken from the
 * map, so the map may be empty. Any other Verifiable throws IllegalArgumentException.
 */
package com.news.screens.repository.network.query;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScreenQuery_Verifier {
    /**
     * Accepts only a ScreenQuery; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ScreenQuery screenQuery;
        if (verifiableObj instanceof ScreenQuery) {
            screenQuery = (ScreenQuery)verifiableObj;
            screenQuery.getScreenId();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ScreenQuery");
    }
}
