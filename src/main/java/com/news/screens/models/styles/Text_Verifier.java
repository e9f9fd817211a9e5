/*
 * Checks that the object is a Text and reads its text. No validator is looked up, so the validator
 * map is not consulted and may be empty. Any other Verifiable throws.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Text_Verifier {
    /**
     * Accepts only a Text; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Text text;
        if (verifiableObj instanceof Text) {
            text = (Text)verifiableObj;
            text.getText();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Text");
    }
}
