/*
 * A collection menu whose back-button flag defaults to true. The collection fragment overwrites
 * the flag from its arguments on every refresh and then reapplies visibility.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection.screen

import com.news.screens.ui.misc.TextScaleCycler
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu
import com.wellarex.nypost.ui.NYPBarStyleApplier

class NYPCollectionScreenMenu(
    textScaleCycler: TextScaleCycler,
    barStyleApplier: NYPBarStyleApplier
) : CollectionMenu(textScaleCycler, barStyleApplier) {

    override var showsBackButton = true
}
