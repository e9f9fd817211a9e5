/*
 * Confirms that a parsed object is a Navigation and calls getType, then returns; one static
 * verify, no state, no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Navigation_Verifier {
    /**
     * Accepts only a Navigation; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Navigation navigation;
        if (verifiableObj instanceof Navigation) {
            navigation = (Navigation)verifiableObj;
            // Nested Navigation types are separate classes and fail this test unless they extend
            // Navigation.
            navigation.getType();
            return;
        }
        // A null verifiableObj also ends here.
        throw new IllegalArgumentException("expected verifiableObj as instance of Navigation");
    }
}
