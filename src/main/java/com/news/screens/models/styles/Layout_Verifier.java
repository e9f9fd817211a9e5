/*
 * Checks a parsed FrameStyle.Layout by passing its background color to the validator that the map
 * holds under the ColorString key. The type check comes first, so a wrong object throws
 * IllegalArgumentException even when the map is empty. A map without a ColorString entry throws a
 * RuntimeException naming that class before any field is checked. Whether a color is acceptable is
 * up to the validator.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Layout_Verifier {
    /**
     * Accepts only a Layout; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FrameStyle.Layout layout;
        if (verifiableObj instanceof FrameStyle.Layout) {
            layout = (FrameStyle.Layout)verifiableObj;
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(layout.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Layout");
    }
}
