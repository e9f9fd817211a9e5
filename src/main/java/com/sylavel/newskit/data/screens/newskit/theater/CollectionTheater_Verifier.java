package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheater_Verifier {
    /**
     * Accepts only a CollectionTheater; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        CollectionTheater collectionTheater;
        if (verifiableObj instanceof CollectionTheater) {
            collectionTheater = (CollectionTheater)verifiableObj;
            collectionTheater.getId();
            collectionTheater.getType();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of CollectionTheater");
    }
}
