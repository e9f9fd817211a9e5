/*
 * Follows three image paths against the stub content server. Home's gallery tile opens
 * FullscreenImageGalleryActivity, where swiping changes the caption. GalleryActivity, built from
 * NYPIntentHelper, keeps its page across recreation. An article's image frame opens a fullscreen
 * picture. Each test builds the next activity by hand from the intent the previous screen started,
 * using MediaScreens to find views inside lists and to let background loads finish.
 */
package com.wellarex.nypost.media;

import static com.wellarex.nypost.AppStartTest.launchFirstScreen;
import static com.wellarex.nypost.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.transformer.VideoUriTransformer;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pagesix.android.R;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.wellarex.nypost.ContentServerTest;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.gallery.GalleryActivity;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The gallery tile of home opens the fullscreen gallery; swiping shows the next image and its caption. An
 * article's image frame opens its picture there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GalleryTest extends ContentServerTest {

    @Test
    public void galleryTileOpensFullscreenGalleryAndSwipes() {
        // Starts the app the way a launcher would, with a MAIN intent aimed at
        // NYPDeepLinkActivity.
        Activity home = launchFirstScreen(new Intent(Intent.ACTION_MAIN)
                .setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName()));
        // find scrolls home's lists until the gallery tile's image view is bound, then clicks it.
        MediaScreens.find(home, R.id.gallery_image_view).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FullscreenImageGalleryActivity.class.getName(), intent.getComponent().getClassName());

        Activity gallery = Robolectric.buildActivity(FullscreenImageGalleryActivity.class, intent).setup().get();
        ViewPager pager = MediaScreens.first(gallery.getWindow().getDecorView(), ViewPager.class);
        // The gallery holds three images.
        assertEquals(3, pager.getAdapter().getCount());
        // The failure message carries every text on screen, so a miss shows what the screen
        // actually held.
        assertTrue(texts(gallery.getWindow().getDecorView()).toString(), texts(gallery.getWindow().getDecorView()).contains("Lanterns line the promenade."));
        // Page 1 is the second image. idle lets that page bind before its caption is read.
        pager.setCurrentItem(1);
        MediaScreens.idle();
        assertTrue(texts(gallery.getWindow().getDecorView()).contains("A school group with its dragon lantern."));
    }

    @Test
    public void appGalleryStaysOnItsImageWhenRecreated() {
        // Builds the gallery's input directly rather than through home.
        Application app = ApplicationProvider.getApplicationContext();
        List<ImageData> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Image image = new Image();
            // host is the content server address inherited from ContentServerTest, so the images
            // load from the stub server.
            image.setUrl(host + "/media/gallery-" + i + ".png");
            images.add(new ImageData(image));
        }
        // The gallery opens at index 0, with the title "Lantern festival" and the caption
        // "Lanterns on the river".
        Intent intent = new NYPIntentHelper(app, new VideoUriTransformer(), new NypUiModeHelper(app))
                .createGalleryIntent(images, 0, "Lantern festival", "Lanterns on the river", null);
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        // Moves to index 2, the third and last image.
        MediaScreens.first(gallery.get().getWindow().getDecorView(), ViewPager.class).setCurrentItem(2);
        // Recreates the activity as a configuration change would.
        gallery.recreate();
        // The counter "3 / 3", followed by the caption on the next line, shows that the recreated
        // gallery kept index 2.
        assertTrue(texts(gallery.get().getWindow().getDecorView()).contains("3 / 3\nLanterns on the river"));
    }

    @Test
    public void imageFrameOpensGalleryPageShowingItsPicture() {
        Activity home = launchFirstScreen(new Intent(Intent.ACTION_MAIN)
                .setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName()));
        // tap and withText come from ContentServerTest; they open the article with this headline.
        tap(withText(home.getWindow().getDecorView(), "City council approves new riverside park after long debate"));
        Activity article = Robolectric.buildActivity(NYPArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // find scrolls the article's lists until the image frame is bound, then clicks it.
        MediaScreens.find(article, R.id.image_frame_view).performClick();
        Intent intent = shadowOf(article).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(FullscreenImageGalleryActivity.class, intent).setup().get();
        SubsamplingScaleImageView picture = MediaScreens.first(gallery.getWindow().getDecorView(), SubsamplingScaleImageView.class);
        // Waits until the scale image view has an image to show.
        idleUntil(picture::hasImage);
        assertTrue(picture.hasImage());
        // The article image's caption is shown with it.
        assertTrue(texts(gallery.getWindow().getDecorView()).contains("The scene in the story."));
    }
}
