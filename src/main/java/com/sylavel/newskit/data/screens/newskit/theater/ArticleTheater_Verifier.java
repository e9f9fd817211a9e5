package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleTheater_Verifier {
    /**
     * Accepts only an ArticleTheater; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ArticleTheater articleTheater;
        if (verifiableObj instanceof ArticleTheater) {
            articleTheater = (ArticleTheater)verifiableObj;
            articleTheater.getId();
            articleTheater.getType();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater");
    }
}
