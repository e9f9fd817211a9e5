/*
 * Checks that a parsed object is an Action and calls getIdentifier; the class has one static
 * verify and keeps no state.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Action_Verifier {
    /**
     * Accepts only a Action; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Action action;
        if (verifiableObj instanceof Action) {
            action = (Action)verifiableObj;
            // instanceof also accepts subclasses of Action, so they take this same path.
            action.getIdentifier();
            return;
        }
        // A null verifiableObj ends here with the same message.
        throw new IllegalArgumentException("expected verifiableObj as instance of Action");
    }
}
