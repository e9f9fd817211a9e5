/*
 * Reads the images, headline and start index from its intent. It builds the pager and caption bar
 * in code and keeps the caption in step with the selected page. The selected index lives in
 * currentIndex and is saved across recreation, where it wins over the intent's index. Both the
 * page items and the adapter's click listener toggle the caption.
 */
package com.wellarex.nypost.ui.gallery

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.models.ImageData
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.InterstitialTrigger
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.gallery.models.GalleryItem
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

/**
 * Fullscreen pager over the images of an article or slideshow. A tap on an image shows or hides
 * the caption bar ("index / count" and the headline).
 */
class GalleryActivity : AppCompatActivity() {

    /**
     * Set by the app component in onCreate. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var schedulersProvider: SchedulersProvider
    @Inject lateinit var bookmarkManager: BookmarkManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appConfig: NKAppConfig
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var gson: Gson
    @Inject lateinit var interstitialTrigger: InterstitialTrigger
    @Inject lateinit var typefaceUtil: TypefaceUtil

    private lateinit var captionView: TextView
    /**
     * The page shown. It is updated on each page change and saved in onSaveInstanceState.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).component.injectGalleryActivity(this)

        // A missing extra, or one that is not a List, gives an empty list. Element types are not
        // checked by the cast.
        @Suppress("UNCHECKED_CAST")
        val images = (intent.getSerializableExtra(EXTRA_IMAGE_DATA) as? List<ImageData>).orEmpty()
        // Falls back to the title extra when no headline was given.
        val headline = intent.getStringExtra(EXTRA_HEADLINE) ?: intent.getStringExtra(EXTRA_TITLE)
        // containsKey is checked because getInt returns 0 for a missing key, which would override
        // the intent's index.
        val startIndex = savedInstanceState?.takeIf { it.containsKey(EXTRA_INDEX) }?.getInt(EXTRA_INDEX)
            ?: intent.getIntExtra(EXTRA_INDEX, 0)

        // A generated id lets the view system save and restore the pager's own state.
        val pager = ViewPager(this).apply { id = View.generateViewId() }
        captionView = TextView(this).apply {
            setTextColor(Color.WHITE)
            // The literal is a Long, and toInt() keeps its ARGB bits: black with alpha 0x99, about
            // 60 percent.
            setBackgroundColor(0x99000000.toInt())
            setPadding(24, 16, 24, 16)
        }
        typefaceUtil.applyFont(captionView, typefaceUtil.fonts.regularFont)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            addView(captionView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        })

        // Each page item gets the caption toggle as its tap callback.
        val items = images.map { GalleryItem(this, it, imageLoader) { toggleCaption() } }
        pager.adapter = GalleryAdapter(items).apply {
            setClickListener(object : GalleryAdapter.OnClickListener {
                override fun onClick() = toggleCaption()
            })
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                showCaption(position, items.size, headline, images)
            }
        })
        // Clamps the start index into the page range, with 0..0 when there are no items. For
        // example, start 7 with 5 items gives 4, and -1 gives 0.
        val index = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        currentIndex = index
        pager.currentItem = index
        // Called directly because setting currentItem to the page already current, such as 0, does
        // not fire onPageSelected.
        showCaption(index, items.size, headline, images)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_INDEX, currentIndex)
    }

    private fun showCaption(position: Int, count: Int, headline: String?, images: List<ImageData>) {
        // Prefers the image's own caption over the headline. A position past the list gets the
        // headline.
        val caption = images.getOrNull(position)?.caption ?: headline
        // listOfNotNull drops a null caption. For example, page 0 of 3 with no caption and no
        // headline shows just "1 / 3".
        captionView.text = listOfNotNull("${position + 1} / $count", caption).joinToString("\n")
    }

    private fun toggleCaption() {
        // Anything but VISIBLE, including INVISIBLE, becomes VISIBLE.
        captionView.visibility = if (captionView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * These keys are shared with NYPIntentHelper's gallery intent, and EXTRA_INDEX is also the
         * saved-state key.
         */
        const val EXTRA_IMAGE_DATA = "GalleryActivity.imageData"
        const val EXTRA_INDEX = "GalleryActivity.index"
        const val EXTRA_TITLE = "GalleryActivity.title"
        const val EXTRA_HEADLINE = "GalleryActivity.headline"
        const val EXTRA_CONTAINER_INFO = "GalleryActivity.containerInfo"
        const val EXTRA_VENDOR_EXTENSIONS = "GalleryActivity.vendorExtensions"
        const val EXTRA_ARTICLE_METADATA = "GalleryActivity.articleMetadata"
    }
}
