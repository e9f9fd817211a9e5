/*
 * Supplies the user remote data source as the UserDataSourceContract.Remote interface type. It
 * takes a UserRemoteDataSourceImpl from its provider and passes it to the module's
 * provideUserRemoteDataSource method. get resolves the implementation first and then hands it to
 * the static helper, which rejects a null result.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl;
import landaZo.core.data.source.user.UserDataSourceContract;

public final class CoreRemoteModule_ProvideUserRemoteDataSourceFactory
    implements Factory<UserDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider;

  public CoreRemoteModule_ProvideUserRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider) {
    this.module = module;
    this.userRemoteDataSourceImplProvider = userRemoteDataSourceImplProvider;
  }

  @Override
  public UserDataSourceContract.Remote get() {
    // Each call asks the provider again, so whether the same implementation object comes back
    // depends on how that provider is bound.
    return provideUserRemoteDataSource(module, userRemoteDataSourceImplProvider.get());
  }

  public static CoreRemoteModule_ProvideUserRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider) {
    return new CoreRemoteModule_ProvideUserRemoteDataSourceFactory(
        module, userRemoteDataSourceImplProvider);
  }

  public static UserDataSourceContract.Remote provideUserRemoteDataSource(
      CoreRemoteModule instance, UserRemoteDataSourceImpl userRemoteDataSourceImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so the failure shows here rather than later in a caller.
    return Preconditions.checkNotNull(
        instance.provideUserRemoteDataSource(userRemoteDataSourceImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
