package com.wellarex.nypost.media;

import com.wellarex.nypost.AppStartTest;

import org.junit.After;
import org.junit.Before;

import stubs.content.ContentServer;

/** Starts the content server and points the app's content host at it, before the app is created. */
abstract class ContentServerTest {

    protected String host;

    @Before
    public void setUp() throws Exception {
        host = AppStartTest.pointContentHostAtServer();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }
}
