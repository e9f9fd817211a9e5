package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * A single {@code SharedPreferences} entry.
 */
public class Preference<T> {

    /**
     * A transformer for given {@link SharedPreferences} {@code key} and {@code value} into a
     * preference object.
     */
    public interface Adapter<T> {
        /** Retrieve the current value from {@code preferences}. */
        T get(String key, SharedPreferences preferences);

        /** Store a new non-null {@code value} to {@code editor}. */
        void set(String key, T value, SharedPreferences.Editor editor);
    }

    private final SharedPreferences preferences;
    private final String keyName;
    private final T defaultValue;
    private final Adapter<T> adapter;
    private final Observable<T> changes;

    Preference(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter,
               Observable<String> keyChanges) {
        this.preferences = preferences;
        this.keyName = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        // Only notifications for this key pass the filter. The startWith string is never compared;
        // it just triggers one read on subscribe, and currentValue ignores its argument.
        this.changes = keyChanges
                .filter(changedKey -> key.equals(changedKey))
                .startWith("<init>") // Placeholder emission so the current value is loaded on subscribe.
                .toFlowable(BackpressureStrategy.LATEST)
                .toObservable()
                .map(this::currentValue);
    }

    /** The {@link SharedPreferences} key name for this rx.preference. */
    public String key() {
        return keyName;
    }

    /** The default value used when this rx.preference is not stored. */
    public T defaultValue() {
        return defaultValue;
    }

    /** Returns {@code true} if there is a value stored for this rx.preference. */
    public boolean isSet() {
        return preferences.contains(keyName);
    }

    /**
     * Retrieve the current value for this preference, or the default if unset.
     */
    public T get() {
        // contains is checked first, so an unset key returns defaultValue and never the adapter's
        // fallback.
        return preferences.contains(keyName) ? adapter.get(keyName, preferences) : defaultValue;
    }

    /**
     * Set a new value for this preference, or clear the value if {@code null}.
     */
    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the entry, so adapters are never handed null.
        if (value == null) {
            editor.remove(keyName);
        } else {
            adapter.set(keyName, value, editor);
        }
        // apply updates the in-memory values at once and writes to disk in the background. The
        // change listener then makes observers re-read.
        editor.apply();
    }

    /** Clear any stored value for this rx.preference. */
    public void delete() {
        set(null);
    }

    /** An observable of the current value, emitted on subscribe and whenever the key changes. */
    public Observable<T> asObservable() {
        return changes;
    }

    /**
     * An action to change this preference to the given value. Will use the default value and
     * delete the value if {@code null} is given.
     */

    public Consumer<? super T> asAction() {
        return this::set;
    }

    /**
     * The key argument is unused; every emission re-reads via get(), so it yields the stored value
     * or the default.
     */
    private T currentValue(String key) throws Exception {
        return get();
    }
}
