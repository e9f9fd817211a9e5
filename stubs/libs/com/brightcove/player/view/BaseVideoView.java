// Stand-in for Brightcove's com.brightcove.player.view.BaseVideoView: keeps its list of videos but plays
// nothing; asked to play one, it emits an "error" event as a player that cannot play does.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a video list with a current index that stays -1 until a video is added. It does no
 * playback: getCurrentPosition always gives 0 and isPlaying false, seekTo ignores its argument and
 * pause does nothing, where the Brightcove view reports and moves the real playhead.
 */
public class BaseVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Analytics analytics = new Analytics();
    private final VideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent(this, eventEmitter);
    private final List<Video> videos = new ArrayList<>();
    private int currentIndex = -1;
    private BrightcoveMediaController mediaController;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void add(Video video) {
        videos.add(video);
        if (currentIndex < 0) {
            currentIndex = 0;
        }
    }

    public void addAll(Collection<Video> list) {
        addAll(videos.size(), list);
    }

    public void addAll(int index, Collection<Video> list) {
        videos.addAll(index, list);
        if (currentIndex < 0 && !videos.isEmpty()) {
            currentIndex = 0;
        }
    }

    public void clear() {
        videos.clear();
        currentIndex = -1;
    }

    public Video getCurrentVideo() {
        return currentIndex < 0 ? null : videos.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void seekTo(int position) {
    }

    public void start() {
        Video video = getCurrentVideo();
        if (video != null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", video);
            properties.put("errorMessage", "Unable to play video " + video.getId() + ": no playback here");
            eventEmitter.emit("error", properties);
        }
    }

    public void pause() {
    }
}
