/*
 * Checks that a parsed object is a NavigationGroup nested in Navigation and calls getId; one
 * static verify with no state and no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationGroup_Verifier {
    /**
     * Accepts only a NavigationGroup; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Navigation.NavigationGroup navigationGroup;
        // The test is against the nested Navigation.NavigationGroup type, so a same-named class
        // elsewhere would fail it, while subclasses of the nested type pass.
        if (verifiableObj instanceof Navigation.NavigationGroup) {
            navigationGroup = (Navigation.NavigationGroup)verifiableObj;
            navigationGroup.getId();
            return;
        }
        // A null verifiableObj also lands here.
        throw new IllegalArgumentException("expected verifiableObj as instance of NavigationGroup");
    }
}
