/*
 * Stateless Dagger factory for BrandConfigurationImpl: getInstance hands out one shared factory,
 * while get and createInstance build a new BrandConfigurationImpl on every call.
 */
package com.wellarex.nypost.utils;

import dagger.internal.Factory;

public final class BrandConfigurationImpl_Factory implements Factory<BrandConfigurationImpl> {
  public static BrandConfigurationImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandConfigurationImpl createInstance() {
    return new BrandConfigurationImpl();
  }

  @Override public BrandConfigurationImpl get() {
    return createInstance();
  }

  /**
   * The holder class delays creating the shared factory until getInstance first reads it, and Java
   * class initialization makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final BrandConfigurationImpl_Factory INSTANCE =
        new BrandConfigurationImpl_Factory();
  }
}
