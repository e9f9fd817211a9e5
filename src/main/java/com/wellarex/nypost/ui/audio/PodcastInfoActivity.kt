/*
 * Shows a podcast's title and description on a screen the user dismisses with a close button.
 * Callers build the launch intent with createPodcastIntent, or its Java-static alias newIntent,
 * which wraps both strings in an InfoPodcast extra. onCreate injects dependencies, inflates the
 * layout, reads that extra back and hands each string to TypefaceUtil with its own font. Views are
 * looked up lazily, so they resolve only after setContentView has run.
 */
package com.wellarex.nypost.ui.audio

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.InfoPodcast
import com.wellarex.nypost.utils.onClick
import com.wellarex.nypost.utils.typeface.TypefaceUtil

class PodcastInfoActivity : AppCompatActivity() {

    /**
     * Set by the component injection in onCreate; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typefaceUtil: TypefaceUtil

    private val closeBtn: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.close_btn)
    }
    private val titleTv: TextView by lazy {
        // Unlike the other two views, the title id comes from com.news.screens.R rather than the
        // app's R.
        findViewById<TextView>(com.news.screens.R.id.title)
    }
    private val descriptionTv: TextView by lazy {
        findViewById<TextView>(R.id.description)
    }

    companion object {
        private const val PODCAST_INFO_EXTRA = "PODCAST_INFO_EXTRA"
        /**
         * Carries no extra, so onCreate sets no text on the title and description views.
         */
        fun createIntent(context: Context) =
            Intent(context, PodcastInfoActivity::class.java)

        fun createPodcastIntent(context: Context, title: String, info: String) =
            createIntent(context).apply {
                // Read back in onCreate with getSerializableExtra under the same key.
                putExtra(PODCAST_INFO_EXTRA, InfoPodcast(title, info))
            }

        /**
         * @see createPodcastIntent
         */
        @JvmStatic
        fun newIntent(context: Context, title: String, info: String): Intent =
            createPodcastIntent(context, title, info)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as NYPostApp).component.injectPodcastInfoActivity(this)
        // Must run before the lazy view properties are first read, since their findViewById
        // lookups need the inflated layout.
        setContentView(R.layout.activity_podcast_info)

        // Portrait is forced only below API 26; from Android O on, the activity does not request
        // an orientation here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The safe cast yields null when the extra is missing or of another type, and the text
        // block below is then skipped.
        val podcastInfo = intent.getSerializableExtra(PODCAST_INFO_EXTRA) as? InfoPodcast
        podcastInfo?.let {
            typefaceUtil.apply {
                applyTypeface(titleTv, it.title, fonts.podcastTitleFont)
                applyTypeface(descriptionTv, it.description, fonts.descriptionFont)
            }
        }

        closeBtn.onClick {
            finish()
        }
    }
}
