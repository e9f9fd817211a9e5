/*
 * Checks at run time that a parsed object is an ImageData, then calls getImage and returns; the
 * single static verify keeps no state between calls.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ImageData_Verifier {
    /**
     * Accepts only a ImageData; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ImageData imageData;
        if (verifiableObj instanceof ImageData) {
            imageData = (ImageData)verifiableObj;
            // No validator is looked up for this type, so an empty or even null map passes on this
            // path.
            imageData.getImage();
            return;
        }
        // A null verifiableObj fails the instanceof test and also ends here.
        throw new IllegalArgumentException("expected verifiableObj as instance of ImageData");
    }
}
