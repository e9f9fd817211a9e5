/*
 * Shows a collection screen taken from a theater: network() and networkNoCache() fetch the theater
 * through TheaterRepository, keep it and its etag, and emit its screens one at a time. The base
 * view turns an emitted screen into a Container with toContainer() and applies later screens
 * through updateContainer(). Both methods build ContainerParams with
 * CollectionScreenContainerMapper from the screen, the stored theater and the app. They then run
 * injectFrames() so the frame injector can add frames using the screen's vendor extensions. The
 * theater field is shared state: a fetch or restoreContainer() must set it before mapping, and it
 * is saved with the instance state.
 */
package com.sylavel.newskit.ui.collection;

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
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.frame.CollectionPaginator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class CollectionScreenView extends BaseContainerView<CollectionScreen<?>> {

  /**
   * Bundle key under which saveInstanceState() stores the theater and restoreContainer() reads it
   * back.
   */
  private static final String THEATER = "THEATER";

  @Inject
  public NKAppConfig appConfig;
  @Inject
  public TheaterRepository theaterRepository;
  @Inject
  public SearchRepository searchRepository;

  private final String screenId;
  private final String theaterId;
  private final String domain;
  /**
   * Etag of the last theater that passed the filter in network() or networkNoCache(); a later
   * theater with the same non-null etag is dropped, so an unchanged theater emits no screens.
   */
  private String theaterETag;
  /**
   * Screen last passed to toContainer(); updateContainer() works on this same object, and
   * injectFrames() reads its id and metadata.
   */
  private CollectionScreen<?> screen;
  /**
   * Params the container was built from; updateContainer() rewrites their frames, screen ids and
   * style instead of replacing the object.
   */
  private ContainerParams containerParams;
  private Container container;
  private App<?> app;
  /**
   * Theater from the latest fetch or from restored state; it is stored even when the etag filter
   * then drops it, and the mapper and getContainerInfo() read it.
   */
  private BaseCollectionTheater<?, ?> theater;

  public CollectionScreenView(
      Context context,
      String screenId,
      String theaterId,
      App<?> app,
      ApplicationHandler applicationHandler,
      boolean useCache,
      Consumer<CollectionScreen<?>> onSuccess,
      Consumer<Throwable> onError,
      String domain,
      Bundle arguments
  ) {
    // The base view receives the fixed name "CollectionView" along with the cache flag, callbacks
    // and arguments.
    super(context, applicationHandler, "CollectionView", useCache, onSuccess, onError, arguments);
    this.app = app;
    this.screenId = screenId;
    this.theaterId = theaterId;
    this.domain = domain;
  }

  @Override
  protected Optional<Container> getContainer() {
    return Optional.ofNullable(container);
  }

  @Override
  public ContainerInfo getContainerInfo() {
    // Analytics info needs both the screen and the theater ids, so it stays null until
    // toContainer() has run with a theater known, and callers must handle null.
    if (screen != null && theater != null) {
      ContainerInfo containerInfo = new ContainerInfo("collection", screen.getId(), theater.getId());
      containerInfo.domain = domain;
      // The title is the metadata's name, with a fixed fallback string when the metadata is absent
      // or has no name.
      containerInfo.title = Optional.ofNullable((CollectionScreenMetadata) screen.getMetadata())
          .map(CollectionScreenMetadata::getName)
          .orElse("null");
      containerInfo.sourceInitiation = getSourceInitiation();
      return containerInfo;
    }
    return null;
  }

  public ContainerMapper<CollectionScreen<?>> getContainerMapper() {
    return new CollectionScreenContainerMapper();
  }

  @Override
  protected void inject() {
    // A screen-scoped component is preferred; otherwise the application context must implement
    // HasNewsKitComponent, or the cast throws ClassCastException.
    if (getScreenSubcomponent() != null) {
      getScreenSubcomponent().inject(this);
    } else {
      ((HasNewsKitComponent) getContext().getApplicationContext())
          .getNewsKitComponent()
          .inject(this);
    }
  }

  @Override
  public void injectFrames() {
    // Each guard returns early with a debug log, so calling this before toContainer(), or on a
    // screen without frames or metadata, changes nothing.
    if (screen == null) {
      Timber.d("injectFrames called with a null screen. Skipping.");
      return;
    }
    if (containerParams == null) {
      Timber.d("injectFrames called with a null containerParams. Skipping.");
      return;
    }


    List<FrameParams> frames = containerParams.getFrames();
    if (frames == null || frames.size() == 0) {
      Timber.d("injectFrames called without frames. Skipping.");
      return;
    }

    CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
    if (metadata == null) {
      Timber.d("injectFrames called with a null metadata. Skipping.");
      return;
    }

    // The injector receives 1, the screen id, the current frames and the vendor extensions, and
    // only the list it returns is kept.
    List<FrameParams> updatedFrames = getInjected().getFrameInjector()
        .inject(1, screen.getId(),
                frames, metadata.getVendorExtensions());

    containerParams.setFrames(updatedFrames);
    // The container is refreshed here only when injection changed the frame count, for example 5
    // frames becoming 6; with 5 staying 5 a warning is logged and updateContainer() does the
    // refresh itself.
    if (frames.size() != updatedFrames.size() && container != null) {
      container.updateFrames(updatedFrames);
    } else {
      Timber.w("injectFrames called without change the number of frames. currently %d frames, skipping.", frames.size());
    }
  }

  /**
   * Casts the theater, stores it, drops it if its etag matches the last one, records its etag,
   * then emits each screen. A theater whose screen list is null or empty ends the stream with an
   * error. Example: a first fetch with etag E passes because theaterETag is still null; a second
   * fetch with E emits nothing; a theater with a null etag always passes.
   */
  @Override protected Observable<CollectionScreen<?>> network() {
    return theaterRepository.get(theaterId, getParams(theaterId, screenId))
        .map(theater -> (BaseCollectionTheater) theater)
        .doOnNext(theater -> this.theater = theater)
        .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(theaterETag))
        .doOnNext(theater -> theaterETag = theater.getEtag())
        .flatMap(theater -> {
      List screens = theater.getScreens();
      if (screens == null) {
        throw new Exception("Theater received with null list of Screens");
      }

      if (screens.isEmpty()) {
        throw new Exception("Theater received with an empty list of Screens");
      }

      return Observable.fromIterable(screens);
    }).map(o -> (CollectionScreen) o);
  }

  @Override
  public Observable<CollectionScreen<?>> networkNoCache() {
    return theaterRepository.forceFetch(theaterId, getParams(theaterId, screenId))
        .map(theater -> (BaseCollectionTheater) theater)
        .doOnNext(theater -> this.theater = theater)
        .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(theaterETag))
        .doOnNext(theater -> theaterETag = theater.getEtag())
        .flatMap(theater -> {
      List screens = theater.getScreens();
      if (screens == null) {
        throw new Exception("Theater received with null list of Screens");
      }

      if (screens.isEmpty()) {
        throw new Exception("Theater received with an empty list of Screens");
      }

      return Observable.fromIterable(screens);
    }).map(o -> (CollectionScreen) o);
  }

  @Override
  protected void restoreContainer(Bundle savedState) {
    // Only the theater is restored; when the key is absent getSerializable returns null and the
    // field becomes null.
    theater = (BaseCollectionTheater) savedState.getSerializable(THEATER);
  }

  @Override
  protected Parcelable saveInstanceState(Parcelable state) {
    Parcelable bundle = super.saveInstanceState(state);
    // The theater is added only when the base state is a Bundle; any other state type is returned
    // without it.
    if (bundle instanceof Bundle) {
      ((Bundle) bundle).putSerializable(THEATER, theater);
    }

    return bundle;
  }

  /**
   * Collection screens never ask for a paywall, which is why updatePaywall() below has nothing to
   * do.
   */
  @Override
  public Single<Boolean> shouldDisplayPaywall() {
    return Single.just(false);
  }

  @Override public void updatePaywall() {
  }

  /**
   * Paging follows the app config; a subclass can turn it off by overriding this method.
   */
  protected boolean shouldEnablePaging() {
    return appConfig.getPagingEnabled();
  }

  @Override
  protected NewsKitScreenSubcomponent getScreenSubcomponent() {
    // Narrows the base subcomponent to the NewsKit type so inject() can call its inject(this).
    return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
  }

  @Override
  protected Container toContainer(CollectionScreen<?> source) {
    // Stored first so that injectFrames() and getContainerInfo(), called further down, see this
    // screen.
    screen = source;
    CollectionScreenMetadata metadata = (CollectionScreenMetadata) source.getMetadata();

    // copy the theater's vendor extensions to the screen when it has none
    if (metadata != null && metadata.getVendorExtensions() == null) {
      CollectionTheaterMetadata theaterMetadata = theater == null ? null : (CollectionTheaterMetadata) theater
          .getMetadata();
      if (theaterMetadata != null) {
        metadata.setVendorExtensions(theaterMetadata.getVendorExtensions());
      }
    }

    // Reads the theater field, so a fetch or restore must have set it; the vendor-extension copy
    // above has to happen first for injectFrames() to find them in the metadata.
    containerParams = getContainerMapper().map(source, theater, app);

    // Bar styles come from the app theme, or an empty list when the app or its theme is null, as
    // for a view built without an app.
    List sections = Optional.ofNullable(app)
        .map(sectionArg -> Optional.ofNullable(sectionArg.getTheme()))
        .orElse(Optional.empty())
        .map(Theme::getBarStyles)
        .orElse(new ArrayList<>());

    container = getDataTransforms().dataContainerToViewContainer(containerParams, sections);
    // The tag is the screen id; updateContainer() resets it to the current screen's id.
    container.setTag(source.getId());

    if (shouldEnablePaging()) {
      // The paginator gets the search repository, this view's screen id and the screen's next-page
      // value.
      CollectionPaginator paginator = new CollectionPaginator(
          searchRepository, screenId,
          source.getNextPage(), getInjected().getSchedulersProvider());
      container.enablePaging(paginator);
    }
    // Runs after container is assigned, so a change in frame count reaches it through
    // updateFrames().
    injectFrames();

    ContainerInfo containerInfo = getContainerInfo();
    if (containerInfo != null) {
      container.setContainerInfo(containerInfo);
    } else {
      Timber.d("toContainer called with a null containerInfo, skipping setContainerInfo.");
    }

    // A refresh time, when present, is handed to the base view's auto refresh.
    Optional.ofNullable(source.getRefreshDateTime()).ifPresent(this::setAutoRefreshTime);

    return container;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void updateContainer(CollectionScreen<?> newScreen) {
    // Valid only after toContainer(); both the container and its params must exist, or this
    // throws.
    Container container = getContainer().orElse(null);
    ContainerParams containerParams = this.containerParams;

    if (container == null || containerParams == null) {
      throw new IllegalStateException("updateContainer() shouldn't be called when Container or"
          + " ContainerParams is null.");
    }

    CollectionScreen currentScreen = screen;
    if (currentScreen == null) {
      Timber.d("Can't update current screen because it's null.");
      return;
    }

    // ScreenKt.update receives the current and the new screen, and the current screen object is
    // what gets mapped again below.
    ScreenKt.update(currentScreen, newScreen);
    ContainerParams newContainerParams = getContainerMapper().map(currentScreen, theater, app);

    // Frames, screen ids and style are copied into the params object kept in the field rather than
    // swapping in the new one.
    containerParams.setFrames(newContainerParams.getFrames());
    containerParams.setScreenIds(newContainerParams.getScreenIds());

    // The current screen's actions are passed to addActions only when they are non-null.
    Optional.ofNullable(currentScreen.getActions()).ifPresent(containerParams::addActions);

    containerParams.setStyle(newContainerParams.getStyle());
    container.setTag(currentScreen.getId());

    // Paging is set up again from the updated next page, or switched off when the config disables
    // it.
    if (shouldEnablePaging()) {
      CollectionPaginator paginator = new CollectionPaginator(
          searchRepository, screenId,
          currentScreen.getNextPage(), getInjected().getSchedulersProvider());
      container.enablePaging(paginator);
    } else {
      container.disablePaging();
    }

    // Count taken after the new frames are set and before injection. Example: 8 frames before and
    // 8 after injectFrames() means the container is refreshed below; 8 then 9 means injectFrames()
    // already refreshed it.
    int prevFramesCount = Optional.ofNullable(containerParams.getFrames())
        .mapToInt(List::size).orElse(0);
    injectFrames();
    List<FrameParams> frames = containerParams.getFrames();

    // With an unchanged count injectFrames left the container alone, so it is updated here with
    // the injected frames. This way exactly one of the two paths refreshes the container.
    if (frames != null && frames.size() == prevFramesCount) {
      container.updateFrames(frames);
    }

    // A refresh time restarts auto refresh, and its absence stops any auto refresh that is
    // running.
    Date refreshDate = currentScreen.getRefreshDateTime();
    if (refreshDate != null) {
      startAutoRefresh(refreshDate);
    } else {
      stopAutoRefresh();
    }
  }
}
