// Stand-in for Brightcove's com.brightcove.player.mediacontroller.BrightcoveControlBar.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BrightcoveControlBar extends LinearLayout {

    private boolean align = true;

    public BrightcoveControlBar(Context context) {
        this(context, null);
    }

    public BrightcoveControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored; the SDK's bar aligns itself by it.
     */
    public void setAlign(boolean align) {
        this.align = align;
    }
}
