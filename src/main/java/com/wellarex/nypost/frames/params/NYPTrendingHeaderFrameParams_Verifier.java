package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so verify's result depends only on its two arguments.
 */
public final class NYPTrendingHeaderFrameParams_Verifier {

    /**
     * Verifies the deserialized values of an NYPTrendingHeaderFrameParams.
     *
     * @param verifiableObj instance of NYPTrendingHeaderFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPTrendingHeaderFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null fails instanceof too and ends here. This precedes both getter calls and the map
        // lookup, so a wrong type is always reported first.
        if (!(verifiableObj instanceof NYPTrendingHeaderFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPTrendingHeaderFrameParams");
        }

        final NYPTrendingHeaderFrameParams verifiableInst = (NYPTrendingHeaderFrameParams) verifiableObj;

        // Accessing field body
        verifiableInst.getBody();

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // This runs only after both the body and portrait layout getters have returned. The
            // entry must be under ColorString.class, and a null map throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Any exception the validator throws for the color propagates unchanged.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
