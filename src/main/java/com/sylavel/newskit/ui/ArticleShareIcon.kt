package com.sylavel.newskit.ui

import android.app.Activity
import android.view.Menu

import com.sylavel.newskit.R

/**
 * The share item of an article screen's menu: shown while there is something to share, and
 * sharing the current target when chosen.
 */
open class ArticleShareIcon(protected val activity: Activity) {

    /**
     * What the item shares; setting it shows the item again.
     */
    var target: ArticleShareContent? = null
        set(value) {
            field = value
            activity.invalidateOptionsMenu()
        }

    open fun hide() {
        target = null
    }

    open fun onCreateOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_item_share)?.isVisible = target != null
    }

    open fun startShareActivity() {
        target?.startShare()
    }
}
