/*
 * Type-checks collection screen metadata, then passes its background colour to the ColorString
 * validator looked up from the map.
 */
package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreenMetadata_Verifier {
    /**
     * Rejects null and anything not a CollectionScreenMetadata with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof CollectionScreenMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreenMetadata");
        }

        CollectionScreenMetadata verifiableModel = (CollectionScreenMetadata) verifiableObj;

        // ANNOTATION serves as both the lookup key and the name in the error, which keeps them the
        // same class.
        Class<? extends java.lang.annotation.Annotation> ANNOTATION = ColorString.class;
        com.news.screens.repository.typeadapter.validators.FieldValidator FIELD_VALIDATOR = validatorMap.get(ANNOTATION);

        if(FIELD_VALIDATOR == null) {
            throw new RuntimeException("no validator provided for " + ANNOTATION.getName());
        }

        // Only the background colour is validated. It is passed exactly as read, and a throwing
        // validate call ends verification.
        FIELD_VALIDATOR.validate(verifiableModel.getBackgroundColor());
    }
}
