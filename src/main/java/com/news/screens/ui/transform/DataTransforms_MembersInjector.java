/*
 * Sets the frameRegistry field of a DataTransforms instance from a Dagger Provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static injectFrameRegistry,
 * which can also be called directly with a known FrameRegistry.
 */
package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public DataTransforms_MembersInjector(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static MembersInjector<DataTransforms> create(
      Provider<FrameRegistry> frameRegistryProvider) {
    return new DataTransforms_MembersInjector(frameRegistryProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    // The provider is queried only here, once per injectMembers call, not when the injector is
    // built.
    injectFrameRegistry(instance, frameRegistryProvider.get());
  }

  public static void injectFrameRegistry(DataTransforms instance, FrameRegistry frameRegistry) {
    instance.frameRegistry = frameRegistry;
  }
}
