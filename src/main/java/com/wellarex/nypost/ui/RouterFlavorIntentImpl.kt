/*
 * Supplies the router with its activity classes: NYPArticleActivity for articles and
 * NYPCollectionActivity for collections.
 */
package com.wellarex.nypost.ui

import com.wellarex.nypost.ui.article.NYPArticleActivity
import com.wellarex.nypost.ui.collections.NYPCollectionActivity
import com.wellarex.nypost.ui.router.RouterFlavorIntentInt

class RouterFlavorIntentImpl : RouterFlavorIntentInt {
    override val articleActivityClass: Class<NYPArticleActivity> = NYPArticleActivity::class.java
    override val collectionActivityClass: Class<NYPCollectionActivity> = NYPCollectionActivity::class.java
}
