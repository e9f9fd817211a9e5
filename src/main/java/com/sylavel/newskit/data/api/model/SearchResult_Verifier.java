package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResult_Verifier {
    /**
     * Accepts only a SearchResult; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        SearchResult searchResult;
        if (verifiableObj instanceof SearchResult) {
            searchResult = (SearchResult)verifiableObj;
            searchResult.getResults();
            searchResult.getCursors();
            searchResult.getRequest();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of SearchResult");
    }
}
