package com.news.screens.repository.config;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class BasicSchedulersProvider implements SchedulersProvider {
    private final Scheduler lowPriority = Schedulers.from(Executors.newSingleThreadExecutor());

    @Override
    public Scheduler highPriorityScheduler(){
        return Schedulers.io();
    }

    @Override
    public Scheduler lowPriorityScheduler() {
        // Every call returns the same scheduler, backed by one single-thread executor, so work on it
        // runs strictly in order.
        return lowPriority;
    }
}
