/*
 * Builds and keeps up a container's list of frames. At construction it fills in missing portrait
 * and landscape layouts with a one-column default and indexes the style lists by identifier and
 * the frame layouts by id. It then gives every starting frame these maps, the actions, the
 * container and the analytics info. The frames and the container params are exposed as
 * observables. updateFrames replaces the whole list, while fetchPage appends a page from a
 * paginator. Both run processFrames on the new frames first and then emit the same mutable list
 * again. Subscriptions made by fetchPage are held in one CompositeDisposable, which clear()
 * empties.
 */
package com.news.screens.ui.container

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Action
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Margin
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.common.ObservableValue
import com.news.screens.ui.transform.DataTransforms

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

open class ContainerHelper(
    containerParams: ContainerParams,
    protected val frames: MutableList<Frame<*>>,
    protected val barStyles: List<BarStyle>,
    protected val container: Container,
    protected val dataTransforms: DataTransforms,
    protected val schedulersProvider: SchedulersProvider,
) {

    // A frame without a filter matches every filter.
    private fun matchesFilter(frame: Frame<*>, filter: Filter): Boolean {
        val frameFilter = frame.params.filter
        // A frame that has a filter matches only a filter equal to its own.
        return if (frameFilter == null) {
            true
        } else {
            frameFilter == filter
        }
    }

    protected val disposable = CompositeDisposable()

    internal var containerInfo: ContainerInfo? = null
        set(value) {
            field = value
            // This only reaches frames already in the list; frames added later get the value
            // through processFrames.
            frames.forEach { frame -> frame.containerInfo = value }
        }

    protected var frameStyles = emptyMap<String, FrameStyle>()
    protected var frameTextStyles = emptyMap<String, FrameTextStyle>()
    internal var colorStyles = emptyMap<String, ColorStyle>()
    protected var frameLayouts = emptyMap<String, FrameLayout>()

    private val containerParamsValue: ObservableValue<ContainerParams>
    val containerObservable: Observable<ContainerParams>
        get() = containerParamsValue.observable

    protected val actions: Map<String, Action>

    private val framesValue: ObservableValue<List<Frame<*>>>

    /**
     * The order matters here. processFrames reads the style maps and actions, so applyStyles and
     * the actions assignment must run before it. framesValue is created last so its first value
     * holds frames that are already set up.
     */
    init {
        val params = containerParams.withDefaults()
        containerParamsValue = ObservableValue(params)
        applyStyles(params)
        // A null action list becomes an empty map.
        actions = params.actions?.toMutableMap() ?: emptyMap()
        processFrames(frames)
        framesValue = ObservableValue(frames)
    }

    private fun ContainerParams?.withDefaults(): ContainerParams {
        // A non-null receiver is passed to a ContainerParams constructor, and a null one gets a
        // no-argument ContainerParams; the missing layouts are then set on that result.
        val containerParams = this?.let(::ContainerParams) ?: ContainerParams()
        containerParams.apply {
            if (portraitLayout == null) {
                portraitLayout = defaultContainerLayout
            }

            if (landscapeLayout == null) {
                landscapeLayout = defaultContainerLayout
            }
        }

        return containerParams
    }

    private fun applyStyles(containerParams: ContainerParams) {
        // If style is null, the three maps stay empty; a null list inside style sets its map to
        // empty. associateBy keeps the last entry for a repeated identifier.
        containerParams.style?.apply {
            this@ContainerHelper.frameStyles = frameStyles?.associateBy { it.identifier } ?: emptyMap()
            this@ContainerHelper.frameTextStyles = textStyles?.associateBy { it.identifier } ?: emptyMap()
            this@ContainerHelper.colorStyles = colorStyles?.associateBy { it.identifier } ?: emptyMap()
        }
        // Frame layouts are replaced only when the list is non-null.
        containerParams.frameLayouts?.apply {
            frameLayouts = this.associateBy { it.id }
        }
    }

    open val defaultContainerLayout: ContainerLayout
        get() {
            // The getter builds a new layout on every call, so the portrait and landscape defaults
            // are separate objects.
            val layout = ContainerLayout()
            layout.margins = Margin()
            layout.columns = 1

            return layout
        }

    open fun clear() {
        disposable.clear()
    }

    open fun getFilteredFrames(filter: Filter): List<Frame<*>> {
        return frames.filter { frame -> matchesFilter(frame, filter) }
    }

    fun processFrames(frames: List<Frame<*>>) {
        // Each call makes new copies of the maps, shared by all frames in that call; actions is
        // passed as is, not copied.
        val layouts = frameLayouts.toMutableMap()
        val styles = frameStyles.toMutableMap()
        val textStyles = frameTextStyles.toMutableMap()
        val bars = barStyles.toList()
        val colors = colorStyles.toMutableMap()
        frames.forEach { frame ->
            frame.setLayouts(layouts)
            frame.setStyle(styles)
            frame.textStyles = textStyles
            frame.barStyles = bars
            frame.colorStyles = colors
            frame.actions = actions
            frame.setFrameTextStyle()
            frame.container = container
            frame.containerInfo = containerInfo
        }
    }

    open fun updateFrames(frameParamsList: List<FrameParams>) {
        val newFrames = dataTransforms.paramsToFrames(frameParamsList)
        processFrames(newFrames)
        // The list is cleared and refilled in place, so the list object passed to the constructor
        // stays the one that is emitted.
        frames.clear()
        frames.addAll(newFrames)
        framesValue.setNewValue(frames)
    }

    val framesObservable: Observable<List<Frame<*>>>
        get() = framesValue.observable

    /**
     * The mapping step, including processFrames, runs on the high-priority scheduler. Adding the
     * screen ids, appending to frames, the emission and the dataSource callbacks run on the main
     * thread.
     */
    internal open fun fetchPage(paginator: Paginator, dataSource: DataSource) {
        disposable.add(
            paginator
                .fetchMore()
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .map { frameParams ->
                    Timber.d("Paginator fetchMore")
                    // Each page is paired with the screen ids from params that are ScreenOwner;
                    // params that are not are skipped.
                    dataTransforms.paramsToFrames(frameParams).apply {
                        processFrames(this)
                    } to frameParams.mapNotNull { (it as? ScreenOwner)?.getScreenIds() }.flatten()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (newFrames, screenIds) ->
                        container.addScreenIds(screenIds)
                        frames.addAll(newFrames)
                        framesValue.setNewValue(frames)
                        // The total count is taken after the append. For example, with 10 frames
                        // and a page of 5 it sends (15, 5, true); with an empty page it sends (10,
                        // 0, false).
                        dataSource.done(DataSource.FetchInfo(frames.size, newFrames.size, newFrames.isNotEmpty()))
                    },
                    { error ->
                        Timber.e(error, "Error fetching page: %s", error.message)
                        // On failure the frames stay unchanged and nothing is emitted.
                        dataSource.error()
                    }
                )
        )
    }
}
