/*
 * Hands out a Calendar through NYPModule.createCalendar; get() calls it each time, so every
 * injection receives a fresh instance set to the current time.
 */
package com.wellarex.nypost.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class NYPModule_ProvideCalendarFactory implements Factory<Calendar> {
  private final NYPModule module;

  public NYPModule_ProvideCalendarFactory(NYPModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    return provideCalendar(module);
  }

  public static Calendar provideCalendar(NYPModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCalendar());
  }
}
