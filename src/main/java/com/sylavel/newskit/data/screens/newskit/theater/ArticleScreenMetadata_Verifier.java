/*
 * Type-checks the article screen metadata nested in the article theater, then delegates to the
 * base Screen verifier. That verifier receives the object and validator map unchanged.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreenMetadata_Verifier {
    /**
     * Rejects null and anything not a ArticleTheater.ArticleScreenMetadata with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof ArticleTheater.ArticleScreenMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater.ArticleScreenMetadata");
        }
        com.news.screens.models.base.Screen_Verifier.verify(verifiableObj, validatorMap);
    }
}
