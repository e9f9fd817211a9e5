/*
 * Holds the creation logic that the NYPModule_* factories call: a collection screen view-model
 * entry, a Calendar, a paging TheaterRepository, host utilities and two request queues. The queues
 * are the only state; both are made in the constructor and then handed out unchanged, so every
 * factory that shares one module instance sees the same two queues.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.repositories.NYPTheaterRepository;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenViewModelEntry;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import java.util.Calendar;

public class NYPModule {

  /**
   * A separate RequestQueue object from articleRequestQueue, so collection and article work are
   * queued on different instances.
   */
  private final RequestQueue collectionRequestQueue;
  private final RequestQueue articleRequestQueue;

  public NYPModule() {
    collectionRequestQueue = new RequestQueue();
    articleRequestQueue = new RequestQueue();
  }

  /**
   * Static, so NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory calls it without holding
   * a module instance.
   */
  static ScreenViewModelEntry createCollectionScreenViewModelEntry(TextScaleCycler textScaleCycler, NYPBarStyleApplier barStyleApplier) {
    return new NYPCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier);
  }

  /**
   * Calendar.getInstance() builds a new calendar on each call, set to the current time in the
   * default time zone and locale.
   */
  Calendar createCalendar () {
    return Calendar.getInstance();
  }

  TheaterRepository createPagingRepository(NKAppConfig config,
                                           MemoryCache memoryCache,
                                           Network network,
                                           TheaterParser theaterParser,
                                           PersistenceManager persistenceManager,
                                           TimeProvider timeProvider,
                                           FollowManager followManager,
                                           AppRepository appRepository,
                                           RequestParamsBuilder requestParamsBuilder) {
    // "paging-domain" goes in the seventh argument, between timeProvider and followManager, the
    // same slot NypProviderFactories.createPagingRepository fills with "default-article".
    return new NYPTheaterRepository(config,
                                    memoryCache,
                                    network,
                                    theaterParser,
                                    persistenceManager,
                                    timeProvider,
                                    "paging-domain",
                                    followManager,
                                    appRepository,
                                    requestParamsBuilder);
  }

  /**
   * Passes the Application, not an Activity, as the context.
   */
  NYPHostUtils createHostUtils (Application application) {
    return NYPHostUtils.forContext(application);
  }

  /**
   * Returns the field rather than a new queue, so repeated calls yield the same object for the
   * life of this module.
   */
  RequestQueue getArticleRequestQueue(){
    return this.articleRequestQueue;
  }

  RequestQueue getCollectionRequestQueue() {
    return this.collectionRequestQueue;
  }
}
