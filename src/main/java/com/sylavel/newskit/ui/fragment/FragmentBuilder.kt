/*
 * Defers fragment creation; each build call runs the create lambda again.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.Fragment

open class FragmentBuilder(val create: () -> Fragment) {
    open fun build(): Fragment {
        return create()
    }
}
