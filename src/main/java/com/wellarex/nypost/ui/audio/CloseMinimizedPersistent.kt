/*
 * Persistent-player "Close" event whose label is the dismiss percentage, so 40 gives "40%".
 */
package com.wellarex.nypost.ui.audio

class CloseMinimizedPersistent(dismissPct: Int) :
    PersistentPlayerEvent("Close", "$dismissPct%")
