/*
 * Rejects every NYPHoroscopeFrameParams during verification. After the type check, verify throws a
 * RuntimeException naming the fields whose types are not serializable. The validator map plays no
 * part in the outcome.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPHoroscopeFrameParams_Verifier {

    /**
     * Rejects NYPHoroscopeFrameParams, which contains non-serializable fields.
     *
     * @param verifiableObj instance of NYPHoroscopeFrameParams
     * @param validatorMap map from annotation classes to their validators
     * @throws IllegalArgumentException if verifiableObj is not an instance of NYPHoroscopeFrameParams
     * @throws RuntimeException otherwise, listing the non-serializable fields
     */
    public static final void verify(
            final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A wrong type fails here with IllegalArgumentException, before the serializability error,
        // so a mismatched verifier call can be told apart from the rejection below.
        if (!(verifiableObj instanceof NYPHoroscopeFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPHoroscopeFrameParams");
        }

        final NYPHoroscopeFrameParams verifiableInst = (NYPHoroscopeFrameParams) verifiableObj;

        // The message lists three fields. The first is the divider inside the HoroscopeText held
        // in title; the other two are birthday and horoscopes, held directly on the params. Under
        // each "Found in", the "|-" line names the outer class that holds the nested field.
        throw new RuntimeException("Verifiable of type " + verifiableObj.getClass().getCanonicalName() + " marked as Serializable contains non-serializable fields:\nField: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText.divider (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeDivider)\nFound in:\n" + "\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.title (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText)\n" + "\t|- com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams)\n" + "\n" + "Field: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.birthday (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.Birthday)\nFound in:\n" + "\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams)\n" + "\n" + "Field: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.horoscopes (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.Horoscopes)\nFound in:\n" + "\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams)\n");
    }
}
