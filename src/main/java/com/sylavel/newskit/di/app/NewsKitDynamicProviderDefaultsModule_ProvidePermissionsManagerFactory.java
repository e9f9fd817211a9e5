/*
 * Produces an NKPermissionsManager for Dagger with no inputs. Both get() and the static
 * providePermissionsManager end in AppServicesModule.providePermissionsManager(), and a null
 * result is rejected.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#providePermissionsManager}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {


  /**
   * The constructor has nothing to store, because the binding needs no dependencies.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory() {

  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory create() {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory();
  }

  public static NKPermissionsManager providePermissionsManager() {
    // checkNotNullFromProvides turns a null from AppServicesModule into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.providePermissionsManager());
  }
}
