package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so each call depends only on the instance and the validator map.
 */
public final class NYPGalleryFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPGalleryFrameParams.
     *
     * @param verifiableObj instance of NYPGalleryFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPGalleryFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument fails instanceof and ends here. This runs before the map is read, so a
        // wrong type is reported even without a ColorString validator.
        if (!(verifiableObj instanceof NYPGalleryFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPGalleryFrameParams");
        }

        final NYPGalleryFrameParams verifiableInst = (NYPGalleryFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The key is the annotation class itself, so the entry must be under
            // ColorString.class. A null map throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Any exception the validator throws for the color reaches the caller unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
