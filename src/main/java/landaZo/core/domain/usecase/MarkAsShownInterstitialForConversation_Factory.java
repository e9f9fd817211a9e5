/*
 * Builds MarkAsShownInterstitialForConversation objects for Dagger around an AdsRepository. get()
 * reads the stored provider each time and passes the repository to newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AdsRepository;

public final class MarkAsShownInterstitialForConversation_Factory implements Factory<MarkAsShownInterstitialForConversation> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  public MarkAsShownInterstitialForConversation_Factory(Provider<AdsRepository> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public MarkAsShownInterstitialForConversation get() {
    // Each call returns a new object. Whether those objects share an AdsRepository is set by the
    // provider's binding.
    return newInstance(adsRepositoryProvider.get());
  }

  public static MarkAsShownInterstitialForConversation_Factory create(
      Provider<AdsRepository> adsRepositoryProvider) {
    return new MarkAsShownInterstitialForConversation_Factory(adsRepositoryProvider);
  }

  public static MarkAsShownInterstitialForConversation newInstance(AdsRepository adsRepository) {
    return new MarkAsShownInterstitialForConversation(adsRepository);
  }
}
