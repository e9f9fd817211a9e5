package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryConfiguration_Verifier {
    /**
     * Accepts only a GalleryConfiguration; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        GalleryConfiguration galleryConfiguration;
        if (verifiableObj instanceof GalleryConfiguration) {
            galleryConfiguration = (GalleryConfiguration)verifiableObj;
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(galleryConfiguration.getBackgroundColor());
            validator.validate(galleryConfiguration.getSelectedBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of GalleryConfiguration");
    }
}
