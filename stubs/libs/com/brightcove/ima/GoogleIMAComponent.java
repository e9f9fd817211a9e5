// Stand-in for Brightcove's IMA plugin com.brightcove.ima.GoogleIMAComponent: asks for ads when a video
// starts playing; the stand-in player plays none, so it never requests any.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

public class GoogleIMAComponent {

    private GoogleIMAComponent() {
    }

    public static class Builder {

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
        }

        public Builder setDebugMode(boolean debugMode) {
            return this;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent();
        }
    }
}
