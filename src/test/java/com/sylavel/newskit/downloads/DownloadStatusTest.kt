/*
 * Feeds lists of hand-built WorkInfo objects to the scheduler's mapTaskStatus and checks which
 * DownloadStatus comes out. The scheduler comes from a NewsKitHost and is cast to its
 * implementation to reach that method. work() builds a WorkInfo with a random id, a state and
 * optional output and progress data, and status() passes its arguments on as one list. The cases
 * show a precedence: an empty list gives Empty, a running item wins over a failed one, an enqueued
 * one over a cancelled one, and a cancelled one over a succeeded one.
 */
package com.sylavel.newskit.downloads

import android.app.Application
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State
import com.sylavel.newskit.di.app.NewsKitHost
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl
import com.sylavel.newskit.downloads.work.DownloadWorker.Companion.ARGS_ERROR
import com.sylavel.newskit.downloads.work.DownloadWorker.Companion.ARGS_LOADED
import com.sylavel.newskit.downloads.work.DownloadWorker.Companion.ARGS_PROGRESS
import com.sylavel.newskit.downloads.work.DownloadWorker.Companion.ARGS_SIZE
import com.sylavel.newskit.downloads.work.DownloadWorker.Companion.NO_SPACE_TAG
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PDF download state that the kit's scheduler reads from the download work's states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadStatusTest {
    private lateinit var scheduler: DownloadsSchedulerImpl

    @Before
    fun setUp() {
        // No content server is started here; these tests use only the scheduler from the graph.
        scheduler = NewsKitHost(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/").downloads() as DownloadsSchedulerImpl
    }

    private fun work(state: State, output: Data = Data.EMPTY, progress: Data = Data.EMPTY) =
        WorkInfo(UUID.randomUUID(), state, output, emptyList(), progress, 0)

    private fun status(vararg work: WorkInfo) = scheduler.mapTaskStatus(work.toList())

    @Test
    fun runningWorkReportsItsProgressAheadOfOtherStates() {
        assertEquals(DownloadStatus.Empty, status())
        // Running takes progress, total size and loaded bytes from the progress data, here 40,
        // 1000 and 400.
        val progress = Data.Builder().putFloat(ARGS_PROGRESS, 40f).putLong(ARGS_SIZE, 1000L).putLong(ARGS_LOADED, 400L).build()
        assertEquals(DownloadStatus.Running(40f, 1000L, 400L),
            status(work(State.FAILED), work(State.RUNNING, progress = progress)))
        assertEquals(DownloadStatus.Pending.Enqueued, status(work(State.CANCELLED), work(State.ENQUEUED)))
        assertEquals(DownloadStatus.Finished.Canceled, status(work(State.SUCCEEDED), work(State.CANCELLED)))
        assertEquals(DownloadStatus.Finished.Succeeded, status(work(State.SUCCEEDED), work(State.SUCCEEDED)))
    }

    @Test
    fun failureTellsLackOfSpaceFromOtherErrors() {
        // A failed item whose output error equals NO_SPACE_TAG maps to NotEnoughSpace even with a
        // blocked item beside it. Any other error string is carried into Failed, as "Empty url"
        // is.
        assertEquals(DownloadStatus.Finished.NotEnoughSpace,
            status(work(State.BLOCKED), work(State.FAILED, Data.Builder().putString(ARGS_ERROR, NO_SPACE_TAG).build())))
        assertEquals(DownloadStatus.Finished.Failed("Empty url"),
            status(work(State.FAILED, Data.Builder().putString(ARGS_ERROR, "Empty url").build())))
    }
}
