// Stand-in for Brightcove's IMA plugin com.brightcove.ima.GoogleIMAComponent: asks for ads when a video
// starts playing; the stand-in player plays none, so it never requests any.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

public class GoogleIMAComponent {

    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final boolean debugMode;
    private final boolean useAdRules;

    private GoogleIMAComponent(Builder builder) {
        videoView = builder.videoView;
        eventEmitter = builder.eventEmitter;
        debugMode = builder.debugMode;
        useAdRules = builder.useAdRules;
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;
        private boolean debugMode;
        private boolean useAdRules;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(this);
        }
    }
}
