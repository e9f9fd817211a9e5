/*
 * Type-checks a ticker and reads its symbol and name, discarding both. The validator map is not
 * read, so it needs no ColorString entry.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Ticker_Verifier {
    /**
     * Rejects null and anything not a TickerListFrameParams.Ticker with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof TickerListFrameParams.Ticker)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of TickerListFrameParams.Ticker");
        }
        TickerListFrameParams.Ticker verifiableModel = (TickerListFrameParams.Ticker) verifiableObj;
        // These reads can fail the check only if a getter throws.
        verifiableModel.getSymbol();
        verifiableModel.getName();
    }
}
