/*
 * Dagger factory that assembles NYPBookmarkManager from seven dependencies: the Application, Gson,
 * the UserManager, the app configuration, the EventBus, a BookmarkCollectionBuilder and a
 * TypefaceUtil. The component creates it through create(), with one provider per dependency. get()
 * resolves all of them and hands them to the static provides method, which calls
 * NypProviderFactories.createBookmarkManager and rejects null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilder;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideBookmarkManagerFactory implements Factory<NYPBookmarkManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BookmarkCollectionBuilder> bookmarkCollectionBuilderProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  /**
   * The constructor only stores providers and resolves nothing, so building the factory constructs
   * no dependency; resolution waits for get().
   */
  public NYPAbstractModule_ProvideBookmarkManagerFactory(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<BookmarkCollectionBuilder> bookmarkCollectionBuilderProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.bookmarkCollectionBuilderProvider = bookmarkCollectionBuilderProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public NYPBookmarkManager get() {
    // Resolves the seven providers left to right in one expression, so a provider that throws
    // stops the whole construction with its exception. No manager is cached here.
    return provideBookmarkManager(applicationProvider.get(), gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get(), bookmarkCollectionBuilderProvider.get(), typefaceUtilProvider.get());
  }

  public static NYPAbstractModule_ProvideBookmarkManagerFactory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<BookmarkCollectionBuilder> bookmarkCollectionBuilderProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    // Every parameter type is distinct, so passing providers in a different order than the
    // constructor declares would fail to compile rather than miswire.
    return new NYPAbstractModule_ProvideBookmarkManagerFactory(applicationProvider, gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider, bookmarkCollectionBuilderProvider, typefaceUtilProvider);
  }

  public static NYPBookmarkManager provideBookmarkManager(Application application, Gson gson,
      UserManager userManager, NKAppConfig appConfig, EventBus eventBus,
      BookmarkCollectionBuilder bookmarkCollectionBuilder, TypefaceUtil typefaceUtil) {
    // Forwards the arguments in declaration order and turns a null manager into a
    // NullPointerException at this point, not later at a consumer.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createBookmarkManager(application, gson, userManager, appConfig, eventBus, bookmarkCollectionBuilder, typefaceUtil));
  }
}
