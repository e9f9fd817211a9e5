package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheaterScreenMetadata_Verifier {
    /**
     * Accepts only a CollectionTheaterScreenMetadata; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        CollectionTheater.CollectionTheaterScreenMetadata collectionTheaterScreenMetadata;
        if (verifiableObj instanceof CollectionTheater.CollectionTheaterScreenMetadata) {
            collectionTheaterScreenMetadata = (CollectionTheater.CollectionTheaterScreenMetadata)verifiableObj;
            collectionTheaterScreenMetadata.getId();
            collectionTheaterScreenMetadata.getFrames();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of CollectionTheaterScreenMetadata");
    }
}
