package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Wrapper for Android's {@link SharedPreferences} that provides Rx Observables for changes to
 * keys, and re-reads {@link SharedPreferences} values when relevant keys change.
 */
public final class RxSharedPreferences {
    /**
     * Boxed defaults for the one-argument getters; get() returns these while the key is unset.
     */
    private static final Float defaultFloat = Float.valueOf(0);
    private static final Integer  defaultInteger = Integer.valueOf(0);
    private static final Boolean  defaultBoolean = Boolean.valueOf(false);
    private static final Long defaultLong = Long.valueOf(0);

    private final SharedPreferences preferences;
    private final Observable<String> changes;

    private RxSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        // share() keeps one listener for all subscribers. It is registered on the first
        // subscription and unregistered through the disposable when the last one ends. The
        // disposable also keeps a strong reference to the listener, which SharedPreferences holds
        // only weakly.
        changes = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> emitter.onNext(key);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setDisposable(new PreferencesListenerDisposable(preferences, listener));
        }).doOnError(Timber::e).share();
    }

    /**
     * Each instance has its own change stream and listener. Reuse one instance per
     * SharedPreferences so preferences share it.
     */
    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    /** Create a rx.preference for boolean values. Default is {@code false}. */
    public Preference<Boolean> getBoolean(String key) {
        return getBoolean(key, defaultBoolean);
    }

    /** Create a rx.preference for boolean values. */
    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        // Every call makes a new Preference, but all of them filter the same shared changes
        // stream.
        return new Preference<>(preferences, key, defaultValue, BooleanAdapter.instance, changes);
    }

    /**
     * A String rx.preference constrained to a finite set of values defined by an enum. Saving
     * this rx.preference stores its value as its {@code name()}. Default is {@code null}.
     */
    public <T extends Enum<T>> Preference<T> getEnum(String key, Class<T> clazz) {
        // Default is null, so get() returns null while the key is unset.
        return getEnum(key, null, clazz);
    }

    /**
     * A String rx.preference constrained to a finite set of values defined by an enum. Saving
     * this rx.preference stores its value as its {@code name()}.
     */
    public <T extends Enum<T>> Preference<T> getEnum(String key, T defaultValue, Class<T> clazz) {
        Preference.Adapter<T> adapter = new EnumAdapter<>(clazz);
        return new Preference<>(preferences, key, defaultValue, adapter, changes);
    }

    /** Create a rx.preference for float values. Default is {@code 0}. */
    public Preference<Float> getFloat(String key) {
        return getFloat(key, defaultFloat);
    }

    /** Create a rx.preference for float values. */
    public Preference<Float> getFloat(String key, Float defaultValue) {
        return new Preference<>(preferences, key, defaultValue, FloatAdapter.instance, changes);
    }

    /** Create a rx.preference for integer values. Default is {@code 0}. */
    public Preference<Integer> getInteger(String key) {
        return getInteger(key, defaultInteger);
    }

    /** Create a rx.preference for integer values. */
    public Preference<Integer> getInteger(String key, Integer defaultValue) {
        return new Preference<>(preferences, key, defaultValue, IntegerAdapter.instance, changes);
    }

    /**
     * Create a rx.preference for String values. Default is {@code null}.
     *
     * @see #getString(String, String)
     */
    public Preference<String> getString(String key) {
        return getString(key, null);
    }

    /** Create a rx.preference for String values. */
    public Preference<String> getString(String key, String defaultValue) {
        return new Preference<>(preferences, key, defaultValue, StringAdapter.instance, changes);
    }

    /** Create a rx.preference for long values. Default is {@code 0}. */
    public Preference<Long> getLong(String key) {
        return getLong(key, defaultLong);
    }

    /** Create a rx.preference for long values. */
    public Preference<Long> getLong(String key, Long defaultValue) {
        return new Preference<>(preferences, key, defaultValue, LongAdapter.instance, changes);
    }

    /**
     * Create a rx.preference for an object value stored through the given adapter.
     * Default is {@code null}.
     */
    public <T> Preference<T> getObject(String key, Preference.Adapter<T> adapter) {
        return getObject(key, null, adapter);
    }

    /** Create a rx.preference for an object value stored through the given adapter. */
    public <T> Preference<T> getObject(String key, T defaultValue, Preference.Adapter<T> adapter) {
        return new Preference<>(preferences, key, defaultValue, adapter, changes);
    }

    /** Create a rx.preference of Strings, persisted and retrieved from a Set<String>. */
    public Preference<Set<String>> getStringSet(String key) {
        // Collections.emptySet() is immutable; copy the result of get() before changing it while
        // the key is unset.
        return getStringSet(key, Collections.emptySet());
    }

    /** Create a rx.preference of Strings, persisted and retrieved from a Set<String>. */
    public Preference<Set<String>> getStringSet(String key, Set<String> defaultValue) {
        return new Preference<>(preferences, key, defaultValue, StringSetAdapter.instance, changes);
    }

    /** Create a rx.preference that holds a Map<String, String>. Default is an empty map. */
    public Preference<Map<String, String>> getStringMap(String key) {
        // Collections.emptyMap() is immutable; copy the result of get() before changing it while
        // the key is unset.
        return getStringMap(key, Collections.emptyMap());
    }

    public Preference<Map<String, String>> getStringMap(String key, Map<String, String> defaultValue) {

        // A new StringMapAdapter is built per call, unlike the shared singleton adapters above.
        return new Preference<>(preferences, key, defaultValue, new StringMapAdapter(), changes);
    }

    /**
     * Ties listener removal to disposal of the create() emitter.
     */
    private static class PreferencesListenerDisposable implements Disposable {
        SharedPreferences preferences;
        SharedPreferences.OnSharedPreferenceChangeListener listener;
        boolean disposed = false;

        public PreferencesListenerDisposable(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {

            this.preferences = preferences;
            this.listener = listener;
        }

        @Override
        public void dispose() {
            // Unregistering stops further key notifications from reaching the emitter.
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
