package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify gives the same outcome for the same instance and map.
 */
public final class NYPBookmarkedArticleFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPBookmarkedArticleFrameParams.
     *
     * @param verifiableObj instance of NYPBookmarkedArticleFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPBookmarkedArticleFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof as well and gets IllegalArgumentException. This check comes before
        // reading the map, so a wrong type is reported even when no ColorString validator exists.
        if (!(verifiableObj instanceof NYPBookmarkedArticleFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPBookmarkedArticleFrameParams");
        }

        final NYPBookmarkedArticleFrameParams verifiableInst = (NYPBookmarkedArticleFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The lookup needs an entry under ColorString.class exactly. A null map throws
            // NullPointerException here.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Whatever the validator throws for the color propagates unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
