/*
 * Builds the persisted screen view from an app, theater and screen passed as serializable fragment
 * arguments. Callers set all three with withArguments before the fragment is shown. onCreateView
 * reads them back through getters that deserialize the value on every access. A getter throws if
 * the arguments or its entry are missing.
 */
package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater

open class PersistedScreenFragment : BasePersistedScreenFragment() {

    companion object {
        const val ARG_APP = "app"
        const val ARG_SCREEN = "screen"
        const val ARG_THEATER = "theater"
        @JvmField
        val TAG: String = PersistedScreenFragment::class.java.simpleName
    }

    /**
     * Read again on every access.
     */
    private val app: App<*>
        get() = arguments?.getSerializable(ARG_APP) as App<*>
    private val theater: Theater<*, *>
        get() = arguments?.getSerializable(ARG_THEATER) as Theater<*, *>
    private val screen: Screen<*>
        get() = arguments?.getSerializable(ARG_SCREEN) as Screen<*>

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return createScreenView(inflater, app, theater, screen)
    }
}

fun PersistedScreenFragment.withArguments(
    app: App<*>,
    theater: Theater<*, *>,
    screen: Screen<*>
): PersistedScreenFragment {
    // Replaces any existing arguments bundle. The same instance is returned so the call can be
    // chained after construction.
    arguments = bundleOf(
        PersistedScreenFragment.ARG_APP to app,
        PersistedScreenFragment.ARG_THEATER to theater,
        PersistedScreenFragment.ARG_SCREEN to screen
    )
    return this
}
