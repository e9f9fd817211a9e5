package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so repeated calls with the same inputs give the same result.
 */
public final class NYPGracenoteWidgetParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPGracenoteWidgetParams.
     *
     * @param verifiableObj instance of NYPGracenoteWidgetParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPGracenoteWidgetParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof too and gets IllegalArgumentException. The type is checked before
        // the map, so a wrong type is reported even when no ColorString validator is registered.
        if (!(verifiableObj instanceof NYPGracenoteWidgetParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPGracenoteWidgetParams");
        }

        final NYPGracenoteWidgetParams verifiableInst = (NYPGracenoteWidgetParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The lookup is keyed by ColorString.class exactly. A null map throws
            // NullPointerException here.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // The validator's exception for a bad color passes to the caller unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
