/*
 * Sets viewModelFactory and advertisementManager on a BaseMvvmFragment after it has been
 * constructed. injectMembers pulls one value from each stored Provider and passes it to the
 * matching static helper, which assigns the field directly. The helpers can also be used on their
 * own. The generic VM parameter lets one injector class cover fragments of any view model type.
 */
package landaZo.core.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

public final class BaseMvvmFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseMvvmFragment<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdvertisementManager> advertisementManagerProvider;

  public BaseMvvmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdvertisementManager> advertisementManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  @Override
  public void injectMembers(BaseMvvmFragment<VM> instance) {
    // The view model factory is injected first here, the opposite of the Activity injector's
    // order.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdvertisementManager(instance, advertisementManagerProvider.get());
  }

  public static <VM extends BaseViewModel> void injectViewModelFactory(
      BaseMvvmFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseViewModel> void injectAdvertisementManager(
      BaseMvvmFragment<VM> instance, AdvertisementManager advertisementManager) {
    // Each call overwrites the field, so injecting a second time replaces the earlier manager.
    instance.advertisementManager = advertisementManager;
  }
}
