package com.news.screens.ui.screen.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * Base class to simplify inheriting ScreenView based Fragments
 *
 * Automatically binds to the parent Screen View ViewModels given the Params given to it by
 * [withArguments]
 *
 * Handles / stores temporary states
 */
abstract class BaseContainerScreenFragment(
    val layoutId: Int = R.layout.fragment_screen_container_view
) : Fragment(layoutId) {

    protected open val applicationHandler: ApplicationHandler? = null

    /**
     * Base protected retrieval methods:
     */
    protected lateinit var viewModel: ScreenViewModel
        private set

    /**
     * Params delivered to the Fragment via [withArguments] before any lifecycle methods
     */
    protected val params by lazyNotThreadSafe {
        // Read lazily on first access, which is in onAttach through initViewModel, so
        // withArguments must run before the fragment is attached. Missing arguments or a value of
        // another type throws IllegalArgumentException.
        arguments?.getSerializable(ARG_SCREEN_FRAGMENT_PARAMS) as? ScreenFragmentParams
            ?: throw IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams")
    }

    private val injected = Injected()

    /**
     * Screen-specific styles win. When they are empty, the app styles are keyed by identifier.
     * Without loaded parent data the result is an empty map.
     */
    open val colorStyles: Map<String, ColorStyle>
        get() = params.colorStyles.ifEmpty { app?.styles?.colorStyles?.associateBy { it.identifier } ?: emptyMap() }

    abstract val barStyleKey: String

    /**
     * Provides the [ActionBar] of the current screen. It is up to the implementing fragment's discretion to provide it,
     * but this provides a general way to access it.
     */
    abstract val actionBar: ActionBar?

    /**
     * Access to the containing [TheaterViewModel]
     */
    protected val parentViewModel: TheaterViewModel?
        get() = theaterFragment?.viewModel

    /**
     * Parent [BaseTheaterFragment], if any
     */
    val theaterFragment: BaseTheaterFragment?
        get() = parentFragment as? BaseTheaterFragment

    /**
     * Stays null when there is no parent theater or its data has not been delivered yet.
     */
    val app: App<*>?
        get() = parentViewModel?.data?.value?.first

    val theater: Theater<*,*>?
        get() = parentViewModel?.data?.value?.second

    protected val screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
        get() = injected.screenViewModelFactoryProvider

    protected open val containerView: BaseContainerView<*>?
        get() = view?.findViewById<BaseContainerView<*>>(R.id.screen_container_view_id)

    abstract fun buildScreenView(savedInstanceState: Bundle?): View

    /**
     * Initialize the ViewModel
     */
    protected open fun initViewModel(): ScreenViewModel =
        ViewModelProvider(viewModelStore, screenViewModelFactoryProvider.get(params)).get(ScreenViewModel::class.java)

    /**
     * Execute member injection of the [Injected] dependencies.
     */
    protected open fun inject() {
        // Throws ClassCastException if the Application does not implement HasScreenKitComponent.
        val hasComponent = (requireContext().applicationContext as HasScreenKitComponent)
        hasComponent.screenKitComponent.inject(injected)
    }

    /**
     * Whether this screen is the one currently selected in the parent theater's pager
     */
    protected open fun isCurrentVisibleScreen() : Boolean {
        // Only Simple params can match a pager position. indexOf gives -1 for an unknown id, which
        // never equals a selected index.
        return params.let {
            if (it is ScreenFragmentParams.Simple) {
                parentViewModel?.viewPagerIndexSelected?.value == theater?.screensIds?.indexOf(it.screenId)
            } else {
                false
            }
        }
    }

    /**
     * inject() must run before initViewModel(). The factory provider is a lateinit field and
     * throws until injection fills it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        /**
         * Inject this component
         */
        inject()

        /**
         * Associate the view models:
         */
        val viewModel = initViewModel()
        // The view model follows this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
    }

    /**
     * Obtain the menu state and inflate elements accordingly via the [ScreenViewModel].
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.inflateMenu(menu, inflater, this)
    }

    /**
     * Forwards menu item selection to the [ScreenViewModel].
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model's handling does not change the result; super's value is returned.
        viewModel.handleMenuItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the screen view's state in the parent view model when this is the visible screen
     */
    override fun onDestroyView() {
        /**
         * Make sure the parent fragment (the checked one) is the current viewed screen (tab)
         */
        if (isCurrentVisibleScreen()) {
            // Only the visible tab writes state, so the parent holds that tab's screen state. It
            // runs before super while the view is still reachable, and only once a Screen is
            // loaded.
            containerView?.takeIf { it.screen is Screen<*> }?.let { containerView ->
                parentViewModel?.screenState = (bundleOf(
                    /**
                     * Store the Screen View's state, will be retrieved in [onViewCreated]
                     */
                    STATE_SCREEN_VIEW to containerView.onSaveInstanceState()
                ))
            }
        }
        super.onDestroyView()
    }

    /**
     * Save the state of the [BaseContainerView]
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // After onDestroyView there is no view, so nothing is saved.
        containerView?.takeIf { it.screen is Screen<*> }?.let { containerView ->
            outState.putParcelable(STATE_SCREEN_VIEW, containerView.onSaveInstanceState())
        }
    }

    /**
     * Pass the previous [BaseContainerView.onSaveInstanceState] to the newly built [BaseContainerView]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment's own saved state always wins. Parent-held state is used only for the visible
        // tab on a fresh creation.
        val state = when {
            /**
             * Make sure the parent fragment (the checked one) is the current viewed screen (tab)
             * && getSavedInstanceState was null
             */
            isCurrentVisibleScreen() && savedInstanceState == null -> parentViewModel?.screenState
            else -> savedInstanceState
        }

        // The layout must contain a FrameLayout with id R.id.screen. The stored state is used only
        // if it is a Bundle. The new view gets screen_container_view_id so containerView can find
        // it later.
        view.findViewById<FrameLayout>(R.id.screen).apply {
            addView(buildScreenView(
                state?.getParcelable<Parcelable>(Companion.STATE_SCREEN_VIEW) as? Bundle
            ).also { it.id = R.id.screen_container_view_id })
        }
    }

    /**
     * Holder for injected dependencies
     */
    class Injected {
        /**
         * Filled by inject() during onAttach.
         */
        @Inject
        lateinit var screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
    }

    companion object {
        /**
         * Constants
         */
        const val STATE_SCREEN_VIEW = "STATE_SCREEN_VIEW"
        /**
         * Shared with withArguments and the params lookup.
         */
        const val ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS"
    }
}

/**
 * Attach the request argument to the `Fragment`'s `arguments`
 *
 * Note: this must be called before the `fragment`'s lifecycle functions, if not, the `fragment`
 * will not be able to bind to the appropriate `ViewModel`'s
 */
fun BaseContainerScreenFragment.withArguments(
    params: ScreenFragmentParams
) = apply {
    // Replaces any existing arguments entirely.
    arguments = bundleOf(
        BaseContainerScreenFragment.ARG_SCREEN_FRAGMENT_PARAMS to params
    )
}
