package com.news.screens.repository.config;

import io.reactivex.Scheduler;

/**
 * The schedulers that background work runs on.
 */
public interface SchedulersProvider {
    Scheduler highPriorityScheduler();

    Scheduler lowPriorityScheduler();
}
