// Stand-in for Brightcove's com.brightcove.player.mediacontroller.BrightcoveSeekBar: a seek bar with
// marker positions (ad cue points).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps marker positions and only redraws; it never draws the markers, unlike the Brightcove seek
 * bar.
 */
public class BrightcoveSeekBar extends SeekBar {

    private final List<Integer> markers = new ArrayList<>();

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addMarker(int position) {
        markers.add(position);
        invalidate();
    }

    public void clearMarkers() {
        markers.clear();
        invalidate();
    }
}
