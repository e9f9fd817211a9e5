/*
 * Fills the advertisementManager and viewModelFactory fields of an already created
 * BaseMvvmActivity. injectMembers resolves each stored Provider and writes the value through a
 * static helper. Each helper can also be called alone to set one field from a value already in
 * hand. The VM type parameter only carries through to the activity type, so one injector class
 * serves any view model type.
 */
package landaZo.core.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

public final class BaseMvvmActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseMvvmActivity<VM>> {
  private final Provider<AdvertisementManager> advertisementManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseMvvmActivity_MembersInjector(
      Provider<AdvertisementManager> advertisementManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseMvvmActivity<VM> instance) {
    // The ad manager is set before the view model factory; the Fragment injector uses the reverse
    // order.
    injectAdvertisementManager(instance, advertisementManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel> void injectAdvertisementManager(
      BaseMvvmActivity<VM> instance, AdvertisementManager advertisementManager) {
    // This direct assignment only works because the field is not private. Calling the helper again
    // overwrites the earlier value.
    instance.advertisementManager = advertisementManager;
  }

  public static <VM extends BaseViewModel> void injectViewModelFactory(
      BaseMvvmActivity<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
