/*
 * Fills the one injected field of a BannerFrame.Injected holder, its fileRepository, from a Dagger
 * provider. The constructor or create keeps the provider. Each injectMembers call asks the
 * provider for a FileRepository and passes it to the static injectFileRepository. Generated
 * component code can also call injectFileRepository directly with an instance it already holds.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for BannerFrame.Injected: assigns its @Inject fields.
 */
public final class BannerFrame_Injected_MembersInjector implements MembersInjector<BannerFrame.Injected> {
  /**
   * Queried on every injectMembers call, so whether holders share one repository depends on how
   * the provider is bound.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  public BannerFrame_Injected_MembersInjector(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<BannerFrame.Injected> create(Provider<FileRepository> fileRepositoryProvider) {
    return new BannerFrame_Injected_MembersInjector(fileRepositoryProvider);
  }

  @Override
  public void injectMembers(BannerFrame.Injected instance) {
    // Assigns through the static method, so direct and provider-driven injection write the field
    // the same way.
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectFileRepository(BannerFrame.Injected instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
