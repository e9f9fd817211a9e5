/*
 * Gives Dagger a TheaterErrorHandler from ScreenKitDependencies.createTheaterErrorHandler, which
 * takes no inputs. create() returns one shared, stateless factory from InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  @Override
  public TheaterErrorHandler get() {
    return provideTheaterErrorHandler();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterErrorHandler provideTheaterErrorHandler() {
    // checkNotNullFromProvides throws NullPointerException if createTheaterErrorHandler returns
    // null, so a handler is never injected as null.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTheaterErrorHandler());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory();
  }
}
