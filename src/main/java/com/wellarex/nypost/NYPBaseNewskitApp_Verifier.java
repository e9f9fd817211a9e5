/*
 * Checks a Verifiable passed with a map of field validators. The object must be a
 * NYPBaseNewskitApp, and its id is then read.
 */
package com.wellarex.nypost;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPBaseNewskitApp_Verifier {
    /**
     * Accepts only a NYPBaseNewskitApp; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        NYPBaseNewskitApp nYPBaseNewskitApp;
        if (verifiableObj instanceof NYPBaseNewskitApp) {
            nYPBaseNewskitApp = (NYPBaseNewskitApp)verifiableObj;
            nYPBaseNewskitApp.getId();
            return;
        }
        // Also reached for null, since instanceof is false for null.
        throw new IllegalArgumentException("expected verifiableObj as instance of NYPBaseNewskitApp");
    }
}
