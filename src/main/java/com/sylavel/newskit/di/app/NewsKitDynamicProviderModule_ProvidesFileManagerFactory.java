/*
 * Supplies FileManager objects by calling providesFileManager on the held
 * NewsKitDynamicProviderModule. Every get() goes through the static method and makes a fresh
 * module call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.file.FileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesFileManagerFactory implements Factory<FileManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesFileManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FileManager get() {
    return providesFileManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesFileManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesFileManagerFactory(module);
  }

  /**
   * A null FileManager from the module fails as NullPointerException.
   */
  public static FileManager providesFileManager(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileManager());
  }
}
