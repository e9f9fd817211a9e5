/*
 * Turns frame parameter data into Frame objects and wraps them in a Container for display. Each
 * FrameParams is looked up in the injected registry by type and built by the paired factory. It is
 * kept only if the paired view-holder factory declares the frame's view type.
 */
package com.news.screens.ui.transform

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container
import javax.inject.Inject
import timber.log.Timber

/**
 * Transforms data layers into view-layer-usable data
 */
open class DataTransforms(private val context: Context) {

    /**
     * Injection happens at construction, so the application context must implement
     * HasScreenKitComponent or the cast throws.
     */
    init {
        (this.context.applicationContext as HasScreenKitComponent)
            .screenKitComponent
            .inject(this)
    }

    @Inject
    lateinit var frameRegistry: FrameRegistry

    @Suppress("UNCHECKED_CAST")
    open fun paramsToFrame(frameParams: FrameParams): Frame<*>? {
        // The result is null if the type is not registered, if the first element is not a
        // FrameFactory, if make returns null, or if the view type is unsupported.
        return frameRegistry.factories[frameParams.type]?.let { pair ->
            (pair.first as? FrameFactory<FrameParams>)?.make(context, frameParams)?.let { frame ->
                val viewHolderFactory = pair.second as FrameViewHolderFactory?
                if (viewHolderFactory != null && viewHolderFactory.viewTypes.contains(frame.getViewType())) {
                    frame
                } else {
                    Timber.d("Unknown viewType: ${frame.getViewType()} for $frame.")
                    null
                }
            }
        }
    }

    open fun paramsToFrames(frameParams: List<FrameParams>?): List<Frame<*>> {
        // Params that cannot be built are dropped, so the list can be shorter than the input. A
        // null input gives an empty list.
        return frameParams?.mapNotNull {
            paramsToFrame(it)
        } ?: emptyList()
    }

    @JvmOverloads
    open fun dataContainerToViewContainer(
        containerParams: ContainerParams,
        barStyles: List<BarStyle>,
        diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
    ): Container {
        return Container(
            context,
            containerParams,
            paramsToFrames(containerParams.frames),
            barStyles,
            null,
            diffUtilItemCallback
        )
    }
}
