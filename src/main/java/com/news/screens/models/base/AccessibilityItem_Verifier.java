/*
 * Checks that a Verifiable is an AccessibilityItem and reads its description and property name;
 * any other type is rejected with IllegalArgumentException.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AccessibilityItem_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        AccessibilityItem accessibilityItem;
        if (verifiableObj instanceof AccessibilityItem) {
            accessibilityItem = (AccessibilityItem)verifiableObj;
            // The getters' results are discarded, so the check passes as long as both return
            // without throwing.
            accessibilityItem.getDescription();
            accessibilityItem.getPropertyName();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of AccessibilityItem");
    }
}
