package com.wellarex.nypost.ui.router

import com.wellarex.nypost.ui.article.NYPArticleActivity
import com.wellarex.nypost.ui.collections.NYPCollectionActivity

/**
 * The activity classes that the app's theater types open.
 */
interface RouterFlavorIntentInt {
    val articleActivityClass: Class<NYPArticleActivity>
    val collectionActivityClass: Class<NYPCollectionActivity>
}
