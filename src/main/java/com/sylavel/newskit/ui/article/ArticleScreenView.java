/*
 * Shows an article screen taken from a theater fetched through TheaterRepository. network() and
 * networkNoCache() store each fetched theater, drop theaters whose etag matches the last accepted
 * one, and emit the theater's screens as ArticleScreens. toContainer maps a screen, the stored
 * theater and the app into containerData, builds the view container, injects extra frames and
 * attaches analytics ContainerInfo. updateContainer merges a later screen into the current one and
 * refreshes frames and auto-refresh. The theater is kept across recreation in the saved-state
 * Bundle.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.ScreenKt;
import com.news.screens.models.base.Theme;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Container view that we use to obtain and display a theater + selected (deep-linked) article on screen.
 */
@SuppressLint("ViewConstructor")
public class ArticleScreenView extends BaseContainerView<ArticleScreen<?>> {
  /**
   * Log tag passed to the base view's constructor.
   */
  private static final String TAG = "ArticleView";
  /**
   * Bundle key under which the current theater is saved and restored.
   */
  private static final String THEATER = "THEATER";

  @Inject public TheaterRepository theaterRepository;

  private final String screenId;
  private String theaterId;
  /**
   * Last theater emitted by the repository, assigned before the etag filter runs; it is used when
   * mapping screens and as the metadata fallback in injectFrames.
   */
  private BaseArticleTheater<?, ?> theater;
  private ArticleScreen<?> screen;
  private String domain;
  private App<?> app;
  /**
   * Etag of the last theater that passed the filter; it starts null, so the first theater is
   * always accepted.
   */
  private String etag;
  private Container container;
  /**
   * Params mapped from the current screen; injectFrames replaces its frame list, and
   * updateContainer overwrites its frames, screen IDs and style in place.
   */
  private ContainerParams containerData;

  public ArticleScreenView(Context context,
                           String id,
                           String theaterId,
                           App<?> app,
                           Consumer<ArticleScreen<?>> onDataReceivedListener,
                           Consumer<Throwable> errorListener,
                           String domain, Bundle bundle) {

    super(context, null, TAG, false, onDataReceivedListener, errorListener, bundle);
    this.screenId = id;
    this.app = app;
    this.theaterId = theaterId;
    this.domain = domain;
  }

  @Override
  protected Optional<Container> getContainer() {
    return Optional.ofNullable(container);
  }

  @Override
  public ContainerInfo getContainerInfo() {
    // screen is only set by toContainer, so no analytics info exists before the first container is
    // built.
    if (screen == null) {
      Timber.d("getContainerInfo called with a null screen. Returning null.");
      return null;
    }

    ContainerInfo containerInfo = new ContainerInfo("article", screen.getId(), "default-article");
    containerInfo.domain = domain;
    containerInfo.template = getTemplate();
    containerInfo.sourceInitiation = getSourceInitiation();

    // The cast assumes article metadata; any other metadata type throws ClassCastException.
    ArticleMetadata metadata = (ArticleMetadata) screen.getMetadata();

    if (metadata != null) {
      containerInfo.publishDate = metadata.getCreatedAt();
      containerInfo.shareUrl = metadata.getShareUrl();
      containerInfo.title = metadata.getTitle();
      // singletonList accepts null, so a missing author still yields a one-element list.
      containerInfo.authors = Collections.singletonList(metadata.getAuthor());
    }

    return containerInfo;
  }

  public ContainerMapper<ArticleScreen<?>> getContainerMapper() {
    return new ArticleScreenContainerMapper();
  }

  @Override
  protected void inject() {
    // Prefers the screen-scoped subcomponent; otherwise the application context must implement
    // HasNewsKitComponent, or the cast fails.
    if (getScreenSubcomponent() != null) {
      getScreenSubcomponent().inject(this);
    } else {
      ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent().inject(this);
    }
  }

  @Override
  public void injectFrames() {
    // Each missing input below turns injection into a logged no-op rather than an error.
    if (screen == null) {
      Timber.d("injectFrames called with a null screen. Skipping.");
      return;
    }

    if (theater == null) {
      Timber.d("injectFrames called with a null theater. Skipping.");
      return;
    }

    if (containerData == null) {
      Timber.d("injectFrames called with a null containerData. Skipping.");
      return;
    }

    List<FrameParams> frames = containerData.getFrames();
    if (frames != null && frames.size() != 0) {
      ArticleMetadata articleMetadata = (ArticleMetadata) screen.getMetadata();
      ArticleMetadata theaterMetadata = (ArticleMetadata) theater.getMetadata();
      VendorExtensions vendorExtensions;

      // Vendor extensions come from the article's metadata first and fall back to the theater's;
      // with neither, the frames stay untouched.
      if (articleMetadata != null) {
        vendorExtensions = articleMetadata.getVendorExtensions();
      } else if (theaterMetadata != null) {
        vendorExtensions = theaterMetadata.getVendorExtensions();
      } else {
        Timber.d("injectFrames called with both metadata as null. Skipping.");
        return;
      }

      // Injection starts at position 0 for this screen ID, and the returned list is stored even
      // when its size is unchanged.
      List<FrameParams> updatedFrames = getInjected().getFrameInjector().inject(0, screen.getId(), frames, vendorExtensions);

      containerData.setFrames(updatedFrames);

      // The live container is updated only when injection changed the count. For example, 3 frames
      // becoming 4 triggers updateFrames, while 3 staying 3 leaves that step to the caller.
      if (frames.size() != updatedFrames.size()) {
        if (container != null) {
          container.updateFrames(updatedFrames);
        } else {
          Timber.w("injectFrames called with a null container, skipping.");
        }
      } else {
        Timber.w("injectFrames called without change the number of frames. currently %d frames, skipping.", frames.size());
      }
    } else {
      Timber.d("injectFrames called without frames. Skipping.");
    }
  }


  @Override
  protected Observable<ArticleScreen<?>> network() {
    // this.theater is assigned before the etag filter, so it tracks the newest theater even when
    // an emission is dropped. A theater with etag "a" arriving after one with "a" is filtered out,
    // and a null etag always passes.
    return theaterRepository.get(theaterId, getParams(theaterId, screenId))
        .map(theater -> (BaseArticleTheater<?, ?>) theater)
        .doOnNext(theater -> this.theater = theater)
        .filter((BaseArticleTheater<?, ?> theater) -> theater.getEtag() == null || !theater.getEtag().equals(etag))
        .doOnNext(theater -> etag = theater.getEtag())
        .flatMap(theater -> {
          List<?> screens = theater.getScreens();
          if (screens == null || screens.size() == 0) {
            // Throwing inside flatMap ends the stream with this error instead of emitting nothing.
            throw new Exception("Empty theater received");
          }
          // Each screen of the theater is emitted separately and then cast to ArticleScreen.
          return Observable.fromIterable(screens);
        })
        .map(screen -> (ArticleScreen<?>) screen);
  }

  @Override
  protected Observable<ArticleScreen<?>> networkNoCache() {
    // Same pipeline as network(), but it starts from the repository's forceFetch call; the etag
    // filter still applies.
    return theaterRepository.forceFetch(theaterId, getParams(theaterId, screenId))
        .map(theater -> (BaseArticleTheater<?, ?>) theater)
        .doOnNext(theater -> this.theater = theater)
        .filter((BaseArticleTheater<?, ?> theater) -> theater.getEtag() == null || !theater.getEtag().equals(etag))
        .doOnNext(theater -> etag = theater.getEtag())
        .flatMap(theater -> {
          List<?> screens = theater.getScreens();
          if (screens == null || screens.size() == 0) {
            throw new Exception("Empty theater received");
          }
          return Observable.fromIterable(screens);
        })
        .map(screen -> (ArticleScreen<?>) screen);
  }

  @Override
  protected void restoreContainer(Bundle extras) {
    // Only the theater is restored; screen, container, containerData and etag stay at their
    // defaults.
    theater = (BaseArticleTheater<?, ?>) extras.getSerializable(THEATER);
  }

  @Override
  protected Parcelable saveInstanceState(Parcelable superState) {
    superState = super.saveInstanceState(superState);
    // The theater is saved only when the base class returns a Bundle; any other state type is
    // returned without it.
    if (superState instanceof Bundle) {
      ((Bundle) superState).putSerializable(THEATER, theater);
    }
    return superState;
  }

  @Override
  public Single<Boolean> shouldDisplayPaywall() {
    UserManager userManager = getInjected().getUserManager();

    // Emits true only when the screen has article metadata whose subscription list is non-empty
    // and lacks the user's level. Levels [premium] with user level basic gives true, while a null
    // or empty list gives false.
    return userManager.getUserAccessLevel().map(
        usersAccessLevel -> {
          // screen is read when the access level arrives, not when this method is called.
          ArticleMetadata metadata = screen != null
              ? (ArticleMetadata) screen.getMetadata()
              : null;

          if (metadata != null
              && metadata.getSubscriptionLevels() != null
              && !metadata.getSubscriptionLevels().isEmpty()
              && !metadata.getSubscriptionLevels().contains(usersAccessLevel)) {
            return true;
          } else {
            return false;
          }
        });
  }

  @Override
  public void updatePaywall() {
    // A paywall update is handled only by calling the base reset.
    reset();
  }

  @Override
  protected NewsKitScreenSubcomponent getScreenSubcomponent() {
    // The cast assumes the base class holds a NewsKitScreenSubcomponent or null.
    return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
  }

  @Override
  protected Container toContainer(ArticleScreen<?> screen) {
    this.screen = screen;

    // Mapping uses the theater that the network stream stored before emitting its screens.
    containerData = getContainerMapper().map(screen, theater, app);

    // Bar styles fall back to an empty list when the app or its theme is null.
    List barStyles = Optional.ofNullable(app)
        .map(currentApp -> Optional.ofNullable(currentApp.getTheme()))
        .orElse(Optional.empty())
        .map(Theme::getBarStyles)
        .orElse(new ArrayList<>());

    container = getDataTransforms().dataContainerToViewContainer(containerData, barStyles);

    // Runs after container is assigned, so a changed frame count can be pushed to it.
    injectFrames();

    ContainerInfo containerInfo = getContainerInfo();

    if (containerInfo != null) {
      container.setContainerInfo(containerInfo);
    } else {
      Timber.d("toContainer the toContainer returns null. Skipping setContainerInfo.");
    }

    // Auto refresh is scheduled only when the screen carries a refresh time.
    Optional.ofNullable(screen.getRefreshDateTime())
        .ifPresent(this::setAutoRefreshTime);

    return container;
  }

  @Override
  protected void updateContainer(ArticleScreen<?> screen) {
    Container container = getContainer().orElse(null);
    ContainerParams containerData = this.containerData;

    // Calling this before toContainer has built the container throws.
    if (container == null || containerData == null) {
      throw new IllegalStateException("updateContainer() shouldn't be called when Container " +
          "or ContainerParams is null.");
    }

    ArticleScreen<?> currentScreen = this.screen;

    if (currentScreen == null) {
      Timber.d("Can't update current screen because it's null.");
      return;
    }

    // The new screen's data is merged into the current screen object, which stays the one held in
    // this.screen.
    ScreenKt.update(currentScreen, screen);

    ContainerParams updatedContainerData = getContainerMapper().map(currentScreen, theater, app);

    containerData.setFrames(updatedContainerData.getFrames());
    containerData.setScreenIds(updatedContainerData.getScreenIds());

    Optional.ofNullable(currentScreen.getActions())
        .ifPresent(containerData::addActions);

    containerData.setStyle(updatedContainerData.getStyle());
    container.setTag(currentScreen.getId());

    // Frame count before injection, compared with the count afterwards.
    int frameCount = Optional.ofNullable(containerData.getFrames())
        .mapToInt(List::size)
        .orElse(0);

    injectFrames();

    List<FrameParams> frames = containerData.getFrames();

    // Only reconcile the frames when frame injection left the frame count unchanged.
    if (frames != null && frames.size() == frameCount) {
      // When the count did change, injectFrames has already pushed the new list to the container,
      // so this avoids a second update.
      container.updateFrames(frames);
    }

    Date refreshDateTime = currentScreen.getRefreshDateTime();
    // A screen without a refresh time stops any running auto refresh.
    if (refreshDateTime != null) {
      startAutoRefresh(refreshDateTime);
    } else {
      stopAutoRefresh();
    }

  }

}
