/*
 * Moves a persisted screen container next to a top or bottom tab bar and rewrites RelativeLayout
 * rules so the tabs, the persisted screen and the content view stack as configured. init stores
 * the PersistedScreenView and its root layout and must run first, since both properties are
 * lateinit. Each do…Positioning call fetches the tab container it needs, resets both tab bars to
 * their default anchoring, then dispatches on the requested position to one position… method.
 * Those methods detach the persisted screen from its current parent, re-add it beside the tabs,
 * and re-anchor the tabs and content view; FIXED mode stacks the views, while other modes let them
 * overlap.
 */
package com.news.screens.ui.theater.persistedscreen

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.news.screens.R
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.BottomTabsNotFoundException
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.ConfigurationNotSupportedException
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.Result
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.TopTabsNotFoundException
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

/**
 * Holds no state beyond the two lateinit views set by init; every layout change is made through
 * RelativeLayout rules on copied or reused LayoutParams.
 */
class PersistedScreenPositionerImpl : PersistedScreenPositioner {

    /**
     * Root of the screen: searched for the toolbar by R.id.toolbar and used to apply most layout
     * updates.
     */
    lateinit var rootLayout : ViewGroup
        private set
    lateinit var persistedScreenView: PersistedScreenView
        private set

    /**
     * Reports a missing bottom tab bar or an unsupported position as a Failure result rather than
     * throwing.
     */
    override fun doBottomTabsPositioning(
            persistedScreenContainer: ViewGroup,
            persistedScreenPosition: Theater.PersistedScreenPosition,
            persistedScreenMode: Theater.PersistedScreenMode
    ): Result {

        // Without a bottom tab bar there is nothing to anchor to, so the call fails before any
        // view is touched.
        val bottomTabsContainer = persistedScreenView.bottomTabsContainer
                ?: return Result.Failure(BottomTabsNotFoundException())

        // Top tabs are reset too, so rules left by an earlier top-tab positioning do not conflict
        // with the new layout.
        persistedScreenView.topTabsContainer?.let {
            resetTopTabs(it)
        }

        resetBottomTabs(bottomTabsContainer)

        // Read once so every rule below refers to the same view.
        val contentViewGroup = contentViewGroup

        // Only the two bottom-tab positions are handled here; a top-tab position such as
        // AboveTopTab yields ConfigurationNotSupportedException, although both tab bars have
        // already been reset by then.
        return when (persistedScreenPosition) {
            Theater.PersistedScreenPosition.AboveBottomTab -> positionAboveBottomTabs(
                    persistedScreenMode,
                    bottomTabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
            )
            Theater.PersistedScreenPosition.BelowBottomTab -> positionBelowBottomTabs(
                    persistedScreenMode,
                    bottomTabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
            )
            else -> Result.Failure(ConfigurationNotSupportedException())
        }
    }

    /**
     * Mirror of doBottomTabsPositioning for the top tab bar: it requires top tabs, resets both tab
     * bars, then accepts only AboveTopTab and BelowTopTab.
     */
    override fun doTopTabsPositioning(
            persistedScreenContainer: ViewGroup,
            persistedScreenPosition: Theater.PersistedScreenPosition,
            persistedScreenMode: Theater.PersistedScreenMode
    ): Result {

        val topTabsContainer = persistedScreenView.topTabsContainer
                ?: return Result.Failure(TopTabsNotFoundException())

        persistedScreenView.bottomTabsContainer?.let {
            resetBottomTabs(it)
        }

        resetTopTabs(topTabsContainer)

        val contentViewGroup = contentViewGroup

        return when (persistedScreenPosition) {
            Theater.PersistedScreenPosition.AboveTopTab -> positionAboveTopTab(
                    persistedScreenMode,
                    topTabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
            )
            Theater.PersistedScreenPosition.BelowTopTab -> positionBelowTopTab(
                    persistedScreenMode,
                    topTabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
            )
            else -> Result.Failure(ConfigurationNotSupportedException())
        }
    }

    /**
     * Delegates to the view on every read, so it throws if init has not run.
     */
    override val contentViewGroup: ViewGroup get() {
        return persistedScreenView.contentViewGroup
    }

    /**
     * Must be called before any positioning or reset method, because they all read both lateinit
     * properties.
     */
    override fun init(persistedScreenView: PersistedScreenView) {
        this.persistedScreenView = persistedScreenView
        this.rootLayout = persistedScreenView.rootLayout
    }

    override fun positionAboveBottomTabs(persistedScreenMode: Theater.PersistedScreenMode, bottomTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result {
        // The tab bar's parent must be a RelativeLayout, since the persisted screen is added to it
        // with RelativeLayout rules.
        val bottomTabsParentViewGroup = bottomTabsContainer.parent as RelativeLayout
        val oldPersistedScreenParentViewGroup = persistedScreenContainer.parent as ViewGroup
        // The container must leave its old parent first, because Android refuses to add a view
        // that already has a parent.
        oldPersistedScreenParentViewGroup.removeView(persistedScreenContainer)

        // Copy the size and margins of the layout params; rules from the old parent are not kept
        val newLayoutParams = copyLayoutParams(persistedScreenContainer.layoutParams)

        // ABOVE the tab bar's id places the persisted screen directly on top of the bottom tabs;
        // the rule resolves because both views now share the same RelativeLayout parent.
        newLayoutParams.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        bottomTabsParentViewGroup.addView(persistedScreenContainer, newLayoutParams)

        // Reflection takes whichever one-argument constructor is listed first and copies the
        // content's params into it; if none is found, the current params are cast to
        // RelativeLayout.LayoutParams and changed in place, which requires them to already be that
        // type.
        val contentNewLayoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(contentViewGroup.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                contentViewGroup.layoutParams as RelativeLayout.LayoutParams
            }

        // In FIXED mode the content ends at the persisted screen, so the two never overlap; in
        // other modes the content reaches down to the bottom tabs and the persisted screen sits
        // over its lower part.
        when (persistedScreenMode) {
            Theater.PersistedScreenMode.FIXED -> contentNewLayoutParams.addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
            else -> contentNewLayoutParams.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        }

        // The top edge follows the top tabs if present, otherwise the toolbar, otherwise the
        // parent's top; the is Toolbar check separates the toolbar case from the fallback where
        // topAnchorView returns rootLayout itself.
        persistedScreenView.topTabsContainer?.let {
            contentNewLayoutParams.addRule(RelativeLayout.BELOW, it.id)
        } ?: run {
            val anchorView =  topAnchorView
            if (anchorView is Toolbar) {
                contentNewLayoutParams.addRule(RelativeLayout.BELOW, anchorView.id)
            } else {
                contentNewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }


        // Sets the new params on the content view and triggers a relayout.
        rootLayout.updateViewLayout(contentViewGroup, contentNewLayoutParams)

        return Result.Success()
    }

    override fun positionAboveTopTab(persistedScreenMode: Theater.PersistedScreenMode, topTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result {

        val topTabParentViewGroup = topTabsContainer.parent as RelativeLayout

        val oldPersistedScreenParentViewGroup = persistedScreenContainer.parent as ViewGroup
        oldPersistedScreenParentViewGroup.removeView(persistedScreenContainer)

        // Add the persisted screen to its new container with correct layout parameters
        val newLayoutParams = copyLayoutParams(persistedScreenContainer.layoutParams)

        // The persisted screen takes the top slot: under the toolbar if one exists, otherwise
        // pinned to the parent's top.
        val anchorView =  topAnchorView
        if (anchorView is Toolbar) {
            newLayoutParams.addRule(RelativeLayout.BELOW, anchorView.id)
        } else {
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }




        // Added to the top tabs' parent so that rules between the persisted screen and the tabs
        // can resolve.
        topTabParentViewGroup.addView(persistedScreenContainer, newLayoutParams)


        // Change the top tab layout params
        val newTabLayoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(topTabsContainer.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                topTabsContainer.layoutParams as RelativeLayout.LayoutParams
            }

        // FIXED pushes the top tabs below the persisted screen; other modes align the tabs' top
        // edge with the persisted screen's top, so the tabs lie over it.
        when (persistedScreenMode) {
            Theater.PersistedScreenMode.FIXED -> newTabLayoutParams.addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
            else -> {
                newTabLayoutParams.addRule(RelativeLayout.ALIGN_TOP, persistedScreenContainer.id)
            }
        }

        rootLayout.updateViewLayout(topTabsContainer, newTabLayoutParams)

        // Reset the content view
        val contentViewParentViewGroup = contentViewGroup.parent as RelativeLayout

        val contentNewLayoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(contentViewGroup.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                contentViewGroup.layoutParams as RelativeLayout.LayoutParams
            }

        // Content always starts below the top tabs, which now sit below or over the persisted
        // screen, and ends above the bottom tabs or at the parent's bottom when there are none.
        contentNewLayoutParams.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        persistedScreenView.bottomTabsContainer?.let {
            contentNewLayoutParams.addRule(RelativeLayout.ABOVE, it.id)
        } ?: run {
            contentNewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        }

        // Applied through the content's own parent rather than through rootLayout.
        contentViewParentViewGroup.updateViewLayout(contentViewGroup, contentNewLayoutParams)

        return Result.Success()
    }

    override fun positionBelowBottomTabs(persistedScreenMode: Theater.PersistedScreenMode, bottomTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result {

        val bottomTabsParentViewGroup = bottomTabsContainer.parent as RelativeLayout

        val oldPersistedScreenParentViewGroup = persistedScreenContainer.parent as ViewGroup
        oldPersistedScreenParentViewGroup.removeView(persistedScreenContainer)

        // Add the persisted screen to its new container with correct layout parameters
        val newLayoutParams = copyLayoutParams(persistedScreenContainer.layoutParams)

        // Here the persisted screen takes the bottom slot, pinned to the parent's bottom edge, and
        // the tabs are then moved relative to it.
        newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        bottomTabsParentViewGroup.addView(persistedScreenContainer, newLayoutParams)

        val bottomTabsNewLayoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(bottomTabsContainer.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                bottomTabsContainer.layoutParams as RelativeLayout.LayoutParams
            }

        // FIXED lifts the bottom tabs above the persisted screen; otherwise the tabs share its
        // bottom edge and overlap it.
        when (persistedScreenMode) {
            Theater.PersistedScreenMode.FIXED -> bottomTabsNewLayoutParams.addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
            else -> {
                bottomTabsNewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, persistedScreenContainer.id)
                // Raising the elevation one step above the tabs draws the persisted screen on top
                // where they overlap; for example, tabs at elevation 4 give the persisted screen
                // 5.
                persistedScreenContainer.elevation = bottomTabsContainer.elevation + 1
            }
        }

        rootLayout.updateViewLayout(bottomTabsContainer, bottomTabsNewLayoutParams)

        val contentNewLayoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(contentViewGroup.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                contentViewGroup.layoutParams as RelativeLayout.LayoutParams
            }
        contentNewLayoutParams.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        // The content is bounded below by the tab bar, which now sits above or over the persisted
        // screen, and above by the top tabs or topAnchorView, which is rootLayout itself when no
        // toolbar is found.
        contentNewLayoutParams.addRule(RelativeLayout.BELOW, persistedScreenView.topTabsContainer?.id ?: topAnchorView.id)

        rootLayout.updateViewLayout(contentViewGroup, contentNewLayoutParams)

        return Result.Success()
    }

    override fun positionBelowTopTab(persistedScreenMode: Theater.PersistedScreenMode, topTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result {

        val topTabParentViewGroup = topTabsContainer.parent as RelativeLayout

        val oldPersistedScreenParentViewGroup = persistedScreenContainer.parent as ViewGroup
        oldPersistedScreenParentViewGroup.removeView(persistedScreenContainer)

        // Add the persisted screen to its new container with correct layout parameters
        val newLayoutParams = copyLayoutParams(persistedScreenContainer.layoutParams)

        // The persisted screen goes directly under the top tabs.
        newLayoutParams.addRule(RelativeLayout.BELOW, topTabsContainer.id)

        topTabParentViewGroup.addView(persistedScreenContainer, newLayoutParams)


        // Reset the content view
        val contentViewParentViewGroup = contentViewGroup.parent as RelativeLayout

        val contentNewLayoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(contentViewGroup.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                contentViewGroup.layoutParams as RelativeLayout.LayoutParams
            }

        // FIXED starts the content below the persisted screen; other modes start it right under
        // the tabs, so the persisted screen overlays the top of the content.
        when (persistedScreenMode) {

            Theater.PersistedScreenMode.FIXED -> {
                contentNewLayoutParams.addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
            }

            else -> {
                contentNewLayoutParams.addRule(RelativeLayout.BELOW, topTabsContainer.id)
            }
        }

        persistedScreenView.bottomTabsContainer?.let {
            contentNewLayoutParams.addRule(RelativeLayout.ABOVE, it.id)
        } ?: run {
            contentNewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        }

        contentViewParentViewGroup.updateViewLayout(contentViewGroup, contentNewLayoutParams)

        return Result.Success()
    }

    /**
     * Returns the bottom tabs to their default place at the parent's bottom.
     */
    override fun resetBottomTabs(bottomTabsContainer: ViewGroup) {
        val layoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(bottomTabsContainer.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                bottomTabsContainer.layoutParams as RelativeLayout.LayoutParams
            }

        // Removing ABOVE and ALIGN_BOTTOM clears exactly the rules positionBelowBottomTabs may
        // add, so a later positioning starts from a plain bottom-pinned tab bar.
        layoutParams.removeRule(RelativeLayout.ABOVE)
        layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        rootLayout.updateViewLayout(bottomTabsContainer, layoutParams)
    }

    /**
     * Re-anchors the top tabs under the toolbar when one exists, or else at the parent's top.
     */
    override fun resetTopTabs(topTabsContainer: ViewGroup) {
        val parent = topTabsContainer.parent as ViewGroup

        val layoutParams = RelativeLayout.LayoutParams::class.constructors
            .firstOrNull { it.parameters.size == 1 }
            ?.call(topTabsContainer.layoutParams)
            ?: run {
                Timber.d("Could not reify LayoutParams. LayoutParams have not been changed.")
                topTabsContainer.layoutParams as RelativeLayout.LayoutParams
            }

        val topToolbar = rootLayout.findViewById<Toolbar>(R.id.toolbar)

        if (topToolbar != null) {
            // addRule with BELOW replaces any earlier BELOW target, such as the persisted screen
            // id set by positionAboveTopTab in FIXED mode.
            layoutParams.addRule(RelativeLayout.BELOW, topToolbar.id)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }


        parent.updateViewLayout(topTabsContainer, layoutParams)
    }

    // A MarginLayoutParams source keeps its margins; the RelativeLayout copy constructor is not
    // used, so no rule of the old parent is carried over.
    private fun copyLayoutParams(params: ViewGroup.LayoutParams): RelativeLayout.LayoutParams =
        if (params is ViewGroup.MarginLayoutParams) RelativeLayout.LayoutParams(params) else RelativeLayout.LayoutParams(params)

    /**
     * Looked up on every read; when no view with R.id.toolbar exists it returns rootLayout itself,
     * which is why some callers check is Toolbar to tell the two cases apart.
     */
    override val topAnchorView: ViewGroup get() {
        return rootLayout.findViewById<Toolbar>(R.id.toolbar) ?: rootLayout
    }
}
