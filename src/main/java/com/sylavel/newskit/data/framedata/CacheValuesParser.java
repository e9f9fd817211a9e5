package com.sylavel.newskit.data.framedata;

import java.util.List;
import java.util.Map;

/**
 * Stores newly received values into the updater's cache, under the identifiers they belong to.
 */
public interface CacheValuesParser<T> {
    void parseCache(Map<String, T> cache, List<T> newValues);
}
