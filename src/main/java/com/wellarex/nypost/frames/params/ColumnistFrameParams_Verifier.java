package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Holds no fields, so the result depends only on the object and the map passed in.
 */
public final class ColumnistFrameParams_Verifier {

    /**
     * Verifies the deserialized values of a ColumnistFrameParams.
     *
     * @param verifiableObj instance of ColumnistFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of ColumnistFrameParams
     * @throws RuntimeException if no ColorString validator is provided
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument fails instanceof too, so it ends here with IllegalArgumentException.
        // Subclass instances pass.
        if (!(verifiableObj instanceof ColumnistFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ColumnistFrameParams");
        }

        final ColumnistFrameParams verifiableInst = (ColumnistFrameParams) verifiableObj;

        // Accessing field portraitLayoutId
        verifiableInst.getPortraitLayoutID();

        // Validating field backgroundColor as a color string
        {
            // The lookup must find an entry registered under ColorString.class exactly. A null map
            // throws NullPointerException.
            final FieldValidator fieldValidator = validatorMap.get(ColorString.class);
            if (fieldValidator == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // A rejected color surfaces only as whatever the validator throws; a normal return
            // means every check passed.
            fieldValidator.validate(verifiableInst.getBackgroundColor());
        }
    }
}
