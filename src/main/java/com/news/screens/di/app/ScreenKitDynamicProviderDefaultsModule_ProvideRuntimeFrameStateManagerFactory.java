/*
 * Gives Dagger a RuntimeFrameStateManager from
 * ScreenKitDependencies.createRuntimeFrameStateManager, which takes no inputs. The stateless
 * factory is shared through InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  @Override
  public RuntimeFrameStateManager get() {
    // This class keeps no RuntimeFrameStateManager, so each get() delegates anew.
    return provideRuntimeFrameStateManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createRuntimeFrameStateManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory();
  }
}
