/*
 * Runs the offline manager's manifest prefetch against a content server whose data folder is built
 * for this test. It then stops the server and reads each listed item back through the
 * repositories, so only stored data can answer. startContent links the shared stub folders into a
 * temporary folder and writes a manifest beside them. The test starts prefetchManifest on the IO
 * dispatcher, drives the main looper until the job is complete, and awaits it.
 */
package com.sylavel.newskit.data

import android.app.Application
import com.sylavel.newskit.di.app.NewsKitHost
import com.sylavel.newskit.di.app.NewsKitHost.theater
import com.wellarex.nypost.ContentServerTest.idleUntil
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.content.ContentServer

/** The offline manager of the kit's graph prefetching what the content manifest lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflinePrefetchTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        ContentServer.stop()
    }

    /** The content server's data with a manifest of its own; the last article has no URL. */
    private fun startContent(): String {
        // Symbolic links let the server serve the stub content unchanged while the manifest beside
        // them belongs to this test alone. The TemporaryFolder rule deletes the folder after the
        // test.
        val data = folder.root.toPath()
        listOf("app.json", "theaters", "editions", "media").forEach {
            Files.createSymbolicLink(data.resolve(it), Paths.get("stubs/content", it).toAbsolutePath())
        }
        Files.writeString(data.resolve("manifest.json"), """{
            "issues": [{"id": "today", "theater": "editions", "url": "{base}/editions/today"}],
            "collections": [{"id": "sports", "theater": "collections", "url": "{base}/apps/pagesix/theaters/collections?screen_ids=sports"}],
            "articles": [{"id": "a1002", "theater": "default-article", "url": "{base}/apps/pagesix/theaters/default-article?screen_ids=a1002"},
                         {"id": "a1003", "theater": "default-article"}]}""")
        return ContentServer.start(0, data)
    }

    @Test
    fun listedItemsWithUrlsAreStoredForReadingOffline() {
        val kit = NewsKitHost(RuntimeEnvironment.getApplication(), startContent())
        val prefetch = GlobalScope.async(Dispatchers.IO) { kit.offline().prefetchManifest() }
        // The manager hands its results to the main thread, which runs here.
        idleUntil { prefetch.isCompleted }
        // await rethrows any failure of the prefetch. isCompleted alone is also true for a job
        // that failed.
        runBlocking { prefetch.await() }
        ContentServer.stop()

        assertEquals("a1002", kit.articles().get("a1002", theater("default-article")).blockingFirst().id)
        assertEquals("Sports", kit.collections().get("sports", theater("collections")).blockingFirst().name)
        // The edition is read with no path params, because its endpoint template has no {app} or
        // {theater} placeholder.
        assertEquals("Today's Paper", kit.editions().get("today", null).blockingFirst().name)
        // a1003 is listed without a URL, so nothing should be stored for it. Any error from the
        // read becomes an empty stream, so the count must be 0 whether the read fails or emits
        // nothing.
        assertEquals(0, kit.articles().get("a1003", theater("default-article")).onErrorResumeNext(
            io.reactivex.Observable.empty()).count().blockingGet())
    }
}
