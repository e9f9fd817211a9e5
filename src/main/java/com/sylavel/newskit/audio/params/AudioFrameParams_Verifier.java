/*
 * Checks an AudioFrameParams after parsing. It runs the base FrameParams checks, then passes six
 * color fields in turn to the validator registered for ColorString. A failed type check, a missing
 * validator, or anything the validator throws stops the check at that point.
 */
package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AudioFrameParams_Verifier {
    /**
     * Rejects null and anything not a AudioFrameParams with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof AudioFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
        }
        // The inherited FrameParams fields are verified before any color, so a failure in the base
        // checks is reported first.
        com.news.screens.models.base.FrameParams_Verifier.verify(verifiableObj, validatorMap);
        AudioFrameParams verifiableModel = (AudioFrameParams) verifiableObj;
        verifiableModel.getMedia();

        FieldValidator validator = validatorMap.get(ColorString.class);
        // A map without a ColorString entry throws RuntimeException before any color is examined.
        if(validator == null) {
            throw new RuntimeException("no validator provided for " + ColorString.class.getName());
        }
        validator.validate(verifiableModel.getTrackProgressColor());
        validator.validate(verifiableModel.getTrackBackgroundColor());
        validator.validate(verifiableModel.getTrackSecondaryProgressColor());
        validator.validate(verifiableModel.getProgressIndicatorColor());
        validator.validate(verifiableModel.getControlsBackground());
        validator.validate(verifiableModel.getControlsIconColor());
    }
}
