package com.wellarex.nypost.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pagesix.android.R;
import com.sylavel.newskit.frame.YouTubeFrame;
import com.wellarex.nypost.ContentServerTest;
import com.wellarex.nypost.ui.NYPBrightcoveActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;


/**
 * Inline, YouTube, vendor and Brightcove video on an article with video frames. Robolectric decodes no media, so the inline video
 * test checks that ExoPlayer was prepared on the content server's file and follows play and pause.
 * The YouTube frame shows its thumbnail, which the content server serves; its inline player is the
 * served library's web view, which never becomes ready here.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoTest extends ContentServerTest {

    // A phone-sized screen: on Robolectric's default one the frame with its player is never wholly
    // seen, and the visibility observer stops what is not.
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    public void videoFramePlaysServerFileAndPauses() {
        // An article shorter than the screen, its video frame seen whole under the text.
        Activity article = openArticle("a1004").get();
        View play = MediaScreens.find(article, R.id.manual_play);
        View frame = ContentServerTest.item(play);
        int height = frame.getHeight();
        touch(play);
        MediaScreens.idle();
        // The player takes the thumbnail's place: the row keeps its height, and the player stays and plays.
        assertEquals(height, frame.getHeight());
        PlayerView playerView = MediaScreens.all(frame, PlayerView.class, new ArrayList<>()).get(0);
        Player player = playerView.getPlayer();
        assertEquals(host + "/media/episode-1.wav", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(playerView.isShown() && player.getPlayWhenReady());
        playerView.findViewById(R.id.exo_pause).performClick();
        assertFalse(player.getPlayWhenReady());
        playerView.findViewById(R.id.exo_play).performClick();
        assertTrue(player.getPlayWhenReady());
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    public void youTubeThumbnailFromServerOpensTheVideoInTheYouTubeApp() {
        System.setProperty(YouTubeFrame.THUMBNAIL_URL_PROPERTY, host + "/media/youtube-%s.png");
        try {
            // The YouTube app is installed and plays watch links.
            ComponentName youtube = new ComponentName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
            IntentFilter watch = new IntentFilter(Intent.ACTION_VIEW);
            watch.addCategory(Intent.CATEGORY_DEFAULT);
            watch.addDataScheme("https");
            Activity article = openArticle("m2001").get();
            shadowOf(article.getPackageManager()).addActivityIfNotPresent(youtube);
            shadowOf(article.getPackageManager()).addIntentFilterForActivity(youtube, watch);
            ImageView thumbnail = (ImageView) MediaScreens.find(article, R.id.thumbnail_image_view);
            View frame = ContentServerTest.item(thumbnail);
            ((RecyclerView) frame.getParent()).scrollBy(0, frame.getTop());
            idleUntil(() -> thumbnail.isShown() && thumbnail.getDrawable() != null);
            touch(thumbnail);
            MediaScreens.idle();
            Intent intent = shadowOf(article).getNextStartedActivity();
            assertEquals(youtube.getPackageName(), intent.getPackage());
            assertEquals("hawks-highlights", intent.getStringExtra("video_id"));
        } finally {
            System.clearProperty(YouTubeFrame.THUMBNAIL_URL_PROPERTY);
        }
    }

    @Test
    public void vendorFramePlaysInlineAndPauses() {
        Activity article = openArticle("m2001").get();
        View preview = MediaScreens.find(article, R.id.iv_ooyalavideo_preview);
        preview.performClick();
        assertEquals(View.GONE, preview.getVisibility());
        Button playPause = MediaScreens.all(ContentServerTest.item(preview), Button.class, new ArrayList<>()).get(0);
        assertEquals("\u275A\u275A", playPause.getText().toString());
        playPause.performClick();
        assertEquals("\u25B6", playPause.getText().toString());
    }

    @Test
    public void relatedBrightcoveVideoOpensPlayerThatClosesWhenNothingPlays() {
        Activity article = openArticle("m2001").get();
        ContentServerTest.item(MediaScreens.find(article, R.id.video_icon)).performClick();
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(NYPBrightcoveActivity.class.getName(), intent.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(NYPBrightcoveActivity.class, intent).setup().get();
        MediaScreens.idle();
        assertTrue(player.isFinishing());
    }
}
