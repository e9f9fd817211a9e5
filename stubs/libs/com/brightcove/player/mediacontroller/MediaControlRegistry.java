// Stand-in for Brightcove's com.brightcove.player.mediacontroller.MediaControlRegistry: the button
// controllers of a control bar by button id. A button with no registered controller gets one that
// emits "enterFullScreen" (full_screen) or starts/pauses the player (play).
package com.brightcove.player.mediacontroller;

import android.view.View;
import android.widget.Button;

import com.brightcove.player.mediacontroller.buttons.ButtonController;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.Map;

public class MediaControlRegistry {

    private final Map<Integer, ButtonController> controllers = new HashMap<>();
    private final BaseVideoView videoView;
    private final View controlBar;

    MediaControlRegistry(BaseVideoView videoView, View controlBar) {
        this.videoView = videoView;
        this.controlBar = controlBar;
    }

    public void register(ButtonController controller) {
        controllers.put(controller.getId(), controller);
    }

    public ButtonController getButtonController(int id) {
        ButtonController controller = controllers.get(id);
        if (controller == null && controlBar.findViewById(id) instanceof Button) {
            controller = new DefaultButtonController((Button) controlBar.findViewById(id));
            register(controller);
        }
        return controller;
    }

    private final class DefaultButtonController implements ButtonController, View.OnClickListener {
        private final Button button;

        DefaultButtonController(Button button) {
            this.button = button;
            button.setOnClickListener(this);
        }

        @Override
        public int getId() {
            return button.getId();
        }

        @Override
        public Button getButton() {
            return button;
        }

        @Override
        public void removeListeners() {
            button.setOnClickListener(null);
        }

        @Override
        public void onClick(View view) {
            String name = view.getResources().getResourceEntryName(view.getId());
            // The stub always emits enterFullScreen, while the SDK's full-screen button emits
            // exitFullScreen when already in full screen.
            if ("full_screen".equals(name)) {
                videoView.getEventEmitter().emit("enterFullScreen");
            } else if ("play".equals(name)) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        }
    }
}
