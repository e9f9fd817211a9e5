/*
 * Supplies a ResourceProvider by calling AndroidModule.createResourceProvider, which takes no
 * other dependencies; get() forwards to the static provide method, which refuses a null result.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.ResourceProvider;

public final class AndroidModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final AndroidModule module;

  public AndroidModule_ProvideResourceProviderFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module);
  }

  public static AndroidModule_ProvideResourceProviderFactory create(AndroidModule module) {
    return new AndroidModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(AndroidModule instance) {
    // A null return from the module throws NullPointerException here, and each call reaches the
    // module again because nothing is cached.
    return Preconditions.checkNotNull(instance.createResourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
