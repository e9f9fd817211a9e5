/*
 * Exercises the bookmark and recently-viewed managers that a NewsKitHost's graph provides, with no
 * content server started. Each item comes from article(), which sets only an id and a title. The
 * bookmark test adds a duplicate, deletes an item, then builds a second host to read the bookmarks
 * back as frames. The recently-viewed test adds five items, one of them repeated, against the
 * limit set in NewsKitHost.
 */
package com.sylavel.newskit.ui

import android.app.Application
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.newskit.data.api.model.EmptyBookmarkFrameParams
import com.sylavel.newskit.di.app.NewsKitHost
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The saved-articles and recently-viewed stores as the kit's graph provides them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedArticlesTest {
    private lateinit var kit: NewsKitHost

    @Before
    fun setUp() {
        kit = NewsKitHost(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/")
    }

    private fun article(id: String) = StoredArticleMetadata(id).apply { title = "Title $id" }

    @Test
    fun bookmarksKeepNewestFirstOnceEachAndShowAsFrames() {
        val bookmarks = kit.bookmarks()
        assertTrue(bookmarks.localDataCollectionScreen.frames.single() is EmptyBookmarkFrameParams)
        // Newest first, adding a then b gives b, a. The second a moves to the front rather than
        // appearing twice, which gives a, b.
        listOf("a", "b", "a").forEach { bookmarks.add(article(it)) }
        assertEquals(listOf("a", "b"), bookmarks.items.map { it.id })
        bookmarks.delete("a")
        assertFalse(bookmarks.isStored("a"))
        assertTrue(bookmarks.isStored("b"))
        // A second host built on the same application still sees b. So the bookmark outlives the
        // first manager, and its frame carries the stored title.
        val frame = NewsKitHost(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/").bookmarks()
            .localDataCollectionScreen.frames.single() as BookmarkedArticleFrameParams
        assertEquals("b", frame.articleId)
        assertEquals("Title b", frame.title!!.text)
    }

    @Test
    fun recentlyViewedKeepsTheConfiguredNumberNewestFirst() {
        val recent = kit.recentlyViewed()
        listOf("a", "b", "c", "d", "b").forEach { recent.add(article(it)) }
        // Newest first, with a repeat moving to the front, the five adds give b, d, c, a, and the
        // limit of 3 drops a.
        assertEquals(listOf("b", "d", "c"), recent.getItems().map { it.id })
    }
}
