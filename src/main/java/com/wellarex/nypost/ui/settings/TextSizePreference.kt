/*
 * A settings row that sets the app text size. The small, medium and large buttons and a
 * three-position seek bar all choose one of three scales, and the choice is saved as a float. Seek
 * bar changes save the new scale and tell the change listener the old and new positions. Binding
 * maps the saved float back to a position. A sample paragraph is drawn again, off the main thread,
 * each time the TextScale passed to setTextScale reports a change. For that subscription to
 * happen, setTextScale has to be called before the view is first created.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.preference.Preference
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.TextStyleHelper
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.settings.interfaces.SimpleOnSeekBarChangeListener
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import io.reactivex.functions.Consumer
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TextSizePreference(context: Context?, attrs: AttributeSet?) :
        Preference(context, attrs) {

    private var rootView: View? = null
    private var sampleText: AsyncTextView? = null
    private var seekBar: SeekBar? = null
    private var textScale: TextScale? = null
    private var fontScaleConsumer: Consumer<Float>? = null
    /**
     * At most one thread, so sample text renders run one at a time in submission order. The
     * thread ends once the queue is empty and is started again for the next render.
     */
    private val executor: Executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                                                        LinkedBlockingQueue<Runnable>())

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    @Inject
    lateinit var textStyleHelper: TextStyleHelper

    /**
     * Keyed by identifier, so the "sample-text" lookup from sampleStyle resolves to these default
     * and dark colours.
     */
    private val colorStyles = ColorStyle().also {
        it.identifier = "sample-text"
        it.default = "#2a2a2a"
        it.dark = "#eeeeee"
    }.let {
        mapOf(
              it.identifier to it
        )
    }
    /**
     * textColorID has to match the identifier in colorStyles, or the sample has no colour entry to
     * use.
     */
    private val sampleStyle = TextStyle().also {
        it.fontSize = 16
        it.lineSpacing = .25f
        it.textColorID = "sample-text"
    }

    /**
     * Uses 1f when no TextScale has been set, so the sample draws at standard size.
     */
    private fun currentScale() = textScale?.getCurrentTextScale() ?: 1f

    /**
     * A new Text is built for each render, so the sample string is read again from resources every
     * time.
     */
    private fun createSampleText(): Text = Text().also {
        it.maxNumberOfLines = Int.MAX_VALUE
        it.textStyle = sampleStyle
        it.text = context.resources.getString(R.string.sample_text)
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        // Uses STANDARD_FONT_SIZE when nothing is saved yet, so a first launch shows the middle
        // position. Any value below 1 maps to small, not just 0.75; for example, 0.75 gives
        // position 0.
        val savedValue = getPersistedFloat(STANDARD_FONT_SIZE)
        val savedAction = when {
            savedValue < STANDARD_FONT_SIZE -> SONY_SIZE_SMALL
            savedValue > STANDARD_FONT_SIZE -> SONY_SIZE_LARGE
            else -> SONY_SIZE_NORMAL
        }
        seekBar?.progress = savedAction
    }

    override fun onCreateView(parent: ViewGroup?): View {
        super.onCreateView(parent)

        (context.applicationContext as NYPostApp).component.injectTextSizePreference(this)
        // The view is inflated only once; later calls return it without adding listeners or
        // subscribing again.
        rootView?.let { return it }
        // The emitted value is ignored; the render reads currentScale() instead.
        val consumer = Consumer<Float> {
            onTextScaleChanged(this)
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_text_size, parent, false)
        sampleText = rootView?.findViewById(R.id.sample_text)
        sampleText?.setEllipsize(TextUtils.TruncateAt.END)
        seekBar = rootView?.findViewById(R.id.seekbar)
        rootView?.findViewById<View>(R.id.small)?.setOnClickListener {
            onSmallClicked(this)
        }
        rootView?.findViewById<View>(R.id.medium)?.setOnClickListener {
            onMediumClicked(this)
        }
        rootView?.findViewById<View>(R.id.large)?.setOnClickListener {
            onLargeClicked(this)
        }
        // When textScale is still null here, nothing subscribes, and a later setTextScale call
        // does not subscribe either.
        textScale?.let {
            it.initView(colorStyles)
            it.subscribe(consumer)
        }
        fontScaleConsumer = consumer

        seekBar?.setOnSeekBarChangeListener(object : SimpleOnSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // This reads the saved value before the new one is written below, so it gives the
                // previous position.
                val savedValue = getPersistedFloat(STANDARD_FONT_SIZE)
                val savedAction = when {
                    savedValue == STANDARD_FONT_SIZE -> SONY_SIZE_NORMAL
                    savedValue < STANDARD_FONT_SIZE -> SONY_SIZE_SMALL
                    else -> SONY_SIZE_LARGE
                }

                // The listener receives (previous, new) positions; for example, medium to large
                // gives (1, 2). Its return value is ignored, and the new value is saved either
                // way.
                onPreferenceChangeListener?.onPreferenceChange(this@TextSizePreference, Pair(savedAction, progress))

                // A progress value outside 0 to 2 matches no branch, and nothing is saved.
                when (progress) {
                    SONY_SIZE_SMALL -> {
                        persistFloat(SMALL_FONT_SIZE)
                    }
                    SONY_SIZE_NORMAL -> {
                        persistFloat(STANDARD_FONT_SIZE)
                    }
                    SONY_SIZE_LARGE -> {
                        persistFloat(LARGE_FONT_SIZE)
                    }
                }
                // This triggers a rebind, and onBindView sets the same progress again, so the
                // listener does not fire a second time.
                notifyChanged()
            }
        })

        return rootView!!
    }

    fun setTextScale(textScale: TextScale?) {
        // A null argument throws here.
        this.textScale = textScale!!
    }

    companion object {
        // Seek bar positions
        private const val SONY_SIZE_SMALL = 0
        private const val SONY_SIZE_NORMAL = 1
        private const val SONY_SIZE_LARGE = 2

        // Persisted text scale values
        private const val SMALL_FONT_SIZE = 0.75f
        private const val STANDARD_FONT_SIZE = 1f
        private const val LARGE_FONT_SIZE = 1.25f

        /**
         * Setting progress fires onProgressChanged only when the position actually changes, so
         * tapping the current size saves nothing.
         */
        @JvmStatic
        private fun onSmallClicked(preference: TextSizePreference) {
            preference.seekBar?.progress = SONY_SIZE_SMALL
        }

        @JvmStatic
        private fun onMediumClicked(preference: TextSizePreference) {
            preference.seekBar?.progress = SONY_SIZE_NORMAL
        }

        @JvmStatic
        private fun onLargeClicked(preference: TextSizePreference) {
            preference.seekBar?.progress = SONY_SIZE_LARGE
        }

        @JvmStatic
        private fun onTextScaleChanged(preference: TextSizePreference) {
            // Renders go through the shared executor, so they run in order and a newer render
            // waits behind an older one.
            preference.sampleText?.setTextAsync(preference.createSampleText(),
                                                preference.textStyleHelper,
                                                preference.currentScale(),
                                                preference.executor,
                                                preference.colorStyles)
        }
    }

}
