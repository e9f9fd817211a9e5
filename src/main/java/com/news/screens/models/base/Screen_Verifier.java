/*
 * Checks that a parsed object is a Screen and calls getId, then getFrames; the static verify keeps
 * no state and reads nothing from the map.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Screen_Verifier {
    /**
     * Accepts only a Screen; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Screen screen;
        if (verifiableObj instanceof Screen) {
            screen = (Screen)verifiableObj;
            screen.getId();
            // The frames list is only fetched; its elements are not verified here.
            screen.getFrames();
            return;
        }
        // Null input fails instanceof and throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of Screen");
    }
}
