/*
 * Checks that a parsed object is an OpenGalleryAction and calls getIdentifier and then
 * getImageData; the static verify holds no state and reads nothing from the map.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OpenGalleryAction_Verifier {
    /**
     * Accepts only a OpenGalleryAction; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        OpenGalleryAction openGalleryAction;
        if (verifiableObj instanceof OpenGalleryAction) {
            openGalleryAction = (OpenGalleryAction)verifiableObj;
            // If getIdentifier throws, getImageData is not reached and the exception propagates.
            openGalleryAction.getIdentifier();
            // The image data itself is not passed to ImageData_Verifier here, only fetched.
            openGalleryAction.getImageData();
            return;
        }
        // Null input fails instanceof and throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of OpenGalleryAction");
    }
}
