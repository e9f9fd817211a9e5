/*
 * Maps string labels to subclasses of T in a HashMap. register adds or replaces a label and logs
 * the class it replaces, get looks a label up and throws when it is absent, and iteration walks
 * the map's entries in HashMap order. Each iterator hands back one reused MutableEntry that is
 * repopulated on every next(), so callers must copy the label and type before advancing.
 */
package com.news.screens.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class TypeRegistry<T> implements Iterable<TypeRegistry.Entry<T>> {
    private final Map<String, Class<? extends T>> types = new HashMap<>();

    /**
     * HashMap.get returns null both for a missing label and for a stored null, and either case
     * ends in RegistryValueNotFoundException instead of a null return.
     */
    public Class<? extends T> get(@NonNull final String label) {
        Class<? extends T> value = types.get(label);

        if (value == null) {
            throw new RegistryValueNotFoundException();
        }

        return value;
    }

    @NonNull
    @Override
    public java.util.Iterator<Entry<T>> iterator() {
        return new Iterator();
    }

    public void register(@NonNull final String label, @NonNull final Class<? extends T> type) {
        Class<? extends T> oldValue;

        // put returns the previous class, so a duplicate label replaces the old type and the old
        // one is only logged, not kept.
        if ((oldValue = types.put(label, type)) != null) {
            Timber.d("Overriding registry value: %s", oldValue.getName());
        }
    }

    public void register(@NonNull final Entry<T> entry) {
        register(entry.getLabel(), entry.getType());
    }

    public static class RegistryValueNotFoundException extends RuntimeException {
    }

    private class Iterator implements java.util.Iterator<Entry<T>> {

        @NonNull
        private final java.util.Iterator<Map.Entry<String, Class<? extends T>>> entryIterator;
        @NonNull
        private MutableEntry entry;

        Iterator() {
            this.entryIterator = types.entrySet().iterator();
            this.entry = new MutableEntry();
        }

        @NonNull
        @Override
        public Entry<T> next() {
            // Returns the same MutableEntry object each time, so a held reference changes on the
            // next call; once the entries run out, the map iterator's next throws
            // NoSuchElementException.
            return entry.populate(entryIterator.next());
        }

        @Override
        public boolean hasNext() {
            return entryIterator.hasNext();
        }

        private class MutableEntry implements Entry<T> {

            @Nullable
            private String label;
            @Nullable
            private Class<? extends T> type;

            @NonNull
            private Entry<T> populate(@NonNull final Map.Entry<String, Class<? extends T>> entry) {
                label = entry.getKey();
                type = entry.getValue();

                return this;
            }

            @NonNull
            @Override
            public String getLabel() {
                return Objects.requireNonNull(label);
            }

            @NonNull
            @Override
            public Class<? extends T> getType() {
                return Objects.requireNonNull(type);
            }
        }
    }

    public interface Entry<T> {
        @NonNull
        String getLabel();

        @NonNull
        Class<? extends T> getType();
    }
}
