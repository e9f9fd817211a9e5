package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryEntry_Verifier {
    /**
     * Accepts only a GalleryEntry; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ImageGalleryFrameParams.GalleryEntry galleryEntry;
        if (verifiableObj instanceof ImageGalleryFrameParams.GalleryEntry) {
            galleryEntry = (ImageGalleryFrameParams.GalleryEntry)verifiableObj;
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of GalleryEntry");
    }
}
