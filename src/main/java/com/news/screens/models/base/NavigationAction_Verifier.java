/*
 * Confirms that a parsed object is a NavigationAction and calls getIdentifier; the class is a
 * single static verify with no state, and the validator map is never read.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationAction_Verifier {
    /**
     * Accepts only a NavigationAction; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        NavigationAction navigationAction;
        if (verifiableObj instanceof NavigationAction) {
            navigationAction = (NavigationAction)verifiableObj;
            // instanceof lets subclasses through to this call as well.
            navigationAction.getIdentifier();
            return;
        }
        // Null input fails the type test and throws here with the same message.
        throw new IllegalArgumentException("expected verifiableObj as instance of NavigationAction");
    }
}
