// Stand-in for Brightcove's com.brightcove.player.view.BrightcoveExoPlayerVideoView, the video view that
// layouts name; it plays nothing, as its BaseVideoView stand-in.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
