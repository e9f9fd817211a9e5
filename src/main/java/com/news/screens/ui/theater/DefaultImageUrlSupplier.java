/*
 * Wraps a fixed Optional image URL as a Supplier, so it can serve as the fallback argument to
 * Optional.or; get returns that same Optional every call.
 */
package com.news.screens.ui.theater;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

public final class DefaultImageUrlSupplier implements Supplier<Optional<String>> {
    public final Optional<String> optional;

    public DefaultImageUrlSupplier(final Optional<String> optional) {
        this.optional = optional;
    }

    @Override
    public final Optional<String> get() {
        return optional;
    }
}
