package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so each call depends only on the instance and the validator map passed in.
 */
public final class NYPTrendingScrollingGalleryFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPTrendingScrollingGalleryFrameParams.
     *
     * @param verifiableObj instance of NYPTrendingScrollingGalleryFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPTrendingScrollingGalleryFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument also fails instanceof and gets IllegalArgumentException. This check runs
        // before the map is read, so a wrong type is reported even without a ColorString
        // validator.
        if (!(verifiableObj instanceof NYPTrendingScrollingGalleryFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPTrendingScrollingGalleryFrameParams");
        }

        final NYPTrendingScrollingGalleryFrameParams verifiableInst = (NYPTrendingScrollingGalleryFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The lookup is keyed by ColorString.class itself. A null map throws
            // NullPointerException on this line.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // A rejected color surfaces only as the validator's own exception, passed to the
            // caller unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
