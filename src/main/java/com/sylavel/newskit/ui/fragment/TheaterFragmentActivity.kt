/*
 * Hosts app sections as fragments in one container view and keeps the current section name across
 * recreation. replaceFragment reuses a fragment found by tag or builds one, then swaps it into the
 * container. startActivity intercepts intents aimed at TheaterActivity subclasses and shows a
 * theater fragment in the current section instead of launching an activity; other intents launch
 * normally. Back and the home button pop the fragment back stack and finish the activity when
 * nothing is left to pop. Subclasses supply the container id and may change the theater fragment
 * and its params.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments

abstract class TheaterFragmentActivity(
    @LayoutRes layoutRes: Int
) : AppCompatActivity(layoutRes) {

    companion object {
        const val EXTRA_CURRENT_SECTION = "CURRENT_SECTION"
    }

    /**
     * Null until a section is first shown or restored. While it is null, startActivity silently
     * drops theater intents.
     */
    protected var currentSection: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentSection = savedInstanceState?.getString(EXTRA_CURRENT_SECTION)
    }

    override fun onBackPressed() {
        // Pops only the top back-stack entry.
        // When nothing is popped, the activity finishes.
        if (!supportFragmentManager.popBackStackImmediate()) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home (up) button acts as back, and the result still comes from the superclass.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved here so that onCreate can restore it.
        outState.putString(EXTRA_CURRENT_SECTION, currentSection)
        super.onSaveInstanceState(outState)
    }

    @IdRes
    abstract fun getFragmentContainerViewId(): Int

    /**
     * Shows the fragment tagged with [tag] in the fragment container, building it with [fragmentBuilder]
     * when no such fragment exists yet.
     */
    protected open fun replaceFragment(
        section: String,
        fragmentBuilder: FragmentBuilder,
        tag: String? = section,
        addToBackStack: Boolean = false
    ) {
        if (section != currentSection) {
            currentSection = section
        }
        // A fragment already under this tag is reused, and the builder runs only when none is
        // found.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: fragmentBuilder.build()
        // Runs any queued transactions before this replace begins.
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager.beginTransaction().apply {
            replace(getFragmentContainerViewId(), fragment, tag)
            // Back-stack replaces use commit, which throws once state is saved. Others use
            // commitAllowingStateLoss, which may lose the change if the activity is then
            // recreated.
            if (addToBackStack) {
                addToBackStack(null)
                commit()
            } else {
                commitAllowingStateLoss()
            }
        }
    }

    // Theater activities are shown as a theater fragment in the current section instead.
    @Suppress("UNCHECKED_CAST")
    override fun startActivity(intent: Intent?, options: Bundle?) {
        // Intents with no component, or whose class is not a TheaterActivity, launch as usual.
        // loadClass throws if the named class cannot be found.
        if (intent?.component == null || !TheaterActivity::class.java.isAssignableFrom(classLoader.loadClass(intent.component?.className))) {
            super.startActivity(intent, options)
        } else {
            // A theater intent without extras throws.
            val extras = intent.extras ?: throw IllegalArgumentException()
            val theaterId = extras.getString(TheaterActivity.THEATER_ID)
            val screenIds = extras.getStringArrayList(TheaterActivity.SCREEN_IDS)
            val targetScreenId = extras.getString(TheaterActivity.TARGET_SCREEN_ID)
            val colorStyles = extras.getSerializable(TheaterActivity.COLOR_STYLES)
            // Color styles are kept only when the serialized extra is a HashMap; otherwise an
            // empty map is used.
            val params = buildParams(
                theaterId = theaterId,
                screenIds = screenIds,
                targetScreenId = targetScreenId,
                colorStyles = if (colorStyles is HashMap<*, *>) colorStyles as HashMap<String, ColorStyle> else emptyMap()
            )
            // The tag joins the theater id and the screen id list. For example, "t1" and [a, b]
            // give "t1[a, b]", so the same theater and screens reuse one fragment.
            currentSection?.let { section ->
                replaceFragment(
                    section = section,
                    fragmentBuilder = FragmentBuilder {
                        buildTheaterFragment().withArguments(params)
                    },
                    tag = theaterId + screenIds
                )
            }
        }
    }

    protected open fun buildTheaterFragment(): BaseTheaterFragment {
        return TheaterFragment()
    }

    protected open fun buildParams(
        theaterId: String?,
        screenIds: ArrayList<String>?,
        targetScreenId: String?,
        colorStyles: Map<String, ColorStyle>
    ): TheaterFragmentParams {
        return NewskitTheaterFragmentSimple(theaterId, screenIds, targetScreenId, colorStyles)
    }

}
