/*
 * Contract for fragments that expose an optional display title.
 */
package com.wellarex.nypost.ui.fragment

interface HasTitleFrag {
    val title: String?
}
