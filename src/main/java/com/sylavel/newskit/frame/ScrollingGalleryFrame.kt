/*
 * Builds a container frame that shows its child frames in a horizontally scrolling RecyclerView,
 * optionally grouped several per page and paired with a row of page-indicator bullets. The frame
 * turns its params into child frames and picks one of two view types; the ViewHolderFactory
 * inflates the matching layout, and the ViewHolder wires adapter, snap helper, bullets and
 * optional auto-scrolling in bind and tears them down in unbind. A scroll listener records the
 * first fully visible position when scrolling stops, updates the selected bullet and, when
 * enabled, saves that position in the frame's runtime state manager so a later bind can restore
 * it. bind must run before unbind, because unbind uses the lateinit adapter, snap helper and
 * events manager that bind sets.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.PageIndicatorsModifier
import com.sylavel.newskit.data.api.model.ScrollingGalleryBehavior
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.frame.scroll.AutoScroller
import com.sylavel.newskit.frame.scroll.BulletView
import com.sylavel.newskit.frame.scroll.ChildScrollFrameAdapter
import com.sylavel.newskit.frame.scroll.LeftPagerSnapHelper
import com.sylavel.newskit.frame.scroll.ScrollingFramesPageAdapter
import com.sylavel.newskit.frame.scroll.ScrollingGalleryLayoutManager
import java.util.ArrayDeque
import javax.inject.Inject
import kotlin.math.ceil
import timber.log.Timber

/**
 * A frame that renders its children in a horizontally-scrolling [RecyclerView].
 *
 * Uses `scrolling_gallery_frame` view.
 */
open class ScrollingGalleryFrame(context: Context, params: ScrollingGalleryFrameParams) :
        ContainerFrame<ScrollingGalleryFrameParams>(context, params) {

    companion object {

        //depending of the parameter the view will match the view type
        private const val STYLE_REGULAR = "regular"

        /**
         * View type keys shared by getViewType, getViewTypes and getLayoutId; a style of exactly
         * "regular" maps to the Regular key and every other style, including a missing one, maps
         * to Lead.
         */
        private const val VIEW_TYPE_LEAD =  "ScrollingGalleryFrame.Lead"
        private const val VIEW_TYPE_REGULAR = "ScrollingGalleryFrame.Regular"
    }


    /**
     * Holder for field injection; the frame's init block injects it through the application
     * component, and bind later reads its eventBus to build an EventsManager.
     */
    class ScrollingGalleryFrameInjected {
        @Inject
        lateinit var eventBus: EventBus
    }

    val scrollingGalleryFrameInjected: ScrollingGalleryFrameInjected = ScrollingGalleryFrameInjected()

    /**
     * Child frames as produced from params, which may contain nulls; the adapter and the page
     * count both work from the non-null entries only.
     */
    private val frames: List<Frame<*>?>
    final override val childFramesIterable: Iterable<Frame<*>>
    private val viewType:String

    override fun getViewType() = viewType

    /**
     * Registers this frame under the "scrollinggallery" key so params of that type are built into
     * a ScrollingGalleryFrame.
     */
    class Factory : FrameFactory<ScrollingGalleryFrameParams> {
        override fun paramClass() = ScrollingGalleryFrameParams::class.java

        override fun typeKey() = "scrollinggallery"

        override fun make(context: Context, params: ScrollingGalleryFrameParams) = ScrollingGalleryFrame(
                context, params
        )
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        /**
         * The Regular view type uses the layout with bottom indicators; any other key, including
         * Lead, falls back to the default gallery layout.
         */
        protected fun getLayoutId(viewTypeId: String): Int =
               when(viewTypeId){
                   VIEW_TYPE_REGULAR -> R.layout.scrolling_gallery_frame_bottom_indicators
                   else -> R.layout.scrolling_gallery_frame
               }


        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_LEAD, VIEW_TYPE_REGULAR)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return ViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false))
        }

    }

    open class ViewHolder(itemView: View) : ContainerFrame.ViewHolder<ScrollingGalleryFrame>(itemView) {
        /**
         * Both this list and the bullets container are looked up by id in whichever layout was
         * inflated; bullets is nullable because a layout may not contain that id, and every bullet
         * step is skipped in that case.
         */
        private val list: RecyclerView
        private val bullets: LinearLayout?
        private val galleryLayoutManager: ScrollingGalleryLayoutManager = createLayoutManager()
        private lateinit var adapter: FrameAdapter
        private lateinit var snapHelper: SnapHelper
        private var autoScroller: AutoScroller? = null
        protected val bulletsList = mutableListOf<BulletView>()
        /**
         * Bullets released by unbind are pushed here and handed out again by getBulletView before
         * any new BulletView is created.
         */
        private val bulletsPool = ArrayDeque<BulletView>()
        protected var state = ScrollingGalleryFrameState(frame?.id ?: "")
        private val onScrollListener: RecyclerView.OnScrollListener
        private lateinit var eventsManager: EventsManager

        init {
            list = itemView.findViewById(R.id.list)
            bullets = itemView.findViewById(R.id.bullets)
            onScrollListener = object : RecyclerView.OnScrollListener() {
                // Only the idle state is handled, so the position is read once the scroll or snap
                // has settled rather than on every intermediate frame.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when(newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            //store the scrolling gallery list  position
                            state.scrollPosition = galleryLayoutManager.findFirstCompletelyVisibleItemPosition()
                            updateSelectedBulletIndicatorPosition(state.scrollPosition)
                            frame?.let {
                                this@ViewHolder.storeState(it)
                            }
                        }
                    }
                }
            }
            list.layoutManager = galleryLayoutManager
            // Registered through the open getter so a subclass can supply a different listener.
            list.addOnScrollListener(getOnScrollListener())
        }

        private fun applyPageIndicatorsModifier(pageIndicators: LinearLayout, pageIndicatorsModifier: PageIndicatorsModifier) {
            updatePageIndicatorsAlignment(pageIndicators, pageIndicatorsModifier)
            updatePageIndicatorsMargin(pageIndicators, pageIndicatorsModifier)
        }

        private fun getContextOf(pageIndicators: LinearLayout) = pageIndicators.context

        /**
         * Selects exactly one bullet by clearing all others; an out-of-range position, such as -1
         * or a value past the last bullet, is logged and leaves every bullet unselected.
         */
        private fun updateSelectedBulletIndicatorPosition(indicatorPosition: Int) {
            if (indicatorPosition !in 0 until bulletsList.size) Timber.d(
                "A bullet at the position $indicatorPosition does not exist. " +
                        "No bullet will be/appear selected.")

            bulletsList.indices.forEach {
                bulletsList[it].isSelected = it == indicatorPosition
            }
        }

        /**
         * Override to provide a custom implementation of the [AutoScroller] class.
         */
        protected open fun createAutoScroller(itemCount: Int, millis: Long): AutoScroller {
            return AutoScroller(itemCount, millis)
        }

        /**
         * Override to provide a custom implementation of [ChildScrollFrameAdapter].
         */
        protected open fun createFrameAdapter(context: Context, frames: List<Frame<*>?>,
                                              colorStyles: Map<String, ColorStyle>,
                                              parallaxManager: ParallaxManager? = null,
                                              lifeCycleManager: FrameLifeCycleManager? = null,
                                              visibilityObserver: VisibilityObserver? = null,
                                              eventsManager: EventsManager? = null): FrameAdapter =
                ChildScrollFrameAdapter(context, frames.filterNotNull(), colorStyles, eventsManager = eventsManager)

        /**
         * Override to provide a custom implementation of the [ScrollingGalleryLayoutManager] class.
         */
        protected open fun createLayoutManager() = ScrollingGalleryLayoutManager(itemView.context)

        /**
         * Override to provide a custom implementation of the [ScrollingFramesPageAdapter] class.
         */
        protected open fun createScrollingFramesPageAdapter(
                frameAdapter: FrameAdapter, framesPerPageCount: Int, pageCount: Int, gutterPx: Int
        ) = ScrollingFramesPageAdapter(
                frameAdapter, framesPerPageCount, pageCount, gutterPx
        )

        /**
         * Override to provide a custom implementation of the [SnapHelper] class.
         */
        protected open fun createSnapHelper(behavior: ScrollingGalleryBehavior?): SnapHelper =
                when(behavior?.type) {
                    ScrollingGalleryBehavior.Type.PAGING -> {
                        when(behavior.alignment) {
                            ScrollingGalleryBehavior.Alignment.LEFT -> LeftPagerSnapHelper()
                            ScrollingGalleryBehavior.Alignment.CENTER -> PagerSnapHelper()
                        }
                    }
                    ScrollingGalleryBehavior.Type.SMOOTH -> LinearSnapHelper()
                    else -> PagerSnapHelper()
                }

        /**
         * Visits only the child views the RecyclerView currently holds; a page holder from
         * ScrollingFramesPageAdapter is expanded so each frame holder inside it reaches the
         * consumer.
         */
        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>) {
            for (childIndex in 0 until list.childCount) {
                val childViewHolder = list.getChildViewHolder(list.getChildAt(childIndex))
                if (childViewHolder is FrameViewHolderRegistry.FrameViewHolder<*>) {
                    consumer.accept(childViewHolder)
                } else if (childViewHolder is ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder) {
                    for (frameViewHolder in childViewHolder.frameViewHolders) {
                        consumer.accept(frameViewHolder)
                    }
                }
            }
        }

        /**
         * Bullets go back to the pool before the list is cleared so the next bind can reuse them;
         * detaching the snap helper and nulling the adapter release the RecyclerView from this
         * binding.
         */
        override fun unbind() {
            super.unbind()
            bulletsList.forEach {
                bulletsPool.push(it)
            }
            snapHelper.attachToRecyclerView(null)
            adapter.textScale.onDestroyView()
            list.adapter = null
            autoScroller?.detachFromRecyclerView()
            bulletsList.clear()
            bullets?.removeAllViews()
            eventsManager.destroy()
        }

        protected open fun getBulletView(context: Context,
                                         otherPageIndicatorColor: Int,
                                         currentPageIndicatorColor: Int) =
                bulletsPool.poll() ?: BulletView(
                    context,
                    otherPageIndicatorColor,
                    currentPageIndicatorColor
                )

        protected open fun getOnScrollListener() = onScrollListener

        /*
         * Restore the scrolling gallery to the stored position - set the state position as selected
         * and the scrolling gallery list on the stored scroll position
         */
        protected open fun restoreState(frame: ScrollingGalleryFrame) {
            if (frame.id != null && frame.params.savePosition) {
                this.state = ScrollingGalleryFrameState(frame.id ?: "")
                // The restored object is cast to ScrollingGalleryFrameState, so anything stored
                // under the same id must be of that type.
                val state = frame.runtimeStateManager.restore(this.state.id)
                state?.let {
                    this.state = it as ScrollingGalleryFrameState
                }
                list.scrollToPosition(this.state.scrollPosition)
                updateSelectedBulletIndicatorPosition(this.state.scrollPosition)
            }
        }

        /**
         * Builds one bullet per page; with framesPerPage 3 and 7 frames bind passes 3, giving
         * three bullets with the first selected.
         */
        protected open fun setupBullets(context: Context,
                                        scrollBehavior: ScrollingGalleryBehavior,
                                        bulletsCount: Int) {
            /* There's no use in adding indicators with fewer than 2 pages */

            if (bulletsCount <= 1) return
            bullets?: return

            /* Currently, only type PAGING is supported */
            if (scrollBehavior.type == ScrollingGalleryBehavior.Type.SMOOTH) return

            // If either indicator colour cannot be resolved from the behaviour or the colour
            // styles, no bullets are added at all.
            val otherBulletColor = colorStyleHelper.obtainColor(
                scrollBehavior.otherPageIndicatorColor,
                scrollBehavior.otherPageIndicatorColorID,
                colorStyles
            ) ?: return

            val selectedBulletColor = colorStyleHelper.obtainColor(
                scrollBehavior.currentPageIndicatorColor,
                scrollBehavior.currentPageIndicatorColorID,
                colorStyles
            ) ?: return

            val bulletSize = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_size)
            val bulletSpace = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_space)

            for (i in 0 until bulletsCount) {
                val bv = getBulletView(context, otherBulletColor, selectedBulletColor)

                val params = LinearLayout.LayoutParams(bulletSize, bulletSize)

                // Only the gaps between bullets get a right margin, so 3 bullets get 2 gaps and
                // the row ends flush with the last bullet.
                if (i + 1 < bulletsCount) {
                    params.rightMargin = bulletSpace
                }

                bv.layoutParams = params
                bv.isSelected = i == 0
                bulletsList.add(bv)

                bullets.addView(bv)
                // The modifier changes the bullets container's own layout params, so the result is
                // the same however many bullets have been added.
                frame?.params?.pageIndicatorsModifier?.let { pageIndicatorsModifier ->
                    applyPageIndicatorsModifier(bullets, pageIndicatorsModifier)
                }
            }
        }

        /*
         * Save the state in the state manager
         */
        protected open fun storeState(frame: ScrollingGalleryFrame) {
            if (frame.id != null && frame.params.savePosition) {
                frame.runtimeStateManager.store(state)
            }
        }

        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)
            val context = itemView.context

            // The events manager is created first because the frame adapter receives it; unbind
            // destroys it.
            this.eventsManager = EventsManager(frame.scrollingGalleryFrameInjected.eventBus).apply {
                create()
            }

            this.adapter = createFrameAdapter(
                context,
                frame.frames,
                frame.colorStyles,
                eventsManager = eventsManager
            )

            adapter.textScale.initView(colorStyles)

            val params = frame.params

            // Counts non-null children; in paged mode this becomes the page count, e.g. 7 frames
            // at 3 per page gives ceil(7 / 3.0) = 3 pages.
            var count = frame.frames.count { it != null }

            val recyclerAdapter = if (params.framesPerPage > 1) {
                count = ceil(count.toDouble() / frame.params.framesPerPage).toInt()
                val gutter = context.dpToPx(frame.params.gutter)
                createScrollingFramesPageAdapter(adapter, frame.params.framesPerPage, count, gutter)
            } else {
                // Peek settings go to the layout manager only in single-frame mode; paged mode
                // sets the gutter through the page adapter instead.
                galleryLayoutManager.peekRatio = params.peekRatio
                val peekDisablePositions: List<Int>? = params.peekDisablePositions
                galleryLayoutManager.peekDisablePositions = peekDisablePositions ?: emptyList()
                adapter
            }

            list.adapter = recyclerAdapter

            // An intrinsic height lets the list wrap its content; otherwise a LinearLayout parent
            // gets height 0 with weight 1 so the list fills the space left over, and any other
            // parent gets MATCH_PARENT.
            val intrinsicHeight = frame.getLayoutByOrientation(context.resources.configuration.orientation).height.isIntrinsic

            if (intrinsicHeight) {
                list.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                when (val lp = list.layoutParams) {
                    is LinearLayout.LayoutParams -> {
                        lp.height = 0
                        lp.weight = 1f
                    }
                    else -> lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            // Tells the layout manager which height mode the layout params above were set for.
            galleryLayoutManager.intrinsicHeightMode = intrinsicHeight

            snapHelper = createSnapHelper(frame.params.scrollBehavior)
            snapHelper.attachToRecyclerView(list)

            // Clears bullets left from a previous binding so setupBullets starts from an empty
            // row.
            bullets?.removeAllViews()
            bulletsList.clear()

            params.scrollBehavior?.let {
                setupBullets(context, it, count)

                val autoScrollInterval = it.autoScrollInterval
                if (autoScrollInterval > 0) {
                    // The item count comes from the adapter set on the list, so in paged mode the
                    // auto scroller cycles through pages rather than individual frames.
                    autoScroller = createAutoScroller(list.adapter!!.itemCount, autoScrollInterval.toLong())
                    autoScroller?.attachToRecyclerView(list)
                }
            }

            // Restoring last means the adapter and bullets already exist when the stored position
            // is scrolled to and selected.
            restoreState(frame)
        }

        protected open fun updatePageIndicatorsAlignment(pageIndicators: LinearLayout, pageIndicatorsModifier: PageIndicatorsModifier) {
            // Assumes the bullets container sits in a LinearLayout, since its layout params are
            // cast to LinearLayout.LayoutParams.
            val layoutParams = pageIndicators.layoutParams as LinearLayout.LayoutParams

            layoutParams.gravity = when (pageIndicatorsModifier.horizontalAlignment) {
                PageIndicatorsModifier.HorizontalAlignment.CENTER -> Gravity.CENTER
                PageIndicatorsModifier.HorizontalAlignment.LEFT -> Gravity.LEFT
                PageIndicatorsModifier.HorizontalAlignment.RIGHT -> Gravity.RIGHT
            }

            pageIndicators.layoutParams = layoutParams
        }

        protected open fun updatePageIndicatorsMargin(pageIndicators: LinearLayout,
                                                      pageIndicatorsModifier: PageIndicatorsModifier) {
            // Margins are given in dp and converted to pixels; left and right become start and end
            // margins, so they swap sides in right-to-left layouts.
            pageIndicatorsModifier.margins?.run {
                val start = getContextOf(pageIndicators).dpToPx(left)
                val end = getContextOf(pageIndicators).dpToPx(right)
                val top = getContextOf(pageIndicators).dpToPx(top)
                val bottom = getContextOf(pageIndicators).dpToPx(bottom)

                val layoutParams = pageIndicators.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = start
                layoutParams.topMargin = top
                layoutParams.marginEnd = end
                layoutParams.bottomMargin = bottom
            }
        }
    }

    /**
     * Injection needs an application context that implements HasNewsKitComponent, and it must
     * finish before bind reads the injected event bus.
     */
    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(scrollingGalleryFrameInjected)
        frames = DataTransforms(context).paramsToFrames(params.frames)
        childFramesIterable = frames.filterNotNull()
        viewType = if(params.style == STYLE_REGULAR)
            VIEW_TYPE_REGULAR
        else VIEW_TYPE_LEAD
    }
}
