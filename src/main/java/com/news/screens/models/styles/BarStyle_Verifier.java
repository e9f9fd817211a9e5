/*
 * Checks that a parsed object is a BarStyle and runs five of its colors through the single
 * validator the map keeps under the ColorString annotation class: primary, primary dark, primary
 * translucent, accent and shadow.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BarStyle_Verifier {
    /**
     * Accepts only a BarStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        BarStyle barStyle;
        if (verifiableObj instanceof BarStyle) {
            barStyle = (BarStyle)verifiableObj;
            // One lookup serves all five calls; it follows the type test, so a wrong type reports
            // IllegalArgumentException even when the map lacks ColorString, and a null map throws
            // NullPointerException.
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            // Colors are checked in this order, so if validate throws for primary, the later four
            // are never checked.
            validator.validate(barStyle.getPrimaryColor());
            validator.validate(barStyle.getPrimaryColorDark());
            validator.validate(barStyle.getPrimaryColorTranslucent());
            validator.validate(barStyle.getAccentColor());
            validator.validate(barStyle.getShadowColor());
            return;
        }
        // Null input fails instanceof and throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of BarStyle");
    }
}
