/*
 * Dagger members injector for VelmenixFrame.ViewHolder. It holds a Provider of NKAppConfig, and
 * each injectMembers call takes one value from it and assigns it to the holder's appConfig field.
 * bind later reads that field for the fallback key.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VelmenixFrame_ViewHolder_MembersInjector implements MembersInjector<VelmenixFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public VelmenixFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<VelmenixFrame.ViewHolder> create(
      Provider<NKAppConfig> appConfigProvider) {
    return new VelmenixFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(VelmenixFrame.ViewHolder instance) {
    // The provider is asked once per injected holder.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(VelmenixFrame.ViewHolder instance, NKAppConfig appConfig) {
    // A direct field write, which is why appConfig in the ViewHolder is package-visible rather
    // than private.
    instance.appConfig = appConfig;
  }
}
