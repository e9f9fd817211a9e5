// Stand-in for Brightcove's com.brightcove.player.display.ExoPlayerVideoDisplayComponent: no source is
// ever prepared here, so there is no ExoPlayer.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {

    public ExoPlayerVideoDisplayComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        super(videoView, eventEmitter);
    }

    public ExoPlayer getExoPlayer() {
        return null;
    }
}
