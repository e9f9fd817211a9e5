/*
 * Type-checks a Verifiable as ImageFrameParams, reads its portrait layout ID, and validates its
 * background color with the FieldValidator keyed by ColorString in the supplied map; either a
 * wrong type or an absent entry ends the call with an exception.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ImageFrameParams_Verifier {

    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators){
        // Null fails instanceof, so it is rejected by this same branch.
        if(!(verifiableObj instanceof ImageFrameParams)){
            throw new IllegalArgumentException("expected verifiableObj as instance of " + ImageFrameParams.class.getSimpleName());
        }
        ImageFrameParams objectInstance = (ImageFrameParams)verifiableObj;
        objectInstance.getPortraitLayoutID();
        {
            FieldValidator validator_unregistered = validators.get(ColorString.class);
            // The map lookup happens per call, so a validator registered later is picked up on the
            // next verify.
            if(validator_unregistered == null) throw new RuntimeException("no validator provided for "+ColorString.class.getName());
            validator_unregistered.validate(objectInstance.getBackgroundColor());
        }
    }
}
