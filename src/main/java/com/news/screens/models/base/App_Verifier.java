/*
 * Checks that a parsed object is an App and calls getId; one static verify, no state, and no
 * validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class App_Verifier {
    /**
     * Accepts only a App; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        App app;
        if (verifiableObj instanceof App) {
            app = (App)verifiableObj;
            // Subclasses of App also pass the instanceof test and take this path.
            app.getId();
            return;
        }
        // A null verifiableObj throws here too.
        throw new IllegalArgumentException("expected verifiableObj as instance of App");
    }
}
