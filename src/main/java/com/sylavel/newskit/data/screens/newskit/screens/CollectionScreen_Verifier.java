package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreen_Verifier {
    /**
     * Accepts only a CollectionScreen; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        CollectionScreen collectionScreen;
        if (verifiableObj instanceof CollectionScreen) {
            collectionScreen = (CollectionScreen)verifiableObj;
            collectionScreen.getId();
            collectionScreen.getFrames();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreen");
    }
}
