/*
 * Supplies the recycler view strategy from NypProviderFactories.createRecyclerViewStrategy, which
 * takes no inputs, so the factory holds no state and one shared instance serves every caller; a
 * null result is rejected.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvideRecyclerViewStrategyFactory implements Factory<NYPRecyclerViewStrategy> {
    @Override
    public NYPRecyclerViewStrategy get() {
        return provideRecyclerViewStrategy();
    }

    public static NYPAbstractModule_ProvideRecyclerViewStrategyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NYPRecyclerViewStrategy provideRecyclerViewStrategy() {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createRecyclerViewStrategy());
    }

    /**
     * The holder class defers building the shared factory until create() first touches it, and JVM
     * class initialization runs only once, so every create() returns the same object.
     */
    private static final class InstanceHolder {
        private static final NYPAbstractModule_ProvideRecyclerViewStrategyFactory INSTANCE = new NYPAbstractModule_ProvideRecyclerViewStrategyFactory();
    }
}
