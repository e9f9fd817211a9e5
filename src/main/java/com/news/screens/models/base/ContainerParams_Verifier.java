/*
 * Checks that a parsed object is ContainerParams and passes its background color to the validator
 * the map keeps under the ColorString annotation class; no other field is touched.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ContainerParams_Verifier {
    /**
     * Accepts only a ContainerParams; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ContainerParams containerParams;
        if (verifiableObj instanceof ContainerParams) {
            containerParams = (ContainerParams)verifiableObj;
            // The lookup comes after the type test, so a wrong type reports
            // IllegalArgumentException even if the map lacks ColorString, while a null map throws
            // NullPointerException here.
            FieldValidator validator = validatorMap.get(ColorString.class);
            // A missing entry gives RuntimeException with message "no validator provided for
            // com.news.screens.repository.typeadapter.annotations.ColorString".
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(containerParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ContainerParams");
    }
}
