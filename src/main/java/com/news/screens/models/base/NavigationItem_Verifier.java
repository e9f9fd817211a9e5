/*
 * Checks that a parsed object is the NavigationItem nested in Navigation, calling getName and then
 * getTheaterId; the static verify keeps no state.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationItem_Verifier {
    /**
     * Accepts only a NavigationItem; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Navigation.NavigationItem navigationItem;
        if (verifiableObj instanceof Navigation.NavigationItem) {
            navigationItem = (Navigation.NavigationItem)verifiableObj;
            // Name is read before theater id, so an exception from getName skips the second call
            // and propagates uncaught.
            navigationItem.getName();
            navigationItem.getTheaterId();
            return;
        }
        // Null input fails instanceof and throws here, and so does a top-level Navigation, which
        // is not this nested type.
        throw new IllegalArgumentException("expected verifiableObj as instance of NavigationItem");
    }
}
