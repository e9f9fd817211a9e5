package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SleepTimerFrameParams_Verifier {
    /**
     * Accepts only a SleepTimerFrameParams; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        SleepTimerFrameParams sleepTimerFrameParams;
        if (verifiableObj instanceof SleepTimerFrameParams) {
            sleepTimerFrameParams = (SleepTimerFrameParams)verifiableObj;
            sleepTimerFrameParams.getItems();
            sleepTimerFrameParams.getPortraitLayoutID();
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(sleepTimerFrameParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of SleepTimerFrameParams");
    }
}
