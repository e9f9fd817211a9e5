package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreenMetadata_Verifier {
    /**
     * Accepts only an ArticleScreenMetadata; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ArticleTheater.ArticleScreenMetadata articleScreenMetadata;
        if (verifiableObj instanceof ArticleTheater.ArticleScreenMetadata) {
            articleScreenMetadata = (ArticleTheater.ArticleScreenMetadata)verifiableObj;
            articleScreenMetadata.getId();
            articleScreenMetadata.getFrames();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ArticleScreenMetadata");
    }
}
