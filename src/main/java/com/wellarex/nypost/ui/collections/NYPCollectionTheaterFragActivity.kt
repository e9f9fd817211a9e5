/*
 * Activity that shows a collection fragment for one theater. It reads the theater id, screen ids,
 * target screen and color styles from the intent extras and builds a NewskitTheaterFragmentSimple
 * from them. That object is wrapped in an NYPCollectionFragment placed in section_container, under
 * a tag made from the theater id and screen ids. showFragment reuses a fragment already stored
 * under that tag instead of adding a duplicate. Both Back and the toolbar's Up button finish the
 * activity outright, so the back-stack entries that showFragment adds are never popped one by one.
 */
package com.wellarex.nypost.ui.collections

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.ui.fragment.FragmentBuilder
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple
import com.pagesix.android.R
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment
import com.wellarex.nypost.ui.redesing.fragments.collection.withSectionArguments
import com.wellarex.nypost.utils.setAppBarScrollEnabled

class NYPCollectionTheaterFragActivity : AppCompatActivity(R.layout.nyp_collection_frag_activity) {

    companion object

    /**
     * Lazy, so findViewById runs on first use, after super.onCreate has inflated the layout given
     * to the constructor.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar) }

    /**
     * Ends the activity directly instead of popping the fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appBarLayout.setAppBarScrollEnabled(true)

        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        supportActionBar?.setTitle(null)

        // Missing extras throw at once. Any single key may still read as null and is passed on
        // unchanged.
        val bundle = intent?.extras ?: throw IllegalArgumentException()

        val theaterId = bundle.getString(TheaterActivity.THEATER_ID)
        val screenIds = bundle.getStringArrayList(TheaterActivity.SCREEN_IDS)
        val targetScreenId = bundle.getString(TheaterActivity.TARGET_SCREEN_ID)

        // A missing extra, or one of a different type, falls back to an empty map.
        @Suppress("UNCHECKED_CAST")
        val colorStyles =
            (bundle.getSerializable(TheaterActivity.COLOR_STYLES) as? HashMap<String, ColorStyle>) ?: emptyMap()

        val theaterFragmentSimple = NewskitTheaterFragmentSimple(
            theaterId = theaterId,
            screenIds = screenIds,
            targetScreenId = targetScreenId,
            colorStyles = colorStyles
        )

        showFragment(
            FragmentBuilder {
                NYPCollectionFragment().withSectionArguments(theaterFragmentSimple, -1, true)
            },
            TAG = "$theaterId|$screenIds",
            addToBackStack = true
        )
    }

    private fun showFragment(
        fragmentBuilder: FragmentBuilder,
        TAG: String,
        addToBackStack: Boolean
    ) {
        val existingFragment: Fragment?

        supportFragmentManager.apply {
            // Flushes pending commits so that findFragmentByTag also sees fragments from
            // transactions that are not yet executed.
            executePendingTransactions()
            existingFragment = findFragmentByTag(TAG)
        }

        // Reuse an existing fragment if popping back to its entry succeeds, or if nothing needed
        // popping because its entry is already on top (a recreated activity). Flag 0 keeps that
        // entry on top. Otherwise a new fragment replaces the current one.
        val shouldAdd =
            !(existingFragment != null && (supportFragmentManager.popBackStackImmediate(
                TAG,
                0
            ) || existingFragment.isAdded))

        if (shouldAdd) {
            supportFragmentManager.beginTransaction().apply {
                // Replace removes whatever fragment currently sits in the container.
                replace(fragmentContainerViewId, fragmentBuilder.build(), TAG)
                if (addToBackStack)
                    // commit is asynchronous. The next showFragment call flushes it through
                    // executePendingTransactions before looking up the tag.
                    addToBackStack(TAG)
            }.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up behaves like Back and closes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val fragmentContainerViewId: Int
        get() {
            return R.id.section_container
        }
}
