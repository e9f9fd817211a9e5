package com.wellarex.nypost.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

/**
 * Writes event bus, theater repository and request params builder directly into the view's fields.
 * Null is stored as given.
 */
public final class NYPArticleView_MembersInjector implements MembersInjector<NYPArticleView> {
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
