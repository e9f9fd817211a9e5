/*
 * Uses every default from BookmarkCollectionBuilder unchanged.
 */
package com.wellarex.nypost.ui.bookmark

class BookmarkCollectionBuilderImpl : BookmarkCollectionBuilder
