/*
 * Checks that a parsed object is an Image, calls getUrl, then hands its background color to the
 * validator stored under the ColorString annotation class.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Image_Verifier {
    /**
     * Accepts only a Image; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Image image;
        if (verifiableObj instanceof Image) {
            image = (Image)verifiableObj;
            image.getUrl();
            // The lookup runs only after the type test, so a wrong type reports
            // IllegalArgumentException even when the map has no ColorString entry; a null map
            // throws NullPointerException here.
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            // Anything validate throws for a bad color propagates, since nothing is caught.
            validator.validate(image.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Image");
    }
}
