/*
 * Shows a swipeable fullscreen gallery of images handed over in the launch extras or restored
 * state, and returns the page the user ended on to the caller. onCreate injects dependencies,
 * reads the bundle, builds one GalleryItem per ImageData and puts them in a ViewPager through
 * FullScreenGalleryPagerAdapter. The uiVisible flag is shared by the pager tap handler, the close
 * control and the page-change listener, which together show or hide the close controls and the
 * current caption. Injection has to finish before populateGalleryItems runs, because building
 * items reads the injected textScale, imageLoader and imageUriTransformer.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.extensions.setDebouncedClickListener

import timber.log.Timber

/**
 * Fullscreen gallery display.<br />
 * On launching this activity, bundle the following extras (for param type see {@link Intent#putExtra(String, Serializable)}:)
 * <ul>
 * <li>List<ImageData> imageData (EXTRA_IMAGE_DATA)</li>
 * <li>Map<String, ColorStyle> colorStyle (EXTRA_COLOR_STYLE, optional)</li>
 * <li>int currentIndex (EXTRA_CURRENT_INDEX, optional)</li>
 * <li>ContainerInfo containerInfo (EXTRA_CONTAINER_INFO, optional)</li>
 * </ul>
 */
open class FullscreenImageGalleryActivity : Activity() {

    /**
     * EXTRA_CURRENT_INDEX and RESULT_CURRENT_INDEX use the same key, so the index returned in the
     * result is read under the same name as the start index.
     */
    companion object {
        const val EXTRA_COLOR_STYLE = "colorStyle"
        const val EXTRA_IMAGE_DATA = "imageData"
        const val EXTRA_CURRENT_INDEX = "currentIndex"
        const val RESULT_CURRENT_INDEX = "currentIndex"
        const val EXTRA_CONTAINER_INFO = "containerInfo"
    }

    /**
     * Assigned in onCreate in the same order as the adapter's pages, so a pager position can index
     * it directly in setUIVisible and setUIVisibleAnimated.
     */
    protected lateinit var items: List<GalleryItem>
    /**
     * Filled by newsKitComponent.inject in onCreate; the getters below read its lateinit fields,
     * so they throw if used before injection.
     */
    private val injected = Injected()

    protected val eventBus get() = injected.eventBus
    protected val textScale get() = injected.textScale
    protected val imageLoader get() = injected.imageLoader
    protected val imageUriTransformer get() = injected.imageUriTransformer

    protected lateinit var pager: ViewPager
    protected var imageData: List<ImageData> = emptyList()
        private set
    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
        private set
    /**
     * True while the close controls and the current caption are shown; taps on an image flip it
     * through setUIVisibleAnimated.
     */
    protected var uiVisible: Boolean = false
    protected var dismissView: View? = null
    protected var containerInfo: ContainerInfo? = null

    protected open val onPageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            // If the UI is already showing, the new page's caption is set at once with no fade; if
            // it is hidden, the controls and caption fade back in.
            override fun onPageSelected(position: Int) {
                if (uiVisible)
                    setUIVisible(true, position)
                else
                    setUIVisibleAnimated(true, position)
                onSwipeImage()
            }
        }

    /**
     * The result intent is set before super finishes the activity, so the caller receives the
     * current index.
     */
    override fun onBackPressed() {
        setResultAndFinish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as HasNewsKitComponent).newsKitComponent.inject(injected)
        // Saved state is preferred over the launch extras so a recreated activity returns to the
        // page it was on; getInt yields 0 when the key is absent.
        val bundle = savedInstanceState ?: intent.extras
        val currentIndex = bundle?.getInt(EXTRA_CURRENT_INDEX) ?: 0

        // Read only from the intent and before populateGalleryItems, which passes containerInfo to
        // the analytics event.
        if (intent.hasExtra(EXTRA_CONTAINER_INFO)) {
            containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as ContainerInfo
        }

        setContentView(R.layout.activity_fullscreen_dismissable)
        Util.filterTouchesWhenObscured(this)
        uiVisible = true

        dismissView = findViewById(R.id.fullscreen_content_controls)

        if (dismissView != null) {
            // When the UI is hidden, the first tap only reveals it; a tap while it is visible
            // closes the gallery.
            findViewById<View>(R.id.close_text)?.setDebouncedClickListener {
                if (uiVisible)
                    setResultAndFinish()
                else
                    setUIVisibleAnimated(true, pager.currentItem)
            }
        }

        items = populateGalleryItems(bundle)
        pager =
            ViewPager(this).apply {
                adapter = FullScreenGalleryPagerAdapter(
                    items
                ) {
                    // Tapping an image toggles the controls and caption for the page currently
                    // shown.
                    setUIVisibleAnimated(!uiVisible, pager.currentItem)
                }
                addOnPageChangeListener(onPageChangeListener)
                currentItem = currentIndex
            }

        (findViewById<View>(R.id.container) as ViewGroup).addView(pager, 0)
        // setUIVisible indexes items, so it is skipped when there are no images.
        if (items.isNotEmpty()) setUIVisible(uiVisible, currentIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        pager.removeOnPageChangeListener(onPageChangeListener)
        textScale.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as ArrayList and HashMap because populateGalleryItems casts back to exactly those
        // types and falls back to empty on any other type.
        outState.putSerializable(EXTRA_IMAGE_DATA, imageData.toCollection(ArrayList()))
        outState.putSerializable(EXTRA_COLOR_STYLE, colorStyles.toMap(HashMap()))
        outState.putInt(EXTRA_CURRENT_INDEX, pager.currentItem)
    }

    /**
     * Returns an empty list without a bundle; otherwise it sets imageData and colorStyles, which
     * onSaveInstanceState writes back, and sends a screen event on every call, restores included.
     * Exactly one image reports "Single Image Fullscreen", while any other count, 0 included,
     * reports "Gallery Fullscreen".
     */
    protected open fun populateGalleryItems(activityState: Bundle?): List<GalleryItem> {
        val imageData = activityState ?: return emptyList()

        this.imageData =
            @Suppress("UNCHECKED_CAST")
            (imageData.getSerializable(EXTRA_IMAGE_DATA) as? ArrayList<ImageData> ?: emptyList())
        this.colorStyles =
            @Suppress("UNCHECKED_CAST")
            (imageData.getSerializable(EXTRA_COLOR_STYLE) as? HashMap<String, ColorStyle> ?: emptyMap())
        if (this.imageData.size == 1)
            sendAnalyticData("Single Image Fullscreen", this.containerInfo, 0)
        else
            sendAnalyticData("Gallery Fullscreen", this.containerInfo, 0)
        return this.imageData.map { imageData ->
            imageData.run {
                // GIFs get GifGalleryItem, built with imageUriTransformer; every other image gets
                // SubsampleGalleryItem, built with imageLoader.
                if (isGifImage())
                    GifGalleryItem(
                        activity = this@FullscreenImageGalleryActivity,
                        textScale = textScale,
                        imageData = this,
                        imageUriTransformer = imageUriTransformer,
                        colorStyle = colorStyles
                    )
                else
                    SubsampleGalleryItem(
                        activity = this@FullscreenImageGalleryActivity,
                        textScale = textScale,
                        imageData = this,
                        imageLoader = imageLoader,
                        colorStyle = colorStyles
                    )
            }
        }.toList()
    }

    protected open fun setResultAndFinish() {
        val currentIndex = pager.currentItem
        val data = Intent()
        data.putExtra(RESULT_CURRENT_INDEX, currentIndex)
        setResult(RESULT_OK, data)
        finish()
        // Called after finish so the closing screen slides down with no enter animation for the
        // screen beneath.
        overridePendingTransition(0, R.anim.slide_to_bottom)
    }

    protected open fun setUIVisible(visible: Boolean, galleryItemPosition: Int) {
        dismissView?.apply {
            alpha = if (visible) 1F else 0F
            invalidate()
        }
        // Throws if galleryItemPosition is outside items.
        items[galleryItemPosition].setCaptionVisible(visible)
        uiVisible = visible
    }

    protected open fun setUIVisibleAnimated(visible: Boolean, galleryItemPosition: Int) {
        // Fades over 200 ms; fillAfter keeps the end alpha after the animation, while the view's
        // alpha property itself is left unchanged.
        val alphaTransform = AlphaAnimation(if (visible) 0F else 1F, if (visible) 1F else 0F).apply {
            duration = 200
            fillAfter = true
        }
        dismissView?.startAnimation(alphaTransform)
        // Only SubsampleGalleryItem fades its caption; other items switch it instantly.
        items[galleryItemPosition].run {
            when (this) {
                is SubsampleGalleryItem -> this.setCaptionVisibleAnimated(visible)
                else -> this.setCaptionVisible(visible)
            }
        }
        uiVisible = visible
    }

    protected open fun onSwipeImage() {
        //noop default
    }

    /**
     * Called from onResume so the status and navigation bars are hidden again whenever the
     * activity returns to the foreground.
     */
    protected open fun hideSystemUI() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    protected open fun sendAnalyticData(
        screenName: String?,
        containerInfo: ContainerInfo?,
        triggerEventType: Int
    ) {
        // ScreenLoaded needs a non-null name, so the event is dropped and only logged.
        if (screenName == null) {
            Timber.d("sendAnalyticData called with a null screenName, skipping.")
            return
        }

        val eventLoadedScreen = ScreenLoaded(
            screenName = screenName,
            containerInfo = containerInfo,
            triggerEventType = triggerEventType
        )
        eventBus.send(eventLoadedScreen)
    }

    /**
     * Each page is keyed by its own view: instantiateItem returns the item's view,
     * isViewFromObject compares by identity, and destroyItem casts the key back to View.
     */
    open class FullScreenGalleryPagerAdapter(
        private val items: List<GalleryItem>?,
        private val galleryItemClickListener: (View) -> Unit
    ) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun getCount(): Int = items?.size ?: 0

        /**
         * Adds the item's view to the container, fades it in for SubsampleGalleryItem and wires
         * the tap listener onto contentView; a null list throws IllegalStateException.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            (items?.get(position)?.run {
                if (this is SubsampleGalleryItem) {
                    animate(AnimationUtils.loadAnimation(this.context, R.anim.fade_in))
                }
                contentView?.setDebouncedClickListener(galleryItemClickListener)
                this.also { container.addView(it.view) }.view as Any
            } ?: throw IllegalStateException("no items supplied"))

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Plain holder whose fields the DI component fills, keeping injection separate from the
     * Activity's own fields.
     */
    class Injected {
        lateinit var textScale: TextScale
        lateinit var eventBus: EventBus
        lateinit var imageLoader: ImageLoader
        lateinit var imageUriTransformer: ImageUriTransformer
    }
}

/**
 * Decides GIF handling from the URL suffix alone, ignoring case, so "photo.GIF" counts as a GIF.
 */
private fun ImageData.isGifImage() = image.url.endsWith(suffix = ".gif", ignoreCase = true)
