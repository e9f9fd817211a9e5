package com.wellarex.nypost;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.wellarex.nypost.repositories.NYPTheaterRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubs.content.ContentServer;

/**
 * J1: the Application of the manifest starts as Android starts it, its content host set to the
 * content server's replacement. The app reads the host in onCreate, so the test loads the app
 * lazily and stores the "newskit" preference in the app's data folder before it is created.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    /** Starts the content server and stores its URL as the content host; call before the app is created. */
    static String pointContentHostAtServer() throws Exception {
        String host = ContentServer.start(0);
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.pagesix.android-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        Files.write(prefs.resolve("newskit.xml"), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "<string name=\"content_host\">" + host + "</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));
        return host;
    }

    @Before
    public void setUp() throws Exception {
        pointContentHostAtServer();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void onCreateStartsKitSdksAndGraph() {
        NYPostApp app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.getComponent());
        assertNotNull(app.getNewsKitComponent());
        assertTrue(app.theaterRepository instanceof NYPTheaterRepository);
        assertNotNull(app.typefaceUtil);
        assertNotNull(app.updateChecker);
    }
}
