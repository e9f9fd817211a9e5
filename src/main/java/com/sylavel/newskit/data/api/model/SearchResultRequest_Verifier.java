package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResultRequest_Verifier {
    /**
     * Accepts only a SearchResultRequest; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        SearchResultRequest searchResultRequest;
        if (verifiableObj instanceof SearchResultRequest) {
            searchResultRequest = (SearchResultRequest)verifiableObj;
            searchResultRequest.getCollectionId();
            searchResultRequest.getCursors();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of SearchResultRequest");
    }
}
