package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreen_Verifier {
    /**
     * Accepts only an ArticleScreen; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ArticleScreen articleScreen;
        if (verifiableObj instanceof ArticleScreen) {
            articleScreen = (ArticleScreen)verifiableObj;
            articleScreen.getId();
            articleScreen.getFrames();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ArticleScreen");
    }
}
