/*
 * A Dagger MembersInjector for TextView that writes its package-visible appConfig field. The
 * constructor and create only store the provider. injectMembers takes a value from the provider
 * each time and passes it to the static injectAppConfig, which does the actual field write.
 */
package com.news.screens.ui.misc;

import com.news.screens.SKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextView_MembersInjector implements MembersInjector<TextView> {
  private final Provider<SKAppConfig> appConfigProvider;

  public TextView_MembersInjector(Provider<SKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<TextView> create(Provider<SKAppConfig> appConfigProvider) {
    return new TextView_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(TextView instance) {
    // Calls the provider on every injection; whether instances are shared depends on how the
    // provider is bound.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(TextView instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
