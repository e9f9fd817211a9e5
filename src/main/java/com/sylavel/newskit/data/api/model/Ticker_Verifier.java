package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Ticker_Verifier {
    /**
     * Accepts only a Ticker; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        TickerListFrameParams.Ticker ticker;
        if (verifiableObj instanceof TickerListFrameParams.Ticker) {
            ticker = (TickerListFrameParams.Ticker)verifiableObj;
            ticker.getSymbol();
            ticker.getName();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Ticker");
    }
}
