/*
 * Binds AdsRepository to whatever CoreRepositoryModule.provideAdsRepository returns for an
 * AdsRepositoryImpl taken from implProvider. The constructor and create build the same factory.
 * get() does the work for each request by passing the resolved implementation to provideNonNull.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AdsRepositoryImpl;
import landaZo.core.domain.repository.AdsRepository;

public final class CoreRepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AdsRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideAdsRepositoryFactory(CoreRepositoryModule module,
      Provider<AdsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdsRepository get() {
    // The implementation is resolved first, so the module method only ever receives an object that
    // is already built.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideAdsRepositoryFactory create(CoreRepositoryModule module,
      Provider<AdsRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideAdsRepositoryFactory(module, implProvider);
  }

  public static AdsRepository provideNonNull(CoreRepositoryModule instance, AdsRepositoryImpl impl) {
    // Throws a NullPointerException if provideAdsRepository returns null, so consumers never get a
    // null repository.
    return Preconditions.checkNotNull(instance.provideAdsRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
