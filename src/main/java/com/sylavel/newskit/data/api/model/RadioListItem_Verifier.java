package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RadioListItem_Verifier {
    /**
     * Accepts only a RadioListItem; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        RadioListFrameParams.RadioListItem radioListItem;
        if (verifiableObj instanceof RadioListFrameParams.RadioListItem) {
            radioListItem = (RadioListFrameParams.RadioListItem)verifiableObj;
            radioListItem.getTitle();
            radioListItem.getValue();
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(radioListItem.getDividerColor());
            validator.validate(radioListItem.getBackgroundColor());
            validator.validate(radioListItem.getRadioIndicatorColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of RadioListItem");
    }
}
