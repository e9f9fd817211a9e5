/*
 * Maps string view type ids to RecyclerView view types, builds holders for them, and supplies
 * FrameViewHolder as a base holder for frames. A holder gets its helpers by injection when it is
 * constructed. Then bind stores the frame, wires tap triggers, binds the layout params for the
 * current orientation and applies accessibility settings. Per-bind resources (image requests, Rx
 * subscriptions and coroutine children) are released by clear, which both unbind and onDestroyView
 * run. The visibility setters fire their hooks only when the state flips, and the style getters
 * need a bound frame.
 */
package com.news.screens.frames

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.Action
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.layoutmanager.FrameLayoutParams
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import timber.log.Timber

interface FrameViewHolderRegistry {
    fun register(factory: FrameViewHolderFactory<*>)

    fun getViewType(viewTypeId: String): Int

    fun getViewTypeId(viewType: Int): String

    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolder<*>

    /**
     * Doubles as a CoroutineScope, so coroutines a subclass launches are cancelled along with the
     * other per-bind resources.
     */
    abstract class FrameViewHolder<F : Frame<*>>(itemView: View) : RecyclerView.ViewHolder(itemView), CoroutineScope {

        // Stays null until the first bind, and unbind does not reset it.
        var frame: F? = null
            private set
        private var isVisible: Boolean = false
        private var isPartiallyVisible: Boolean = false
        private var asyncTextExecutorHolder: Executor? = null
        var textScale: TextScale? = null
        // A SupervisorJob keeps one failed child from cancelling the others. Because clear cancels
        // only the children, the scope stays usable for the next bind.
        private val job: CompletableJob = SupervisorJob()
        protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
        protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
        // clear empties this container without disposing it, so new subscriptions can be added
        // after a rebind.
        val disposable = CompositeDisposable()
        // The positions in this list follow the order of addImageRequest calls, and
        // cancelImageRequest uses those positions.
        private val imageRequests = mutableListOf<ImageLoader.ImageRequest>()
        protected val triggerHandler = TriggerHandler()
        private val injected = FrameViewHolderInjected()

        // Runs during construction. Keys are the names handed to the frame's accessibility config.
        // The default maps only "root" to the item view.
        open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                mapOf("root" to this.assignAccessibility(itemView))

        protected val colorStyleHelper: ColorStyleHelper
            get() = injected.colorStyleHelper

        protected val textStyleHelper: TextStyleHelper
            get() = injected.textStyleHelper

        var asyncTextExecutor: Executor?
            get() = asyncTextExecutorHolder
            set(value) {
                asyncTextExecutorHolder = value
            }

        open val parallaxView: View? = null

        // Throws ClassCastException if the application does not implement HasScreenKitComponent.
        // Injection must come first because the helper getters read the injected object.
        init {
            (itemView.context.applicationContext as HasScreenKitComponent)
                    .screenKitComponent.inject(injected)
            ensureFrameLayoutParams()
            itemView.setTag(R.id.frame_view_tag, true)
        }

        // Matches exact classes only. Plain params become FrameLayoutParams built from them, and
        // null params get defaults. Any other subclass is left as it is, so bind then skips layout
        // binding.
        private fun ensureFrameLayoutParams() {
            itemView.layoutParams?.let {
                if (RecyclerView.LayoutParams::class.java == it.javaClass ||
                        ViewGroup.MarginLayoutParams::class.java == it.javaClass ||
                        ViewGroup.LayoutParams::class.java == it.javaClass) {
                    itemView.layoutParams = FrameLayoutParams(it)
                }
            } ?: run {
                itemView.layoutParams = FrameLayoutParams()
            }
        }

        // With a textScale, the view is subscribed so its styling follows the scale. Without one,
        // the style is applied once at scale 1. An AsyncTextView with an executor takes the async
        // path. colorStyles throws unless a frame is already bound.
        protected open fun bindTextView(textView: TextView, text: Text) {
            val scale = textScale?.currentTextScale ?: 1F
            textView.run {
                // Reading the property once keeps the subscribe call and the null check on the
                // same value.
                val textScale = textScale
                if (this is AsyncTextView && asyncTextExecutor != null) {
                    textScale?.subscribe(this, text, asyncTextExecutor!!, colorStyles)
                    if (textScale == null) {
                        setTextAsync(text, textStyleHelper, scale, asyncTextExecutor, colorStyles)
                    }
                } else {
                    setText(text.text)
                    textScale?.subscribe(this, text, colorStyles)
                    if (textScale == null) {
                        textStyleHelper.applyToTextView(this, text, scale, colorStyles)
                    }
                }
            }
        }

        @CallSuper
        open fun bind(frame: F) {
            Timber.w("bind")
            this.frame = frame
            val triggers = frame.params.triggers
            if (triggers.isNullOrEmpty()) {
                itemView.isClickable = false
                itemView.isLongClickable = false
                // Context clicking exists only from API 23.
                if (injected.versionChecker.isMarshmallowOrNewer()) {
                    itemView.isContextClickable = false
                }
            } else {
                triggerHandler.setup(itemView)
                triggerHandler.bind(frame)
            }
            itemView.layoutParams.let { params ->
                if (params is FrameLayoutParams) {
                    val orientation = itemView.resources.configuration.orientation
                    // Only FrameLayoutParams are bound, using the layout chosen for the current
                    // orientation.
                    params.bind(frame.getLayoutByOrientation(orientation))
                }
            }
            // Inside run, bind resolves against the accessibility config and receives the
            // name-to-setter map.
            frame.params.accessibilityConfig?.run {
                bind(viewToAccessibilityMap)
            }
        }

        fun addImageRequest(request: ImageLoader.ImageRequest?) {
            if (request != null) {
                imageRequests.add(request)
            }
        }

        // Returns a setter that, when applied, sets the description and heading flag and makes the
        // view focusable. A null view makes it a no-op. When an Android action hint is present,
        // the click action is announced with that label.
        open fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit {
            return { accessibilityItem ->
                view?.run {
                    contentDescription = accessibilityItem.description
                    ViewCompat.setAccessibilityHeading(this, accessibilityItem.isHeading)
                    accessibilityItem.accessibilityActionHint?.android?.let { label ->
                        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
                            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                                super.onInitializeAccessibilityNodeInfo(v, info)
                                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                                        label))
                            }
                        })
                    }
                    isFocusable = true
                }
            }
        }

        // An index outside the list throws IndexOutOfBoundsException. The request stays in the
        // list and is cancelled again by clear.
        fun cancelImageRequest(position: Int) {
            imageRequests[position].cancel()
        }

        open fun isPartiallyVisible() = isPartiallyVisible

        open fun isVisible() = isVisible

        @CallSuper
        protected open fun clear() {
            imageRequests.forEach { it.cancel() }
            imageRequests.clear()
            disposable.clear()
            coroutineContext.cancelChildren()
        }

        @CallSuper
        protected open fun forceIgnoreStickyBehaviorTop(ignore: Boolean) {
            val layoutParams = itemView.layoutParams
            // Only FrameLayoutParams support this. requestLayout makes the change take effect.
            if (layoutParams is FrameLayoutParams) {
                layoutParams.ignoreStickyBehaviorTop(ignore)
                itemView.requestLayout()
            }
        }

        @CallSuper
        open fun onDestroyView() {
            clear()
        }

        open fun needsLifeCycle() = false

        open fun needsVisibleObserver() = false

        /**
         * @return true if the ViewHolder should receive [Event]s,
         * false otherwise.
         */
        open fun needsEvents() = false

        /**
         * Invoked when this ViewHolder enters the screen.
         */
        open fun onAppear() {

        }

        /**
         * Invoked when this ViewHolder leaves the screen.
         */
        open fun onDisappear() {

        }

        // Called before the field is updated, so isPartiallyVisible() still returns the old value
        // inside this hook.
        open fun onPartiallyVisibilityChange(partiallyVisible : Boolean){

        }

        open fun setPartiallyVisible(value : Boolean){
            // For example, false then true calls the hook with true, and a second true does
            // nothing.
            if(isPartiallyVisible() != value){
                onPartiallyVisibilityChange(value)
            }
            isPartiallyVisible = value
        }

        open fun onVisibilityChange(visible : Boolean){

        }

        // Same flow as setPartiallyVisible: onVisibilityChange runs only when the value flips.
        open fun setVisible(value : Boolean){
            if(isVisible() != value){
                onVisibilityChange(value)
            }
            isVisible = value
        }

        /**
         * Invoked to notify this ViewHolder of an [Event].
         * @param event to notify
         */
        open fun onEvent(event: Event) {
            Timber.d("Event received")
        }

        @CallSuper
        open fun unbind() {
            Timber.w("unbind")
            triggerHandler.unbind()
            itemView.run {
                setOnClickListener(null)
                isClickable = false
                isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isContextClickable = false
                }
            }
            clear()
        }

        // Coroutines run on the main dispatcher under this holder's job, whose children clear() cancels.
        override val coroutineContext: CoroutineContext
            get() = mainDispatcher + job

        fun requestLayout() {
            // Does nothing before the first bind.
            frame?.requestLayout()
        }

        // Throws UnsupportedOperationException until bind has stored a frame. The same rule holds
        // for colorStyles.
        val barStyles: List<BarStyle>
            get() = frame?.barStyles ?: throw UnsupportedOperationException("Getting BarStyles before Frame binding")

        val colorStyles: Map<String, ColorStyle>
            get() = frame?.colorStyles ?: throw UnsupportedOperationException("Getting ColorStyles before Frame binding")

        // Becomes the item view's click listener only when the bound frame has triggers.
        protected inner class TriggerHandler : View.OnClickListener {
            // Being a set, it runs an action added twice only once per click.
            val tapActions = mutableSetOf<Action>()

            fun setup(itemView: View) {
                itemView.setOnClickListener(this)
            }

            fun bind(frame: Frame<*>) {
                // Keeps only triggers whose event is "tap" and whose identifier names one of the
                // frame's actions. Other triggers are ignored.
                frame.params.triggers?.forEach {
                    frame.actions[it.identifier]?.let { action ->
                        if (it.event == "tap") {
                            tapActions.add(action)
                        }
                    }
                }
            }

            fun unbind() {
                tapActions.clear()
            }

            // Runs each collected action with the holder as its argument.
            override fun onClick(v: View) {
                tapActions.forEach {
                    it.execute(this@FrameViewHolder)
                }
            }
        }
    }
}
