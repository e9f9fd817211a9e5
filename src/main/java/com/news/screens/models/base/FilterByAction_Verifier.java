/*
 * Confirms that a parsed object is a FilterByAction and calls getIdentifier and then getFilter;
 * the static verify keeps no state and reads no validator.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FilterByAction_Verifier {
    /**
     * Accepts only a FilterByAction; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FilterByAction filterByAction;
        if (verifiableObj instanceof FilterByAction) {
            filterByAction = (FilterByAction)verifiableObj;
            // Calls run in this order, so if getIdentifier throws, getFilter is never reached and
            // the exception propagates uncaught.
            filterByAction.getIdentifier();
            filterByAction.getFilter();
            return;
        }
        // A null verifiableObj also throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of FilterByAction");
    }
}
