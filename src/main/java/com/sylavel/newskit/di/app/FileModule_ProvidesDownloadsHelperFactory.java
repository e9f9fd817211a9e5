/*
 * Dagger factory for DownloadsHelper. get() resolves RxSharedPreferences and an IdentifierProvider
 * from their providers, then passes them to FileModule.providesDownloadsHelper via the static
 * helper, which rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.preferences.RxSharedPreferences;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final FileModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<IdentifierProvider> identifierProvider;

  public FileModule_ProvidesDownloadsHelperFactory(FileModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<IdentifierProvider> identifierProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.identifierProvider = identifierProvider;
  }

  @Override
  public DownloadsHelper get() {
    // The preferences are resolved before the identifier provider. Nothing is cached here, so
    // every get() asks the module for a helper again.
    return providesDownloadsHelper(module, rxSharedPreferencesProvider.get(), identifierProvider.get());
  }

  /**
   * Static creation path that stores the same three references as the constructor.
   */
  public static FileModule_ProvidesDownloadsHelperFactory create(FileModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<IdentifierProvider> identifierProvider) {
    return new FileModule_ProvidesDownloadsHelperFactory(module, rxSharedPreferencesProvider, identifierProvider);
  }

  public static DownloadsHelper providesDownloadsHelper(FileModule instance,
      RxSharedPreferences rxSharedPreferences, IdentifierProvider identifierProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper(rxSharedPreferences, identifierProvider));
  }
}
