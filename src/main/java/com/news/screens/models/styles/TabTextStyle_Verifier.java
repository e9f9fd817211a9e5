/*
 * Checks a parsed TabTextStyle by passing its color and then its selected color to the one
 * validator registered under the ColorString key. The type check runs first. A map without that
 * key throws a RuntimeException naming ColorString before either color is checked.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TabTextStyle_Verifier {
    /**
     * Accepts only a TabTextStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        TabTextStyle tabTextStyle;
        if (verifiableObj instanceof TabTextStyle) {
            tabTextStyle = (TabTextStyle)verifiableObj;
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(tabTextStyle.getColor());
            // The selected color goes through the same ColorString validator as the normal color.
            validator.validate(tabTextStyle.getSelectedColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of TabTextStyle");
    }
}
