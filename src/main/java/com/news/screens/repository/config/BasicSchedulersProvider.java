package com.news.screens.repository.config;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class BasicSchedulersProvider implements SchedulersProvider {
    @Override
    public Scheduler highPriorityScheduler(){
        return Schedulers.io();
    }

    @Override
    public Scheduler lowPriorityScheduler() {
        // Each call creates a new single-thread executor, so work on one returned scheduler runs
        // strictly in order.
        return Schedulers.from(Executors.newSingleThreadExecutor());
    }
}
