/*
 * Sets the appConfig and cacheDir fields of VimeoFrame.ViewHolder from two providers. The
 * constructor and create only store the providers. injectMembers draws an NKAppConfig and then a
 * File and assigns them through the static setters, which can also be called directly with values
 * already at hand.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;
import dagger.MembersInjector;
import java.io.File;
import javax.inject.Provider;

/**
 * Dagger members injector for VimeoFrame.ViewHolder: assigns its @Inject fields.
 */
public final class VimeoFrame_ViewHolder_MembersInjector implements MembersInjector<VimeoFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<File> cacheDirProvider;

  public VimeoFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    this.appConfigProvider = appConfigProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  public static MembersInjector<VimeoFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    return new VimeoFrame_ViewHolder_MembersInjector(appConfigProvider, cacheDirProvider);
  }

  @Override
  public void injectMembers(VimeoFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
    // The File comes from whatever binding the component has for a plain File, since no qualifier
    // is used here.
    injectCacheDir(instance, cacheDirProvider.get());
  }

  public static void injectAppConfig(VimeoFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCacheDir(VimeoFrame.ViewHolder instance, File cacheDir) {
    instance.cacheDir = cacheDir;
  }
}
