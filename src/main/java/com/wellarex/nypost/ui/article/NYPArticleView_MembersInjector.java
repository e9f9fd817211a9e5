/*
 * Fills an article view's event bus, theater repository and request-parameter builder fields. The
 * three providers captured by the constructor are each read once per injectMembers call, and their
 * values are passed to static setters that assign the view's fields directly.
 */
package com.wellarex.nypost.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPArticleView_MembersInjector implements MembersInjector<NYPArticleView> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public NYPArticleView_MembersInjector(Provider<EventBus> eventBusProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  /**
   * Runs on an existing view and sets the fields in a fixed order, so a provider failure part way
   * leaves the later fields unset. The setters can also be used alone with values obtained
   * elsewhere.
   */
  @Override
  public void injectMembers(NYPArticleView instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  public static void injectEventBus(NYPArticleView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTheaterRepository(NYPArticleView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(NYPArticleView instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}
