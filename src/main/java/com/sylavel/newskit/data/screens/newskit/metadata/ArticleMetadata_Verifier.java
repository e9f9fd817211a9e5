package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleMetadata_Verifier {
    /**
     * Accepts only an ArticleMetadata; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ArticleMetadata articleMetadata;
        if (verifiableObj instanceof ArticleMetadata) {
            articleMetadata = (ArticleMetadata)verifiableObj;
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(articleMetadata.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ArticleMetadata");
    }
}
