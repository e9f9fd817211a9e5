/*
 * Verifies a SleepTimerFrameParams by confirming its type and then running the
 * RadioListFrameParams verifier on the same object. It adds no field checks of its own.
 */
package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SleepTimerFrameParams_Verifier {
    /**
     * Rejects null and anything not a SleepTimerFrameParams with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof SleepTimerFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SleepTimerFrameParams");
        }
        // The validator map is passed on unchanged.
        com.sylavel.newskit.data.api.model.RadioListFrameParams_Verifier.verify(verifiableObj, validatorMap);
    }
}
