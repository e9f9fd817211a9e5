package com.sylavel.newskit.data.framedata;

import java.util.List;

import io.reactivex.Observable;

/**
 * Fetches the current values of live data (tickers, weather…) for a list of identifiers.
 *
 * @param <T> type of the values
 */
public interface DataService<T> {
    Observable<List<T>> getDataValues(List<String> dataEntities);
}
