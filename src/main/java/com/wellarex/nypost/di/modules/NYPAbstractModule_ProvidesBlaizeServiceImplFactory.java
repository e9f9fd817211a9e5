/*
 * Supplies the service implementation built from the EventBus. get() resolves the bus, and the
 * static method passes it to NypProviderFactories.createBlaizeService, rejecting a null result.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesBlaizeServiceImplFactory implements Factory<BlaizeServiceImpl> {
    private final Provider<EventBus> eventBusProvider;

    public NYPAbstractModule_ProvidesBlaizeServiceImplFactory(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Each call resolves the EventBus again and re-runs the creation helper, so nothing here makes
     * the service a single shared object.
     */
    @Override
    public BlaizeServiceImpl get() {
        return provideBlaizeServiceImpl(eventBusProvider.get());
    }

    public static NYPAbstractModule_ProvidesBlaizeServiceImplFactory create(Provider<EventBus> eventBusProvider) {
        return new NYPAbstractModule_ProvidesBlaizeServiceImplFactory(eventBusProvider);
    }

    public static BlaizeServiceImpl provideBlaizeServiceImpl(EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createBlaizeService(eventBus));
    }
}
