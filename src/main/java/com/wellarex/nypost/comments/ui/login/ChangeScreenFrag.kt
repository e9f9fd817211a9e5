package com.wellarex.nypost.comments.ui.login

import androidx.fragment.app.Fragment

/**
 * Interface for components with ability to change screens
 */
interface ChangeScreenFrag {
    /**
     * Implemented by LoginRegisterActivity, which swaps the visible screen with a slide animation.
     */
    fun showFragment(fragment: Fragment)
}
