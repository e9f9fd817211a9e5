package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreenMetadata_Verifier {
    /**
     * Accepts only a CollectionScreenMetadata; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        CollectionScreenMetadata collectionScreenMetadata;
        if (verifiableObj instanceof CollectionScreenMetadata) {
            collectionScreenMetadata = (CollectionScreenMetadata)verifiableObj;
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(collectionScreenMetadata.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreenMetadata");
    }
}
