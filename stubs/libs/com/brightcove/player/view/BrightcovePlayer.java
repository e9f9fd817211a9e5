// Stand-in for Brightcove's com.brightcove.player.view.BrightcovePlayer: an Activity that tells its
// video view's emitter of the activity's lifecycle.
package com.brightcove.player.view;

import android.app.Activity;
import android.os.Bundle;

public class BrightcovePlayer extends Activity {

    protected BaseVideoView brightcoveVideoView;

    /**
     * Only these four lifecycle events go out here; the SDK's player also emits started, stopped
     * and similar ones.
     */
    private void emit(String eventType) {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getEventEmitter().emit(eventType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emit("activityCreated");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emit("activityResumed");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emit("activityPaused");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        emit("activityDestroyed");
    }
}
