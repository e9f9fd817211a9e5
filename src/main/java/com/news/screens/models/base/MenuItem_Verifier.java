/*
 * Checks that a parsed object is a MenuItem and calls getId, then returns; the static verify keeps
 * no state and does no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MenuItem_Verifier {
    /**
     * Accepts only a MenuItem; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        MenuItem menuItem;
        if (verifiableObj instanceof MenuItem) {
            menuItem = (MenuItem)verifiableObj;
            // Subclasses of MenuItem also pass instanceof and run this call.
            menuItem.getId();
            return;
        }
        // A null verifiableObj ends here as well.
        throw new IllegalArgumentException("expected verifiableObj as instance of MenuItem");
    }
}
