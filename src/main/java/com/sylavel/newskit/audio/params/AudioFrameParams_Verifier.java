package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AudioFrameParams_Verifier {
    /**
     * Accepts only an AudioFrameParams; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        AudioFrameParams audioFrameParams;
        if (verifiableObj instanceof AudioFrameParams) {
            audioFrameParams = (AudioFrameParams)verifiableObj;
            audioFrameParams.getMedia();
            audioFrameParams.getPortraitLayoutID();
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(audioFrameParams.getTrackProgressColor());
            validator.validate(audioFrameParams.getTrackBackgroundColor());
            validator.validate(audioFrameParams.getTrackSecondaryProgressColor());
            validator.validate(audioFrameParams.getProgressIndicatorColor());
            validator.validate(audioFrameParams.getControlsBackground());
            validator.validate(audioFrameParams.getControlsIconColor());
            validator.validate(audioFrameParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
    }
}
