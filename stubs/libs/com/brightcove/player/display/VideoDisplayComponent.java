// Stand-in for Brightcove's com.brightcove.player.display.VideoDisplayComponent.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

public class VideoDisplayComponent {

    protected final BaseVideoView videoView;
    protected final EventEmitter eventEmitter;

    public VideoDisplayComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
    }
}
