package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;

/**
 * Receives the result of an activity that a frame started.
 */
public interface ActivityCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
