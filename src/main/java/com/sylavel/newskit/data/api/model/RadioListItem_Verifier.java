/*
 * Type-checks a radio list item and reads its title and value. It then runs the ColorString
 * validator from the map over the divider, background and radio indicator colours, in that order.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RadioListItem_Verifier {
    /**
     * Rejects null and anything not a RadioListFrameParams.RadioListItem with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof RadioListFrameParams.RadioListItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of RadioListFrameParams.RadioListItem");
        }
        RadioListFrameParams.RadioListItem verifiableModel = (RadioListFrameParams.RadioListItem) verifiableObj;
        // Both values are discarded, so these reads fail the check only if a getter throws.
        verifiableModel.getTitle();
        verifiableModel.getValue();

        // The map is keyed by annotation class. A map with no ColorString entry fails with a
        // RuntimeException that names it.
        FieldValidator validator = validatorMap.get(ColorString.class);
        if(validator == null) {
            throw new RuntimeException("no validator provided for " + ColorString.class.getName());
        }
        validator.validate(verifiableModel.getDividerColor());
        validator.validate(verifiableModel.getBackgroundColor());
        validator.validate(verifiableModel.getRadioIndicatorColor());
    }
}
