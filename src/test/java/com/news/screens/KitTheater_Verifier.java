package com.news.screens;

import com.news.screens.models.base.Theater_Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/** The verifier the parser looks up (by simple name) for the test host's KitHost.KitTheater. */
public final class KitTheater_Verifier {
    public static void verify(Verifiable obj, Map<Class<?>, ? extends FieldValidator> validators) {
        Theater_Verifier.verify(obj, validators);
    }
}
