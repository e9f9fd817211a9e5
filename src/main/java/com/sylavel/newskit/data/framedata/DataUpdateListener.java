package com.sylavel.newskit.data.framedata;

import java.util.List;

/**
 * Receives the values a {@link DataUpdater} request publishes, and its errors.
 */
public interface DataUpdateListener<T> {
    void onDataUpdated(List<T> data);

    void onError(Throwable throwable);
}
