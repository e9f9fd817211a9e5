package com.wellarex.nypost.ui.collections;

import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;

import dagger.MembersInjector;

/**
 * Writes dependencies straight into NYPCollectionView fields, so those fields must stay
 * non-private and keep these names.
 */
public final class NYPCollectionView_MembersInjector implements
        MembersInjector<NYPCollectionView> {
    public static void injectConfigProvider(
            NYPCollectionView instance, ConfigProvider configProvider) {
        instance.configProvider = configProvider;
    }

    public static void injectEventBus(NYPCollectionView instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTheaterRepository(NYPCollectionView instance, TheaterRepository theaterRepository) {
        // The theater repository is stored in the field named pagingRepository.
        instance.pagingRepository = theaterRepository;
    }

    public static void injectSchedulersProvider(NYPCollectionView instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }
}
