/*
 * Type-checks a search request and reads its collection id and cursors without using either value.
 * The validator map is never consulted, so colour validators play no part.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResultRequest_Verifier {
    /**
     * Rejects null and anything not a SearchResultRequest with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof SearchResultRequest)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SearchResultRequest");
        }
        SearchResultRequest verifiableModel = (SearchResultRequest) verifiableObj;
        // After the type test, only a throwing getter can fail the check.
        verifiableModel.getCollectionId();
        verifiableModel.getCursors();
    }
}
