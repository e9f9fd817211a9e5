/*
 * Launches this package's launcher activity as Android resolves it, after pointing the app at the
 * content server, and records the first screen. It prints the server address, the screen's class
 * and each of its texts, then draws the decor into a bitmap written as a PNG. The server is
 * stopped after the test.
 */
package com.wellarex.nypost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.content.ContentServer;

/**
 * Starts the app (README): the content server, then the manifest's launcher as Android starts it,
 * until the first screen shows; prints that screen's texts and writes target/start-screen.png.
 * Run with {@code mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Content server: " + AppStartTest.pointContentHostAtServer());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        // The package manager resolves the launcher activity from the manifest; setting it as the
        // component makes the intent explicit.
        launch.setComponent(ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(launch, 0).getComponentInfo().getComponentName());
        Activity screen = AppStartTest.launchFirstScreen(launch);
        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppStartTest.texts(decor)) {
            System.out.println("  " + text);
        }
        // Under NATIVE graphics mode, drawing into the bitmap produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; the target directory must already exist.
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
