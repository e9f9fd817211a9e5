/*
 * Reads an article, a collection and an edition through the repositories of a NewsKitHost. Its
 * endpoints point at a content server that is started for each test and stopped after it. Each get
 * returns a stream whose first item is taken with blockingFirst and compared with the server's
 * stub content.
 */
package com.sylavel.newskit.data.repository

import android.app.Application
import com.sylavel.newskit.di.app.NewsKitHost
import com.sylavel.newskit.di.app.NewsKitHost.theater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.content.ContentServer

/** The article, collection and edition repositories of the kit's graph against the content server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private lateinit var kit: NewsKitHost

    @Before
    fun setUp() {
        kit = NewsKitHost(RuntimeEnvironment.getApplication(), ContentServer.start(0))
    }

    @After
    fun tearDown() {
        ContentServer.stop()
    }

    @Test
    fun articleIsTheNamedScreenOfTheArticleTheater() {
        // The article and collection endpoints carry {app} and {theater} placeholders, which
        // NewsKitHost.theater fills from the theater id. The edition endpoint has neither, so
        // editions().get passes null.
        val article = kit.articles().get("a1002", theater("default-article")).blockingFirst()
        assertEquals("a1002", article.id)
        assertEquals("Winter storm expected to bring snow and strong winds this weekend", article.title)
        assertEquals(listOf("Marcus Ortega"), article.authors)
        assertEquals(7, article.container!!.frames!!.size)
    }

    @Test
    fun collectionTakesItsScreenIdsFromItsArticleFrames() {
        val collection = kit.collections().get("sports", theater("collections")).blockingFirst()
        assertEquals("sports", collection.id)
        assertEquals("Sports", collection.name)
        assertEquals(listOf("a1004", "a1005"), collection.container!!.screenIds)
    }

    @Test
    fun editionComesFromTheEditionEndpoint() {
        val edition = kit.editions().get("today", null).blockingFirst()
        assertEquals("Today's Paper", edition.name)
        assertEquals(listOf("editions"), edition.collections!!.map { it.id })
    }
}
