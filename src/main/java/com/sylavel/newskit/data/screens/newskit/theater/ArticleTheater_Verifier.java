/*
 * Type-checks an article theater, then delegates the rest to the base Theater verifier with the
 * same object and map. No field of the article theater is read here.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleTheater_Verifier {
    /**
     * Rejects null and anything not a ArticleTheater with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof ArticleTheater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater");
        }
        com.news.screens.models.base.Theater_Verifier.verify(verifiableObj, validatorMap);
    }
}
