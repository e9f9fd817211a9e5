/*
 * Displays a PDF as a swipeable page pager with an optional horizontal thumbnail strip, styled
 * from bar and colour styles passed in the launching intent. onCreate injects dependencies, reads
 * the extras and asks the renderer for PdfInfo. Only when that succeeds does it inflate the layout
 * and set up the toolbar, pager and strip. The pager and strip stay in step through two listeners:
 * a page change scrolls to and highlights its thumbnail, and a thumbnail click moves the pager.
 * The pager position survives recreation through the saved state bundle.
 */
package com.sylavel.newskit.pdf.app

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import com.sylavel.newskit.pdf.pdfSubcomponent

open class PdfActivity : AppCompatActivity() {
    /**
     * Injection target whose lateinit fields are filled at the start of onCreate; reading either
     * before that throws UninitializedPropertyAccessException.
     */
    open class Injected {
        lateinit var pdfPageRenderer: PdfPageRenderer
        lateinit var colorStyleHelper: ColorStyleHelper
    }

    val injected = Injected()

    protected val pdfPageRenderer: PdfPageRenderer
        get() = injected.pdfPageRenderer

    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper

    /**
     * These properties are only set from the intent and renderer in onCreate, so subclasses can
     * read them but not change them.
     */
    protected var isGalleryEnabled: Boolean = false
        private set
    protected lateinit var pdfUri: Uri
        private set
    protected lateinit var pdfInfo: PdfInfo
        private set
    protected var barStyles: List<BarStyle> = listOf()
        private set
    protected var colorStyles: Map<String, ColorStyle> = mapOf()
        private set

    companion object {
        protected const val STATE_SELECTED = "page_select"
        const val EXTRA_URI = "uri"
        const val EXTRA_IS_GALLERY_ENABLED = "isGalleryEnabled"
        const val EXTRA_BAR_STYLES = "barStyles"
        const val EXTRA_COLOR_STYLES = "colorStyles"
    }

    /**
     * Lazy lookups cache their first result, null included, so the first access must come after
     * setContentView; a layout without the id yields null, which every use guards against.
     */
    protected open val toolbar: Toolbar? by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    protected open val viewPager: ViewPager? by lazy {
        findViewById<ViewPager>(R.id.view_pager)
    }

    protected open val recyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    /**
     * Uses the default bar style: its colour value, colour id and the colorStyles map are resolved
     * by colorStyleHelper, and a null result leaves that part of the toolbar untouched.
     */
    open protected fun applyStyles(toolbar: Toolbar) {
        val styleManager = BarStyleManager(barStyles)
        val defaultStyle = styleManager.default

        val bgColor = colorStyleHelper.obtainColor(
                defaultStyle?.primaryColor,
                defaultStyle?.primaryColorID,
                colorStyles
        )
        bgColor?.let { toolbar.setBackgroundColor(it.toInt()) }

        val accentColor = colorStyleHelper.obtainColor(
                defaultStyle?.accentColor,
                defaultStyle?.accentColorID,
                colorStyles
        )?.toInt()
        // Menu icons exist only after inflation, so the call from setupToolbar tints just the
        // navigation icon and the later call from onCreateOptionsMenu tints the menu items.
        accentColor?.let {
            // Fix the color of the icons
            toolbar.menu?.let { menu ->
                for (menuItem in menu) {
                    val navIcon = menuItem.icon
                    // MULTIPLY scales each icon pixel by the accent, so white icons take the
                    // accent colour while darker pixels stay dark.
                    navIcon?.colorFilter = PorterDuffColorFilter(accentColor, PorterDuff.Mode.MULTIPLY)
                }
            }
            toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.MULTIPLY)
        }
    }

    open protected fun makeRecyclerViewAdapter(): PdfGalleryAdapter {
        return PdfGalleryAdapter(pdfInfo, galleryOnItemClickListener)
    }

    open protected fun makeViewPagerAdapter(): PdfViewPagerAdapter {
        return PdfViewPagerAdapter(pdfInfo)
    }

    /**
     * Injection comes first because the renderer and style helper are read later in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NewsKitApplication).pdfSubcomponent().inject(injected)
        super.onCreate(savedInstanceState)

        intent!!.let {
            // A missing uri fails on the !! and a missing gallery flag throws; the style extras
            // are optional, and a wrong container type falls back to empty through as?.
            pdfUri = it.getParcelableExtra<Uri>(EXTRA_URI)!!
            if (!it.hasExtra(EXTRA_IS_GALLERY_ENABLED)) {
                throw IllegalArgumentException()
            }

            isGalleryEnabled = it.getBooleanExtra(EXTRA_IS_GALLERY_ENABLED, isGalleryEnabled)
            // The as? check covers only the container type, not its element types.
            barStyles = (it.getSerializableExtra(EXTRA_BAR_STYLES) as? ArrayList<BarStyle>)
                    ?: listOf()
            colorStyles = (it.getSerializableExtra(EXTRA_COLOR_STYLES) as? Map<String, ColorStyle>)
                    ?: mapOf()
        }

        // On failure this returns before setContentView, leaving pdfInfo and the views unset, so
        // an override of onErrorOpeningPdf must not touch them.
        val pdfInfo = pdfPageRenderer.getPdfInfo(pdfUri)
        if (pdfInfo == null) {
            onErrorOpeningPdf()
            return
        }
        this.pdfInfo = pdfInfo

        setContentView(layoutId)

        setupToolbar()
        setupViewPager()
        setupRecyclerView()

        // Restoring a non-zero page changes the pager's item, which also fires onPageSelected and
        // so re-highlights the matching thumbnail; on a first launch, savedInstanceState is null.
        savedInstanceState?.let {
            viewPager?.currentItem = it.getInt(STATE_SELECTED, 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        toolbar?.let { applyStyles(it) }
        // The preview item is hidden when the gallery is off, and onOptionsItemSelected checks the
        // same flag again.
        menu.findItem(R.id.menu_item_preview)?.isVisible = isGalleryEnabled
        return true
    }

    open protected fun onErrorOpeningPdf() {
        Toast.makeText(this, R.string.pdf_error_cant_open, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Only the preview item is handled here; the toolbar's navigation click goes through
     * navigationOnClickListener instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return if (item.itemId == R.id.menu_item_preview && isGalleryEnabled) {
            toggleGallery()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the pager position is saved; a strip hidden by toggleGallery is not, so after
        // recreation it takes the layout's visibility again.
        viewPager?.let { outState.putInt(STATE_SELECTED, it.currentItem) }
    }

    open protected fun setupRecyclerView() {
        if (!isGalleryEnabled) {
            recyclerView?.visibility = View.GONE
            return
        }

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = makeRecyclerViewAdapter()
        }
    }

    open protected fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener(navigationOnClickListener)
            applyStyles(it)
        }

        // With no toolbar in the layout, this configures whatever action bar the theme supplies;
        // the title is hidden either way.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.title = null
        }
    }

    open protected fun setupViewPager() {
        viewPager?.let {
            it.adapter = makeViewPagerAdapter()
            it.addOnPageChangeListener(onPageChangeListener)
        }
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, flips to VISIBLE.
     */
    open protected fun toggleGallery() {
        recyclerView?.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    open protected val navigationOnClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            onBackPressed()
        }
    }

    /**
     * Keeps the strip following the pager: it scrolls to the thumbnail and sets selectedPosition,
     * whose setter redraws the old and new items.
     */
    open protected val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (!isGalleryEnabled) {
                return
            }

            recyclerView?.let {
                it.smoothScrollToPosition(position)
                val adapter = it.adapter
                if (adapter is PdfGalleryAdapter) {
                    adapter.selectedPosition = position
                }
            }
        }
    }

    /**
     * The clicked view's adapter position becomes both the highlighted thumbnail and the pager
     * page; the resulting onPageSelected sets the same position again.
     */
    open protected val galleryOnItemClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            recyclerView?.let {
                val selectedPosition = it.getChildAdapterPosition(v)
                (it.adapter as PdfGalleryAdapter).selectedPosition = selectedPosition
                viewPager?.currentItem = selectedPosition
            }
        }
    }

    open protected val layoutId: Int = R.layout.activity_pdf
}
