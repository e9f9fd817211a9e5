/*
 * Confirms that a parsed object is an OpenWebViewAction and calls getIdentifier; one static verify
 * with no state and no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OpenWebViewAction_Verifier {
    /**
     * Accepts only a OpenWebViewAction; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        OpenWebViewAction openWebViewAction;
        if (verifiableObj instanceof OpenWebViewAction) {
            openWebViewAction = (OpenWebViewAction)verifiableObj;
            // Subclasses pass the instanceof test and reach this call, and an empty validator map
            // is enough.
            openWebViewAction.getIdentifier();
            return;
        }
        // A null verifiableObj also reaches this throw with the same message.
        throw new IllegalArgumentException("expected verifiableObj as instance of OpenWebViewAction");
    }
}
