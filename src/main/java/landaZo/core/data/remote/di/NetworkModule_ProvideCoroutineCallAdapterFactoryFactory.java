/*
 * Hands out the module's CoroutineCallAdapterFactory through Dagger's Factory interface. get calls
 * the static helper, which calls the module method and fails with a NullPointerException if that
 * returns null.
 */
package landaZo.core.data.remote.di;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCoroutineCallAdapterFactoryFactory implements Factory<CoroutineCallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCoroutineCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CoroutineCallAdapterFactory get() {
    return provideCoroutineCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideCoroutineCallAdapterFactoryFactory create(
      NetworkModule module) {
    // create and the constructor do the same thing; each wraps the given module without checking
    // it for null.
    return new NetworkModule_ProvideCoroutineCallAdapterFactoryFactory(module);
  }

  public static CoroutineCallAdapterFactory provideCoroutineCallAdapterFactory(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCoroutineCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
