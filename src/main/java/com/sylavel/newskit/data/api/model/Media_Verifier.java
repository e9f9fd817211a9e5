package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Media_Verifier {
    /**
     * Accepts only a Media; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Media media;
        if (verifiableObj instanceof Media) {
            media = (Media)verifiableObj;
            media.getContentUrl();
            media.getTitle();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Media");
    }
}
