package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Every call ends in an exception, either the type error or the non-serializable report below, so
 * no argument passes.
 */
public final class HoroscopeText_Verifier {

    /**
     * Rejects NYPHoroscopeFrameParams.HoroscopeText, which contains non-serializable fields.
     *
     * @param verifiableObj instance of NYPHoroscopeFrameParams.HoroscopeText
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPHoroscopeFrameParams.HoroscopeText
     * @throws RuntimeException otherwise, listing the non-serializable fields
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // Null also fails instanceof and gets this exception instead of the report.
        if (!(verifiableObj instanceof NYPHoroscopeFrameParams.HoroscopeText)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPHoroscopeFrameParams.HoroscopeText");
        }

        final NYPHoroscopeFrameParams.HoroscopeText verifiableInst = (NYPHoroscopeFrameParams.HoroscopeText) verifiableObj;

        // The message is fixed and names the divider field. getCanonicalName is null for anonymous
        // or local classes, and concatenation then prints the word null. validatorMap is never
        // read.
        throw new RuntimeException("Verifiable of type " + verifiableObj.getClass().getCanonicalName() + " marked as Serializable contains non-serializable fields:\nField: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText.divider (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeDivider)\nFound in:\n" + "\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText)\n");
    }
}
