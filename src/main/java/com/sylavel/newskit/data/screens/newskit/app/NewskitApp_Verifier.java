package com.sylavel.newskit.data.screens.newskit.app;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NewskitApp_Verifier {
    /**
     * Accepts only a NewskitApp; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        NewskitApp newskitApp;
        if (verifiableObj instanceof NewskitApp) {
            newskitApp = (NewskitApp)verifiableObj;
            newskitApp.getId();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of NewskitApp");
    }
}
