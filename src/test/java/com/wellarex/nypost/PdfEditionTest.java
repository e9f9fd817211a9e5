package com.wellarex.nypost;

import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.pagesix.android.R;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.pdf.app.PdfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import stubs.content.ContentServer;

/** The edition's PDF frame downloads through WorkManager, opens and deletes; a failed download waits for its back-off. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PdfEditionTest {
    private int port;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        port = URI.create(AppStartTest.pointContentHostAtServer()).getPort();
        NYPostApp app = ApplicationProvider.getApplicationContext();
        // The process of a device's app, its network with internet access and free storage.
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (File dir : new File[] {app.getDataDir(), new File(app.getFilesDir(), "mppcache/file-cache"), new File(app.getCacheDir(), "file-cache")}) {
            ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000);
        }
        // The app's own WorkManager configuration (its worker factory) on an in-memory work database.
        Configuration config = app.getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        // The podcasts page beside the editions binds the audio service, which no host runs here.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AudioService.class));
    }

    @After
    public void tearDown() {
        ContentServer.stop();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void downloadAndOpenTheEdition() {
        openEditions();
        Button download = home.findViewById(R.id.btn_download);
        download.performClick();
        idleUntil(() -> visible(R.id.btn_remove) && !visible(R.id.btn_download));
        idleUntil(() -> "Edition downloaded".equals(ShadowToast.getTextOfLatestToast()));

        home.findViewById(R.id.image_thumbnail).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), open.getComponent().getClassName());
        android.net.Uri pdf = open.getParcelableExtra("uri");
        assertTrue(pdf.getPath().endsWith("edition-today.pdf"));

        // Delete removes the stored file and brings the download button back.
        home.findViewById(R.id.btn_remove).performClick();
        idleUntil(() -> visible(R.id.btn_download) && !visible(R.id.btn_remove));
        assertEquals("Edition removed", ShadowToast.getTextOfLatestToast());
        assertTrue(!new File(pdf.getPath()).exists());
    }

    @Test
    public void failedDownloadWaitsForItsBackOff() throws Exception {
        openEditions();
        ContentServer.stop();
        Button download = home.findViewById(R.id.btn_download);
        download.performClick();
        // The failed attempt goes back to the queue: the frame shows it waiting, with its progress bar.
        idleUntil(() -> download.getText().toString().equals("Waiting…") && visible(R.id.progress_bar));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Waiting…", download.getText().toString());
        assertTrue(visible(R.id.btn_download) && !visible(R.id.btn_remove));
        // Its next attempt waits for the exponential back-off's first step, 30 s.
        JobInfo retry = home.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertTrue(retry.getMinLatencyMillis() > 25_000 && retry.getMinLatencyMillis() <= 30_000);
        assertEquals(JobInfo.BACKOFF_POLICY_EXPONENTIAL, retry.getBackoffPolicy());
    }

    /** Home from the launcher, then the drawer's "Today's Paper" section with the edition's frame. */
    private void openEditions() {
        home = AppStartTest.launchFirstScreen(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName()));
        SectionsTest.tap(home.findViewById(R.id.menu_items), "Today's Paper");
        idleUntil(() -> visible(R.id.btn_download));
    }

    private boolean visible(int id) {
        View view = home.findViewById(id);
        return view != null && view.isShown();
    }
}
