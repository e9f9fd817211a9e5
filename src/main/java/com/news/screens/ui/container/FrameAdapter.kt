/*
 * Adapts a list of Frame items to a RecyclerView through ListAdapter, diffing each submitted list
 * with the given item callback. Its collaborators come from the application's dependency
 * component, which injects them into a holder object during construction. The registry turns each
 * frame's type into an integer view type and builds the matching view holder. Binding gives the
 * holder the text scale, the shared executor, the position tag and a background colour, binds the
 * frame, then registers the holder with whichever optional managers are present and it asks for.
 * Recycling clears the tag, unbinds the holder and unregisters it from all four managers.
 */
package com.news.screens.ui.container

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.TextScale
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.styles.ColorStyleHelper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

open class FrameAdapter @JvmOverloads constructor(
    context: Context,
    protected val colorStyles: Map<String, ColorStyle>,
    protected val parallaxManager: ParallaxManager?,
    protected val lifeCycleManager: FrameLifeCycleManager?,
    protected val visibilityObserver: VisibilityObserver?,
    protected val eventsManager: EventsManager?,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>> = DiffUtilFramesCallback.FrameReference
) : ListAdapter<Frame<*>, FrameViewHolder<*>>(diffUtilItemCallback) {

    protected val inflater = LayoutInflater.from(context)

    /**
     * Dagger fills these fields in init; the getters below read them on each access, so none may
     * be used before construction finishes.
     */
    class Injected {
        @Inject lateinit var viewHolderFactory: FrameViewHolderRegistry
        @Inject lateinit var textScale: TextScale
        @Inject lateinit var colorStyleHelper: ColorStyleHelper
        @Inject lateinit var appConfig: SKAppConfig
    }

    private
    val injected = Injected()

    protected val appConfig: SKAppConfig get() = injected.appConfig
    protected val colorStyleHelper: ColorStyleHelper get() = injected.colorStyleHelper
    /**
     * This is one thread shared by every adapter, so async text work from every holder runs one
     * task at a time.
     */
    protected val asyncTextExecutor: Executor = sharedAsyncTextExecutor
    protected val viewHolderFactory: FrameViewHolderRegistry get() = injected.viewHolderFactory
    val textScale: TextScale get() = injected.textScale

    /**
     * Fails with a ClassCastException if the application context does not implement
     * HasScreenKitComponent.
     */
    init {
        (context.applicationContext as HasScreenKitComponent)
            .screenKitComponent.inject(injected)
    }

    fun getFrame(position: Int): Frame<*> {
        return getItem(position)
    }

    /**
     * The registry maps the frame's own view type to the integer that onCreateViewHolder later
     * hands back to makeViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        viewHolderFactory.getViewType(getItem(position).getViewType())

    fun setFrames(frames: List<Frame<*>>) {
        this.submitList(frames)
    }

    override fun submitList(list: List<Frame<*>>?) {
        submitList(list, null) // goes to submitList(newList: List<Frame<*>>?,  commitCallback: Runnable?)
    }

    override fun onBindViewHolder(holder: FrameViewHolder<*>, position: Int) {
        holder.textScale = textScale
        holder.asyncTextExecutor = asyncTextExecutor

        // Records the bound position on the view; onViewRecycled sets it back to null.
        holder.itemView.setTag(R.id.frame_layout_manager_position, position)

        val frame = getItem(position)
        val params = frame.params
        val bgColor: Int? = colorStyleHelper.obtainColor(params.backgroundColor, params.backgroundColorID, colorStyles)
        // Falling back to transparent also clears any colour left from an earlier binding of a
        // reused view.
        holder.itemView.setBackgroundColor(bgColor ?: TRANSPARENT)

        // Unchecked: relies on the registry having made a holder whose frame type matches this
        // frame.
        @Suppress("UNCHECKED_CAST")
        (holder as FrameViewHolder<Frame<*>>).bind(frame)
        // Parallax is registered only when the holder has a parallax view and the manager accepts
        // this frame.
        if (holder.parallaxView != null) {
            parallaxManager?.let {
                if(it.isParallax(frame)) {
                    it.register(holder, frame)
                }
            }
        }
        if (holder.needsVisibleObserver()) {
            visibilityObserver?.register(position, holder)
        }
        if(holder.needsLifeCycle()) {
            lifeCycleManager?.register(holder)
        }
        if(holder.needsEvents()){
            eventsManager?.subscribe(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder<*> {
        return viewHolderFactory.makeViewHolder(inflater, parent, viewType)
    }

    /**
     * Undoes what onBindViewHolder set up; each manager call is made whether or not the holder was
     * registered.
     */
    override fun onViewRecycled(holder: FrameViewHolder<*>) {
        super.onViewRecycled(holder)
        holder.itemView.setTag(R.id.frame_layout_manager_position, null)
        holder.unbind()
        eventsManager?.unsubscribe(holder)
        parallaxManager?.unregister(holder)
        lifeCycleManager?.unregister(holder)
        visibilityObserver?.unregister(holder)
    }

    override fun submitList(newList: List<Frame<*>>?, commitCallback: Runnable?) {
        // submit a copy so later changes to the caller's list don't reach the differ
        super.submitList(newList?.toList(), commitCallback)
    }

    private companion object {
        private val sharedAsyncTextExecutor: Executor = Executors.newSingleThreadExecutor()
    }

}
