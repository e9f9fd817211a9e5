/*
 * Type-checks a search result and reads its results, cursors and request in turn, discarding each.
 * The validator map goes unused, and the nested request is not passed to a verifier of its own
 * here.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResult_Verifier {
    /**
     * Rejects null and anything not a SearchResult with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof SearchResult)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SearchResult");
        }
        SearchResult verifiableModel = (SearchResult) verifiableObj;
        // The values are discarded; only a throwing getter fails here.
        verifiableModel.getResults();
        verifiableModel.getCursors();
        verifiableModel.getRequest();
    }
}
