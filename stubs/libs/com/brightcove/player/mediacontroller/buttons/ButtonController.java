// Stand-in for Brightcove's com.brightcove.player.mediacontroller.buttons.ButtonController.
package com.brightcove.player.mediacontroller.buttons;

import android.widget.Button;

public interface ButtonController {
    int getId();

    Button getButton();

    void removeListeners();
}
