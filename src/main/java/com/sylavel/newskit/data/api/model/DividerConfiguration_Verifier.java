/*
 * Only confirms that the object is a DividerConfiguration. No field is checked and the validator
 * map is never read, so even an empty map lets an instance pass.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DividerConfiguration_Verifier {
    /**
     * Rejects null and anything not a DividerConfiguration with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof DividerConfiguration)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of DividerConfiguration");
        }

    }
}
