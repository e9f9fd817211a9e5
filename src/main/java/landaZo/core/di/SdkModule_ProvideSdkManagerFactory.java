/*
 * Supplies the LandaZoSdkManager by asking an SdkModule, and fails at once on null.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.LandaZoSdkManager;

public final class SdkModule_ProvideSdkManagerFactory implements Factory<LandaZoSdkManager> {
  private final SdkModule module;

  public SdkModule_ProvideSdkManagerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public LandaZoSdkManager get() {
    return proxyProvideSdkManager(module);
  }

  public static SdkModule_ProvideSdkManagerFactory create(SdkModule module) {
    return new SdkModule_ProvideSdkManagerFactory(module);
  }

  public static LandaZoSdkManager proxyProvideSdkManager(SdkModule instance) {
    // No caching happens here: each get() calls provideSdkManager() again, so whether callers
    // share one manager depends on the module. A null return throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideSdkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
