/*
 * Dagger factory that builds the article screen's view-model entry by calling an instance method
 * on a NewsKitFragmentsModule object, not a static module method. The module object is fixed at
 * construction. The five dependencies are pulled from their providers on every get(), in this
 * order: text scale cycler, bookmark manager, event bus, recently viewed manager, bar style
 * applier. The static provides method passes them to the module and rejects a null result.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.news.screens.events.EventBus;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the article screen view-model entry from NewsKitFragmentsModule.
 */
public final class NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Held directly rather than behind a Provider, because the entry comes from an instance method
   * of this module object.
   */
  private final NewsKitFragmentsModule module;
  private final Provider<TextScaleCycler> textScaleCyclerProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;
  private final Provider<BarStyleApplier> barStyleApplierProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // Each call fetches the values again, so two calls may yield different entries unless the
    // providers are scoped.
    return providesArticleScreenViewModelEntry(module, textScaleCyclerProvider.get(), bookmarkManagerProvider.get(), eventBusProvider.get(), recentlyViewedManagerProvider.get(), barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory create(NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<EventBus> eventBusProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(module, textScaleCyclerProvider, bookmarkManagerProvider, eventBusProvider, recentlyViewedManagerProvider, barStyleApplierProvider);
  }

  /**
   * Argument order must match the module method's parameters; a null from the module throws here.
   */
  public static ScreenViewModelEntry providesArticleScreenViewModelEntry(NewsKitFragmentsModule instance, TextScaleCycler textScaleCycler, BookmarkManager bookmarkManager, EventBus eventBus, RecentlyViewedManager recentlyViewedManager, BarStyleApplier barStyleApplier) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleScreenViewModelEntry(textScaleCycler, bookmarkManager, eventBus, recentlyViewedManager, barStyleApplier));
  }
}
