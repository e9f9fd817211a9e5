/*
 * Checks the background and selected-background colors of an ArticleConfiguration with the
 * validator registered for ColorString. Only the type check and these two colors run; no parent
 * verifier is called.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleConfiguration_Verifier {
    /**
     * Rejects null and anything not a ArticleConfiguration with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof ArticleConfiguration)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleConfiguration");
        }
        ArticleConfiguration verifiableModel = (ArticleConfiguration) verifiableObj;

        FieldValidator validator = validatorMap.get(ColorString.class);
        // With no ColorString validator in the map, the check fails with RuntimeException before
        // either color is read.
        if(validator == null) {
            throw new RuntimeException("no validator provided for " + ColorString.class.getName());
        }
        // Colors are validated in order, so if the validator throws on the background color, the
        // selected-background color is never checked.
        validator.validate(verifiableModel.getBackgroundColor());
        validator.validate(verifiableModel.getSelectedBackgroundColor());
    }
}
