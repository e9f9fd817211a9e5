/*
 * Confirms that a parsed object is a Theme and calls getBarStyles, then returns; the static verify
 * holds no state.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Theme_Verifier {
    /**
     * Accepts only a Theme; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Theme theme;
        if (verifiableObj instanceof Theme) {
            theme = (Theme)verifiableObj;
            // The bar styles are not run through BarStyle_Verifier here; they are only fetched.
            theme.getBarStyles();
            return;
        }
        // Null input fails instanceof and lands here.
        throw new IllegalArgumentException("expected verifiableObj as instance of Theme");
    }
}
