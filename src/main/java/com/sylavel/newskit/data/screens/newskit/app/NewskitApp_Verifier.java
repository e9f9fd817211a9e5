/*
 * Type-checks the app model, then hands the same object and validator map to the base App
 * verifier, so whatever that verifier checks also applies to this app.
 */
package com.sylavel.newskit.data.screens.newskit.app;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NewskitApp_Verifier {
    /**
     * Rejects null and anything not a NewskitApp with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof NewskitApp)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NewskitApp");
        }
        com.news.screens.models.base.App_Verifier.verify(verifiableObj, validatorMap);
    }
}
