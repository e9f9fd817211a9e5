// Stand-in for Brightcove's com.brightcove.player.mediacontroller.BrightcoveMediaController: inflates
// the given controller layout over the video view and finds its control bar and seek bar.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {

    private final BrightcoveControlBar controlBar;
    private final MediaControlRegistry registry;

    /**
     * This controller never shows, hides or auto-hides the bar, unlike the SDK's, which does; the
     * bar stays as inflated.
     */
    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        View layout = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        BrightcoveControlBar found = find(layout, BrightcoveControlBar.class);
        if (found == null) {
            found = new BrightcoveControlBar(videoView.getContext());
            found.addView(layout);
            layout = found;
        }
        videoView.addView(layout);
        controlBar = found;
        registry = new MediaControlRegistry(videoView, controlBar);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T child = find(group.getChildAt(i), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return find(controlBar, BrightcoveSeekBar.class);
    }

    public MediaControlRegistry getMediaControlRegistry() {
        return registry;
    }
}
