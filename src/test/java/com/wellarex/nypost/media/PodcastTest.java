/*
 * Drives podcast playback end to end under Robolectric. Each test first creates the audio service
 * and registers its binder. It then works through the podcasts screen, a media controller on the
 * service's session, or the fullscreen and sleep timer views. Results are read from an ExoPlayer
 * reached through a fresh injection of the app's audio subcomponent. Because nothing is decoded,
 * the checks look at the player's media item URI and its play-when-ready flag. bindAudioService
 * must run before any screen or controller that binds the service.
 */
package com.wellarex.nypost.media;

import static com.wellarex.nypost.AppStartTest.launchFirstScreen;
import static com.wellarex.nypost.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.media.MediaBrowserServiceCompat;
import androidx.test.core.app.ApplicationProvider;

import com.pagesix.android.R;
import com.sylavel.newskit.audio.app.AudioService;
import com.wellarex.nypost.ContentServerTest;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;

import java.util.List;

import android.app.AlarmManager;
import android.app.Notification;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.params.SleepTimerFrameParams;

import org.robolectric.shadows.ShadowAlarmManager;
import android.app.NotificationManager;
import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.audio.NewskitAudioExtensionKt;
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;


/**
 * The podcasts section's episode plays through the audio service. Robolectric has no system
 * to bind services, so the test hands the app's bind request the service's own binder, as Android
 * would; it decodes no media, so the player is checked on its source and its play/pause state.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {MediaSessionRouter.Session.class, MediaSessionRouter.Controller.class})
public class PodcastTest extends ContentServerTest {

    @Test
    public void playButtonPlaysEpisodeThroughAudioService() {
        Application app = ApplicationProvider.getApplicationContext();
        // Registered before anything binds, so the app's bind request for the audio service
        // receives the service's binder instead of nothing.
        bindAudioService(app);
        Activity home = openPodcasts(app);
        MediaScreens.find(home, R.id.play_icon).performClick();
        // Lets the work posted by the click run before the checks, so the playback start and the
        // activity launch have both taken place.
        MediaScreens.idle();

        // The play tap also starts the fullscreen player, and its intent is kept so that screen
        // can be built later in this test.
        Intent fullscreen = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioFullscreenPlayerActivity.class.getName(), fullscreen.getComponent().getClassName());
        ExoPlayer player = player(app);
        // host is the served content's base address, so the player must be prepared on the content
        // server's episode file.
        assertEquals(host + "/media/episode-1.wav", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The media notification can be posted after playback starts, so the looper keeps running
        // until at least one notification exists.
        idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The transport category marks the notification as the playback control one.
        assertEquals(Notification.CATEGORY_TRANSPORT, notification.category);
        // The podcasts theater's persisted mini player shows the episode and where it stands: at
        // its end (2 s), since the looper's clock runs on.
        View miniPlayer = home.findViewById(R.id.persisted_screen_container);
        assertEquals("Episode 12: Small branches, big reach", ((TextView) miniPlayer.findViewById(R.id.podcast_title)).getText().toString());
        assertEquals("00:02", ((TextView) miniPlayer.findViewById(R.id.tvTimeElapsed)).getText().toString());

        // The headset is unplugged: playback pauses.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        MediaScreens.idle();
        // The noisy broadcast must clear play-when-ready on the same player that was playing.
        assertFalse(player.getPlayWhenReady());

        // The fullscreen player's play/pause button resumes it.
        Activity screen = Robolectric.buildActivity(AudioFullscreenPlayerActivity.class, fullscreen).setup().get();
        MediaScreens.idle();
        // Resuming through the fullscreen screen's own button shows that this screen drives the
        // same player that the broadcast paused.
        screen.findViewById(R.id.btnPlayPause).performClick();
        MediaScreens.idle();
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void fullscreenPlayerStillPlaysAndPausesAfterTheAppComesBack() {
        Application app = ApplicationProvider.getApplicationContext();
        // No screen starts playback here: a controller on the service's session token queues the
        // episode and prepares it, leaving it paused.
        MediaControllerCompat controller = new MediaControllerCompat(app, bindAudioService(app).getSessionToken());
        controller.addQueueItem(episode());
        controller.getTransportControls().prepare();
        MediaScreens.idle();
        // The fullscreen screen is built only after preparation, so it opens onto a queued, paused
        // episode.
        ActivityController<AudioFullscreenPlayerActivity> screen = Robolectric.buildActivity(AudioFullscreenPlayerActivity.class,
                AudioFullscreenPlayerActivity.Companion.createIntent(app)).setup();
        MediaScreens.idle();
        // The app goes to the background and comes back; then the episode is played and paused there.
        screen.pause().stop().restart().start().resume();
        MediaScreens.idle();
        // After the round trip through stop and restart, the first click must play and the second
        // must pause, so the button follows the player's current state.
        View playPause = screen.get().findViewById(R.id.btnPlayPause);
        playPause.performClick();
        MediaScreens.idle();
        assertTrue(player(app).getPlayWhenReady());
        playPause.performClick();
        MediaScreens.idle();
        assertFalse(player(app).getPlayWhenReady());
    }

    @Test
    public void podcastInfoMenuShowsThePodcastsDetails() {
        Application app = ApplicationProvider.getApplicationContext();
        bindAudioService(app);
        Activity home = openPodcasts(app);
        // The toolbar is taken as the first Toolbar in the decor view, and its info item must
        // already be visible before it is triggered.
        Menu menu = MediaScreens.first(home.getWindow().getDecorView(), Toolbar.class).getMenu();
        assertTrue(menu.findItem(R.id.podcast_info).isVisible());
        // performIdentifierAction runs the item's action as a tap would, without drawing the menu.
        menu.performIdentifierAction(R.id.podcast_info, 0);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PodcastInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(PodcastInfoActivity.class, intent).setup().get();
        // containsAll lets other texts on the info screen come and go without failing the check.
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(List.of("About Ledger Talk",
                "A weekly conversation about the neighborhoods, their libraries, parks and buses.")));
        info.findViewById(R.id.close_btn).performClick();
        // The close button only finishes the info screen; it starts nothing else.
        assertTrue(info.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void miniPlayerIsABarUnderThePodcastsList() {
        Application app = ApplicationProvider.getApplicationContext();
        MediaControllerCompat controller = new MediaControllerCompat(app, bindAudioService(app).getSessionToken());
        // The screen opens before the episode is queued, so the bar has to appear in response to
        // the session's new state.
        Activity home = openPodcasts(app);
        // The episode stands ready and paused: the mini player shows it in a bar under the list.
        controller.addQueueItem(episode());
        controller.getTransportControls().prepare();
        View bar = home.findViewById(R.id.podcast_constraint_fullscreen);
        // The session's metadata reaches the bar only after some looper turns, so the wait ends
        // once the bar is shown, laid out and titled.
        idleUntil(() -> bar.isShown() && !bar.isLayoutRequested() && ((TextView) bar.findViewById(R.id.podcast_title)).length() > 0);
        // assertApart is given the bar's image, title, progress bar, elapsed time and play/pause
        // button.
        assertApart(bar.findViewById(R.id.podcast_image), bar.findViewById(R.id.podcast_title), bar.findViewById(R.id.sbProgress),
                bar.findViewById(R.id.tvTimeElapsed), bar.findViewById(R.id.btnPlayPause));
        // Ten bars must fit in the pager's height. For example, with a 2000 px pager the bar must
        // be under 200 px, so a bar that fills the screen fails.
        assertTrue(bar.getHeight() * 10 < home.findViewById(R.id.screen_pager).getHeight());
    }

    /** Home, then the drawer's Podcasts entry, which opens the podcasts theater. */
    private static Activity openPodcasts(Application app) {
        Activity home = launchFirstScreen(new Intent(Intent.ACTION_MAIN).setClassName(app, NYPDeepLinkActivity.class.getName()));
        // Every TextView under the drawer's menu is scanned, and each one reading exactly Podcasts
        // has the list row it belongs to clicked.
        for (TextView item : MediaScreens.all(home.findViewById(R.id.menu_items), TextView.class, new java.util.ArrayList<>())) {
            if (item.getText().toString().equals("Podcasts")) {
                ContentServerTest.item(item).performClick();
            }
        }
        // Lets the theater switch finish before the activity is returned to callers.
        MediaScreens.idle();
        return home;
    }

    @Test
    public void sleepTimerPausesPlaybackWhenItRunsOut() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MediaControllerCompat controller = new MediaControllerCompat(app, bindAudioService(app).getSessionToken());
        controller.addQueueItem(episode());
        controller.getTransportControls().prepare();
        // Play is sent right after prepare, so the player is already playing when the timer is
        // set.
        controller.getTransportControls().play();
        MediaScreens.idle();
        ExoPlayer player = player(app);
        assertTrue(player.getPlayWhenReady());

        // The frame's parameters are parsed with the app's own Gson. The layout holds a single
        // choice, In a minute, whose value is 60.
        SleepTimerFrameParams params = ((NewsKitApplication) app).getNewsKitComponent().gson().fromJson("{\"id\": \"sleep\", \"portraitLayoutID\": \"default\", \"landscapeLayoutID\": \"default\", "
                + "\"timer\": {\"text\": \"00:00\"}, \"items\": [{\"title\": {\"text\": \"In a minute\"}, \"value\": \"60\"}]}",
                SleepTimerFrameParams.class);
        // A bare Activity only supplies the context and the inflater for the view holder.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SleepTimerFrame.ViewHolder holder = new SleepTimerFrame.ViewHolderFactory().makeViewHolder(LayoutInflater.from(screen),
                new FrameLayout(screen), SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER);
        holder.bind(new SleepTimerFrame(screen, params));
        ((ViewGroup) holder.itemView.findViewById(R.id.radioList)).getChildAt(0).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The trigger must fall 60 000 ms from now, give or take 2 000 ms, since the clock moves
        // during setup. A trigger at now plus 59 000 passes; one at now plus 57 000 fails.
        assertEquals(System.currentTimeMillis() + 60_000, alarm.getTriggerAtMs(), 2_000);
        assertTrue(player.getPlayWhenReady());
        // Robolectric fires no alarm on its own, so the alarm's PendingIntent is sent by hand, and
        // playback must still be on just before that.
        alarm.operation.send();
        MediaScreens.idle();
        assertFalse(player.getPlayWhenReady());
    }

    // Same title and file as the episode on the podcasts screen, so the URI and title checks hold
    // on either path.
    private MediaDescriptionCompat episode() {
        return new MediaDescriptionCompat.Builder().setMediaId("ep-12").setTitle("Episode 12: Small branches, big reach")
                .setMediaUri(Uri.parse(host + "/media/episode-1.wav")).build();
    }

    /** Hands the app's bind requests for the audio service the service's binder, as Android would. */
    private static AudioService bindAudioService(Application app) {
        // The bind intent carries the media browser action, without which
        // MediaBrowserServiceCompat's onBind returns no binder.
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setClass(app, AudioService.class);
        AudioService service = Robolectric.buildService(AudioService.class, bind).create().get();
        // From here on, Robolectric answers any bindService call for this component with that
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class), service.onBind(bind));
        return service;
    }

    private static ExoPlayer player(Application app) {
        // A fresh Injected holder is filled from the app's audio subcomponent, and the ExoPlayer
        // behind its player manager is returned.
        AudioService.Injected injected = new AudioService.Injected();
        NewskitAudioExtensionKt.audioSubcomponent((NewsKitApplication) app).inject(injected);
        return ((ExoPlayerManager) injected.getPlayerManager()).getExoPlayer();
    }
}
