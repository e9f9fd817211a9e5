package com.news.screens;

import com.news.screens.models.base.App_Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/** The verifier the parser looks up for the test host's App model. */
public final class KitApp_Verifier {
    public static void verify(Verifiable obj, Map<Class<?>, ? extends FieldValidator> validators) {
        App_Verifier.verify(obj, validators);
    }
}
