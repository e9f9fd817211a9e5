/*
 * Shows a list of frames in a RecyclerView whose layout, background and dividers come from
 * container parameters sent by a ContainerHelper. Each container emission resolves an
 * orientation-specific layout, builds a layout manager through the recycler strategy, adds divider
 * decorations and then subscribes to the helper's frames. Each frame list goes through an optional
 * filter into a single FrameAdapter, which is created once and then fed diffs. Paging, keyed
 * background updates and text scaling build on that adapter. willDestroy tears down the
 * subscriptions, the coroutine job and the helpers.
 */
package com.news.screens.ui.container

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.ui.container.paging.PagingFrameAdapter
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.layoutmanager.VerticalDividersDecorator
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.getSharedViewPool
import com.news.screens.util.styles.ColorStyleHelper

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The view is also a coroutine scope on the main dispatcher. A SupervisorJob is used, so one
 * failed child does not cancel its siblings. The strategy and the diff callback fall back to the
 * injected strategy and to appConfig when no override is passed.
 */
@SuppressLint("ViewConstructor")
open class Container @JvmOverloads constructor(
  context: Context,
  params: ContainerParams,
  frames: List<Frame<*>>,
  protected val barStyles: List<BarStyle>,
  overrideRecyclerViewStrategy: RecyclerViewStrategy<*>? = null,
  diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
) : RecyclerView(context), CoroutineScope {

  /**
   * submitFramesUpdate calls retrieve on the IO dispatcher, and only a successful result reaches
   * onRetrieved.
   */
  interface UpdateSource<T> {
    suspend fun retrieve(): T

    // Optional hook, called on the main dispatcher with the retrieved data.
    fun onRetrieved(data: T) {
    }
  }

  /**
   * This must be the first property, because the getters below and the initializers of
   * diffUtilItemCallback and eventsManager read it while the object is being built. The
   * application context must implement HasScreenKitComponent, or the cast throws.
   */
  private val injected = ContainerInjected().also {
    (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(it)
  }

  protected open val defaultBackgroundColor: Int = Color.WHITE

  protected val frameLifeCycleManager = FrameLifeCycleManager()
  protected val disposable = CompositeDisposable()
  protected val parallaxManager = ParallaxManager()

  private val coroutineJob = SupervisorJob()
  protected val mainDispatcher = Dispatchers.Main
  protected val backgroundDispatcher = Dispatchers.IO

  override val coroutineContext: CoroutineContext
    get() = mainDispatcher + coroutineJob

  protected val appConfig: SKAppConfig
    get() = injected.appConfig

  protected val colorStyleHelper: ColorStyleHelper
    get() = injected.colorStyleHelper

  protected val eventBus: EventBus
    get() = injected.eventBus

  protected val schedulersProvider: SchedulersProvider
    get() = injected.schedulersProvider

  /**
   * The cast is unchecked, so a strategy built for a different LayoutManager type fails only when
   * it is used.
   */
  @Suppress("UNCHECKED_CAST")
  protected val recyclerViewStrategy: RecyclerViewStrategy<RecyclerView.LayoutManager>
    get() = (recyclerViewStrategyOverride ?: injected.recyclerViewStrategy) as RecyclerViewStrategy<RecyclerView.LayoutManager>

  /**
   * Holds the keys of updates still in flight. A key is added when its update is launched and
   * removed in that update's finally block.
   */
  private val submittedUpdateKeys = ArraySet<String>()

  val screenQueryContainer: ScreenQuery by lazy { ScreenQuery() }

  protected val _screenIds: MutableList<String> = mutableListOf()

  val screenIds: List<String>
    get() = _screenIds

  private val recyclerViewStrategyOverride = overrideRecyclerViewStrategy

  /**
   * This relies on the injected fields already being set, since appConfig reads them.
   */
  protected val diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>> =
    diffUtilItemCallback ?: appConfig.diffUtilFramesCallback

  protected val eventsManager = EventsManager(injected.eventBus)
  /**
   * createContainerHelper is open and runs during construction, so an override runs before the
   * subclass's own properties are initialized and must not read them.
   */
  protected val containerHelper = createContainerHelper(context, params, frames.toMutableList(), barStyles)

  var isApplyScreenQueryForRefresh: Boolean = false

  protected var visibilityObserver: VisibilityObserver? = null

  // Typed reference to the adapter that is set on this RecyclerView.
  protected var adapter: FrameAdapter? = null

  private var pagingScrollListener: PagingScrollListener? = null
  private var filter: Filter? = null

  /**
   * Subscribing here means every container emission calls applyContainer, which is the only place
   * a layout manager is set.
   */
  init {
    params.screenIds?.let { screenIds ->
      this._screenIds.addAll(screenIds)
    }
    this.disposable.add(
      containerHelper.containerObservable.subscribe(this::onContainerParams)
    )
    if (appConfig.sharedViewPool) {
      getSharedViewPool()?.let(this::setRecycledViewPool)
    }
  }

  fun getFramesObservable(): Observable<List<Frame<*>>> = containerHelper.framesObservable

  private fun onContainerParams(container: ContainerParams) {
    applyContainer(container)
  }

  protected open fun getOrientation(): Int = resources.configuration.orientation

  /**
   * Landscape prefers the landscape layout and falls back to portrait, and portrait does the
   * reverse. With only a portrait layout in landscape, the portrait one is used. Any other
   * orientation returns null. The margins and gutter arrive in dp and are converted to pixels
   * here.
   */
  private fun resolveLayout(container: ContainerParams): ContainerLayout? {
    val portraitLayout = container.portraitLayout
    val landscapeLayout = container.landscapeLayout
    val layoutToUse = when (getOrientation()) {
      Configuration.ORIENTATION_LANDSCAPE -> {
        (landscapeLayout?.let(::ContainerLayout) ?: portraitLayout?.let(::ContainerLayout))
      }
      Configuration.ORIENTATION_PORTRAIT -> {
        (portraitLayout?.let(::ContainerLayout) ?: landscapeLayout?.let(::ContainerLayout))
      }
      else -> null
    }
    return layoutToUse?.let {
      val margins = it.margins
      margins.top = context.dpToPx(margins.top)
      margins.right = context.dpToPx(margins.right)
      margins.bottom = context.dpToPx(margins.bottom)
      margins.left = context.dpToPx(margins.left)
      it.margins = margins
      it.gutter = context.dpToPx(it.gutter)
      it
    }
  }

  private fun updateTextSize(layoutManager: RecyclerView.LayoutManager, textSizeScale: Float) {
    recyclerViewStrategy.setTextSizeChanged(layoutManager, textSizeScale)
  }

  /**
   * A null layout returns early, before the layout manager and the frames subscription are set up,
   * so no frames are shown for that emission.
   */
  private fun applyContainer(container: ContainerParams) {
    val backgroundColor =
      colorStyleHelper.obtainColor(
        container.backgroundColor, container.backgroundColorID,
        containerHelper.colorStyles
      )
    // Falls back to defaultBackgroundColor, which subclasses may override, when no color resolves.
    backgroundColor?.let(this::setBackgroundColor)
      ?: setBackgroundColor(defaultBackgroundColor)

    val layout = resolveLayout(container)
    if (layout == null) {
      Timber.d("onContainer called with a null layout, Skipping.")
      return
    }
    val layoutManager =
      recyclerViewStrategy.getLayoutManager(context)

    // The observer is replaced on every emission. Only adapters created afterwards receive the new
    // one.
    visibilityObserver = VisibilityObserver(layoutManager, recyclerViewStrategy)

    recyclerViewStrategy.setContainerLayout(layoutManager, layout)

    val framesDivider =
      container.framesDivider?.let {
        // A stroke size of 0 means unset. For example, 0 becomes FRAMES_DIVIDER_STROKE_SIZE (1)
        // and is then converted with dpToPx. The default divider below is disabled, and its stroke
        // size of 1 is not converted.
        val strokeWidth = it.strokeSize.takeIf { strokeSize -> strokeSize != 0 }
          ?: FRAMES_DIVIDER_STROKE_SIZE
        FramesDivider(it).apply { strokeSize = context.dpToPx(strokeWidth) }
      } ?: FramesDivider().apply {
        enable = FRAMES_DIVIDER_ENABLE
        color = FRAMES_DIVIDER_COLOR
        strokeSize = FRAMES_DIVIDER_STROKE_SIZE
      }
    val dividersColor =
      colorStyleHelper
        .obtainColor(framesDivider.color, framesDivider.colorID, containerHelper.colorStyles, "#000000")

    // The horizontal decoration goes in at index 0 and the vertical one at index 1.
    // updateFramesDividers reads them back by these indices.
    if (framesDivider.enable) {
      addItemDecoration(
        recyclerViewStrategy.getHorizontalDivider(layout, framesDivider, null, dividersColor)
      )
      addItemDecoration(
        recyclerViewStrategy.getVerticalDivider(layout, framesDivider, null, dividersColor)
      )
    }

    recyclerViewStrategy.setDividerConfiguration(layoutManager, framesDivider)

    setLayoutManager(layoutManager)
    setItemViewCacheSize(resources.getInteger(R.integer.default_item_view_cache_size))
    setHasFixedSize(true)

    // A frames error is rethrown as a RuntimeException on the thread that emitted it.
    this.disposable.add(
      containerHelper.framesObservable.subscribe(this::onFrames, this::rethrowError)
    )
  }

  private fun onFrames(frames: List<Frame<*>>) {
    // When a filter is active, the helper's filtered frames replace the emitted list.
    updateFrameAdapter(filter?.let { containerHelper.getFilteredFrames(it) } ?: frames)
  }

  private fun rethrowError(error: Throwable) {
    throw RuntimeException(error)
  }

  /**
   * Without a layout manager, meaning no valid layout has been applied yet, the frames are dropped
   * and only logged.
   */
  private fun updateFrameAdapter(frames: List<Frame<*>>) {
    val layoutManager = layoutManager
    if (layoutManager != null) {
      // The current params arrive at once; take(1) ends the subscription there.
      containerHelper.containerObservable.take(1)
        .subscribe({ containerParams ->
          updateFramesDividers(frames, containerParams)
        }, this::logDecoratorError)

      val frameAdapter = this.adapter
      if (frameAdapter == null) {
        // The first frame list creates the adapter. The strategy gets the frames only after the
        // diff is committed.
        createFrameAdapter(frames).also {
          // An adapter made after the view was attached starts its text scale here.
          if (isAttachedToWindow) initTextScale(it, layoutManager)
          setAdapter(it)
          it.submitList(frames) {
            applyFramesAfterSubmit(layoutManager, frames)
          }
          this.adapter = it
        }
      } else if (frames.map { it.params } != frameAdapter.currentList.map { it.params }) {
        frameAdapter.submitList(frames) {
          applyFramesAfterUpdate(layoutManager, frames)
        }
      }
    }
    if (layoutManager == null) {
      Timber.d("onFrames called with a null layoutManager, skipping.")
    }
  }

  /**
   * Decorators are updated only when the current params enable dividers. This matches the case in
   * which applyContainer added them at indices 0 and 1.
   */
  private fun updateFramesDividers(
    frames: List<Frame<*>>,
    containerParams: ContainerParams
  ) {
    val divider = containerParams.framesDivider
    if (divider != null && divider.enable) {
      (getItemDecorationAt(0) as HorizontalDividersDecorator).setFrames(frames)
      (getItemDecorationAt(1) as VerticalDividersDecorator).setFrames(frames)
    }
  }

  private fun logDecoratorError(error: Throwable) {
    Timber.w(error, "Could not add RecyclerView Item Decorators")
  }

  private fun applyFramesAfterSubmit(layoutManager: RecyclerView.LayoutManager, frames: List<Frame<*>>) {
    recyclerViewStrategy.setFrames(layoutManager, frames)
  }

  private fun applyFramesAfterUpdate(layoutManager: RecyclerView.LayoutManager, frames: List<Frame<*>>) {
    recyclerViewStrategy.setFrames(layoutManager, frames)
  }

  /**
   * Only one paging listener is kept, so adding a new one removes the previous one.
   */
  override fun addOnScrollListener(listener: OnScrollListener) {
    if (listener is PagingScrollListener) {
      pagingScrollListener?.let(this::removeOnScrollListener)
      pagingScrollListener = listener
    }
    super.addOnScrollListener(listener)
  }

  fun addScreenIds(screensIds: List<String>) {
    _screenIds.addAll(screensIds)
  }

  fun applyFilter(filter: Filter) {
    this.filter = filter
    updateFrameAdapter(containerHelper.getFilteredFrames(filter))
  }

  protected open fun createContainerHelper(
    context: Context,
    params: ContainerParams,
    frames: MutableList<Frame<*>>,
    barStyles: List<BarStyle>
  ): ContainerHelper = ContainerHelper(
    params,
    frames,
    barStyles,
    this,
    DataTransforms(context),
    schedulersProvider
  )

  protected open fun createFrameAdapter(frames: List<Frame<*>>): FrameAdapter = PagingFrameAdapter(
    context,
    containerHelper.colorStyles,
    parallaxManager,
    frameLifeCycleManager,
    visibilityObserver,
    eventsManager,
    diffUtilItemCallback
  )

  /**
   * Paging is switched off only when the adapter is a PagingFrameAdapter, and the scroll listener
   * is removed in every case.
   */
  fun disablePaging() {
    (getAdapter() as? PagingFrameAdapter)?.setupPaging(null)
    pagingScrollListener?.let(this::removeOnScrollListener)
  }

  fun enablePaging(paginator: Paginator) {
    // This throws while no adapter exists yet, for example before the first frame list has
    // arrived.
    val adapter = getAdapter() as? PagingFrameAdapter ?: throw IllegalStateException("PagingFrameAdapter is needed to enable paging.")
    val dataSource = object : DataSource(paginator) {
      // While this flag is set, the scroll listener stops requesting pages. The next fetchMore
      // clears it.
      private var errorFetching: Boolean = false

      override fun fetchMore() {
        errorFetching = false
        containerHelper.fetchPage(paginator, this)
      }

      override fun error() {
        errorFetching = true
        super.error()
      }

      override fun isErrorFetching(): Boolean {
        return errorFetching
      }
    }
    addOnScrollListener(PagingScrollListener(dataSource))
    adapter.setupPaging(dataSource)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Text scaling is wired here if the adapter and layout manager already exist at attach time.
    adapter?.let { frameAdapter ->
      layoutManager?.let { layoutManager -> initTextScale(frameAdapter, layoutManager) }
    }
    eventsManager.create()
  }

  private fun initTextScale(frameAdapter: FrameAdapter, layoutManager: RecyclerView.LayoutManager) {
    frameAdapter.textScale.initView(containerHelper.colorStyles)
    frameAdapter.textScale.subscribe { updateTextSize(layoutManager, it) }
  }

  /**
   * The state is expected to be the Bundle built by onSaveInstanceState, and only the layout
   * manager's state is restored from it. The class loader is set so that the nested Parcelable can
   * be unmarshalled.
   */
  public override fun onRestoreInstanceState(state: Parcelable?) {
    super.onRestoreInstanceState(null)
    if (state == null) {
      return
    }
    val bundle = state as Bundle
    layoutManager?.let {
      bundle.classLoader = this.javaClass.classLoader
      it.onRestoreInstanceState(bundle.getParcelable(STATE_LAYOUT))
    }
  }

  /**
   * The superclass state is computed but not stored. Only the layout manager's state goes into the
   * Bundle.
   */
  public override fun onSaveInstanceState(): Parcelable {
    super.onSaveInstanceState()
    return Bundle().apply {
      layoutManager?.let {
        putParcelable(STATE_LAYOUT, it.onSaveInstanceState())
      }
    }
  }

  /**
   * Scroll offsets drive parallax and visibility tracking. The observer exists only after a layout
   * has been applied.
   */
  override fun onScrolled(dx: Int, dy: Int) {
    super.onScrolled(dx, dy)
    parallaxManager.onScrollChanged(dy)
    visibilityObserver?.onScroll()
  }

  fun setContainerInfo(containerInfo: ContainerInfo) {
    containerHelper.containerInfo = containerInfo
  }

  /**
   * Returns false without launching when the key is already in flight. For example, a second call
   * with the same key before the first finishes is rejected, and the key becomes usable again once
   * the first call finishes, whether it succeeds or fails.
   */
  fun <T> submitFramesUpdate(
    key: String,
    updateSource: UpdateSource<T>,
    updateTransform: (List<FrameParams>, T) -> List<FrameParams>,
    onError: (Exception) -> Unit
  ): Boolean {
    if (!submittedUpdateKeys.add(key)) {
      return false
    }
    launch {
      try {
        val data = withContext(backgroundDispatcher) {
          updateSource.retrieve()
        }
        updateSource.onRetrieved(data)
        // Without an adapter the coroutine stops here, and the finally block still frees the key.
        val currentFrameParams = adapter?.currentList?.map { it.params } ?: return@launch
        updateFrames(updateTransform(currentFrameParams, data).toMutableList())
      } catch (exception: Exception) {
        onError(exception)
      } finally {
        submittedUpdateKeys.remove(key)
      }
    }
    return true
  }

  /**
   * Screen ids are rebuilt from scratch. Only params that are ScreenOwner with non-null screenIds
   * contribute, so ids added through addScreenIds are lost here.
   */
  fun updateFrames(frameParams: MutableList<FrameParams>) {
    _screenIds.clear()
    frameParams
      .mapNotNull { it as? ScreenOwner }
      .mapNotNull { it.screenIds }
      .forEach { ids ->
        _screenIds.addAll(ids)
      }
    containerHelper.updateFrames(frameParams)
  }

  fun updateFramesStyle(frames: MutableList<Frame<*>>) {
    containerHelper.processFrames(frames)
  }

  fun willAppear() {
    frameLifeCycleManager.willAppear()
  }

  /**
   * After this the disposable is disposed and the job is cancelled, so any later subscription or
   * launch on this container does not run. The container is not meant to be reused.
   */
  fun willDestroy() {
    frameLifeCycleManager.willDestroy()
    parallaxManager.clear()
    frameLifeCycleManager.clear()
    visibilityObserver?.clear()
    adapter?.textScale?.onDestroyView()
    eventsManager.destroy()
    disposable.dispose()
    coroutineContext.cancel()
    submittedUpdateKeys.clear()
    containerHelper.clear()
  }

  fun willDisappear() {
    frameLifeCycleManager.willDisappear()
  }

  /**
   * A page is requested only when no fetch is running, the last fetch did not fail, more data
   * exists and the strategy reports the last item as visible.
   */
  private inner class PagingScrollListener(
    private val dataSource: DataSource
  ) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      layoutManager?.let { layoutManager ->
        if (!dataSource.isFetching() && !dataSource.isErrorFetching() && dataSource.hasMore()) {
          if (recyclerViewStrategy.isLastItemVisible(layoutManager)) {
            dataSource.fetchMore()
          }
        }
      }
    }
  }

  companion object {
    /**
     * This is the key under which the layout manager's state is stored in the saved Bundle.
     */
    protected const val STATE_LAYOUT: String = "STATE_LAYOUT"
    protected const val FRAMES_DIVIDER_ENABLE: Boolean = false
    protected const val FRAMES_DIVIDER_COLOR: String = "#ddd"
    protected const val FRAMES_DIVIDER_STROKE_SIZE: Int = 1
  }
}
