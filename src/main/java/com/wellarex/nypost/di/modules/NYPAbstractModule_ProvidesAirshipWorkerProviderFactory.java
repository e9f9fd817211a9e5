/*
 * Supplies the WorkerProvider from a parameterless creation helper; with no inputs the factory has
 * no state, so create() hands back the single instance in InstanceHolder, built on first use by
 * class initialization.
 */
package com.wellarex.nypost.di.modules;

import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesAirshipWorkerProviderFactory implements Factory<WorkerProvider> {
    @Override
    public WorkerProvider get() {
        return provideAirshipWorkerProvider();
    }

    public static NYPAbstractModule_ProvidesAirshipWorkerProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null from createWorkerProvider is reported as a NullPointerException rather than returned.
     */
    public static WorkerProvider provideAirshipWorkerProvider() {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createWorkerProvider());
    }

    private static final class InstanceHolder {
        private static final NYPAbstractModule_ProvidesAirshipWorkerProviderFactory INSTANCE = new NYPAbstractModule_ProvidesAirshipWorkerProviderFactory();
    }
}
