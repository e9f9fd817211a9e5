/*
 * Shows a theater's screens in a ViewPager, driven by a TheaterViewModel, with subclasses
 * supplying the pager adapter. In onAttach the Injected holder is filled from the application's
 * screen kit component, then the view model is built from a factory picked by the params read from
 * the arguments, so withArguments must be called before attach. After the view exists, observers
 * on the view model's LiveData toggle the progress bar, set a new adapter per data load, keep the
 * page index in sync both ways, show errors and set up tabs. When the config enables persisted
 * screens, a child fragment is placed in a container managed by PersistedScreenManager and is
 * removed again when the view is destroyed.
 */
package com.news.screens.ui.theater.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.TheaterFragmentParams.Simple
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel.PersistedScreen
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * layoutId goes to the Fragment constructor, so super.onCreateView inflates it; the layout needs
 * progressBar, root and screenPager ids for the getters below.
 */
abstract class BaseTheaterFragment(@LayoutRes val layoutId: Int = R.layout.fragment_theater) :
    Fragment(layoutId) {

    /**
     * Fields are filled by inject(); reading any of the accessors before onAttach throws
     * UninitializedPropertyAccessException.
     */
    class Injected {
        @Inject
        lateinit var errorHandler: TheaterErrorHandler

        @Inject
        lateinit var theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider

        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var persistedScreenManager: PersistedScreenManager
    }

    /**
     * Assigned in onAttach after injection, because initViewModel needs the injected factory
     * provider.
     */
    lateinit var viewModel: TheaterViewModel
        private set

    private val injected = Injected()

    protected val errorHandler get() = injected.errorHandler

    protected val persistedScreenManager get() = injected.persistedScreenManager

    /**
     * These look the view up on every access and requireView throws without a view, so use them
     * only between onCreateView and onDestroyView.
     */
    private val progressBar: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBar)

    private val root: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.root)

    private val screenPager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.screenPager)

    protected val skAppConfig get() = injected.appConfig

    protected val theaterViewModelFactoryProvider get() = injected.theaterViewModelFactoryProvider

    /**
     * Read on first access, which is initViewModel during onAttach; missing arguments or a value
     * of another type throw IllegalArgumentException.
     */
    protected val params: TheaterFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_THEATER_FRAGMENT_PARAMS) as? TheaterFragmentParams
            ?: throw IllegalArgumentException("TheaterFragment arguments must contain valid TheaterFragmentParams")
    }

    abstract fun getScreenPagerAdapter(): BaseScreenPagerAdapter

    protected open fun configureViewPager() {
        // onPageSelected feeds the view model, whose viewPagerIndexSelected observer only moves
        // the pager when the index differs, so the two updates do not loop.
        screenPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.updateViewPagerIndexSelected(position)
            }
        })
    }


    /**
     * Scoped to this fragment's viewModelStore, so the same TheaterViewModel is returned while
     * that store lives.
     */
    protected open fun initViewModel() = ViewModelProvider(
        viewModelStore,
        theaterViewModelFactoryProvider[params]
    )[TheaterViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before initViewModel, which reads the injected factory provider.
        inject()

        viewModel = initViewModel()
    }

    /**
     * The application context must implement HasScreenKitComponent, otherwise the cast throws
     * ClassCastException.
     */
    protected open fun inject() =
        (requireContext().applicationContext as HasScreenKitComponent).screenKitComponent.inject(
            injected
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With persisted screens enabled, getContainer without a persisted screen only finds or
        // adds the container FrameLayout under root, leaving the pager constraints alone.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.let {
            if (skAppConfig.persistedScreensEnabled) {
                persistedScreenManager.getContainer(it.findViewById(R.id.root))
            }
        }

        return view
    }

    protected open fun makeAdapter(
        app: App<*>,
        theater: Theater<*, *>,
        colorStyles: Map<String, ColorStyle>
    ): PagerAdapter =
        getScreenPagerAdapter().apply {
            this.theater = theater
            this.colorStyles = colorStyles
            // Precedence: Simple params' screenIds, else the theater's screen ids, else empty;
            // e.g. Simple with null screenIds and screens a and b gives [a, b].
            screenIds = (
                (params as? Simple)?.screenIds
                    ?: theater.screens?.map { screen -> screen.id }
                    ?: emptyList()
            )
        }

    protected open fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        // Each data emission replaces the adapter with a fresh one.
        screenPager.adapter = makeAdapter(app, theater, params.colorStyles)
    }

    override fun onDestroyView() {
        // Removing the child by tag here keeps it from being found again when a new view is
        // created; the removal uses commitAllowingStateLoss so it works after state is saved.
        removePersistedScreen()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        registerObservers()

        configureViewPager()
    }

    protected open fun registerObservers() {
        viewModel.apply {
            // progress observer
            progress.observe(viewLifecycleOwner, Observer { progress ->
                progressBar.visibility = if (progress) View.VISIBLE else View.GONE
            })

            // data observer
            data.observe(viewLifecycleOwner, Observer { (app, theater) ->
                onDataLoaded(app, theater)
            })

            // Without the config flag the persisted screen LiveData is never observed.
            if (skAppConfig.persistedScreensEnabled) {
                // persisted screen observer
                persistedScreen.observe(viewLifecycleOwner, Observer { persistedScreen ->
                    setupPersistedScreen(persistedScreen)
                })
            }

            viewPagerIndexSelected.observe(viewLifecycleOwner, Observer { index ->
                if (screenPager.currentItem != index) {
                    // smoothScroll false jumps straight to the page without animation.
                    screenPager.setCurrentItem(index, false)
                }
            })

            // error observer
            error.observe(viewLifecycleOwner, Observer { error ->
                showError(error)
            })

            tabsTitles.observe(viewLifecycleOwner, Observer { tabsTitles ->
                setupTabs(tabsTitles)
            })
        }
    }

    protected open fun  removePersistedScreen() {
        childFragmentManager.apply {
            val oldPersistedScreenFragment = findFragmentByTag(persistedScreenManager.tag)

            oldPersistedScreenFragment?.let {
                // remove any already existing persistedScreenFragment
                beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Pending transactions run first so a previously committed child is visible to
     * findFragmentByTag and removed before the replacement is added with the same tag.
     */
    protected open fun setupPersistedScreen(persistedScreen: PersistedScreen) {
        val container = persistedScreenManager.getContainer(root, persistedScreen)
        val screenTag = persistedScreenManager.tag

        childFragmentManager.apply {
            executePendingTransactions()

            removePersistedScreen()

            val persistedScreenFragment = persistedScreenManager.createChildPersistedScreenFragment()

            // Plain commit throws IllegalStateException if called after the fragment's state has
            // been saved.
            beginTransaction()
                .replace(container.id, persistedScreenFragment, screenTag)
                .commit()
        }
    }

    protected open fun setupTabs(tabsTitles: List<String>) {
        // Does nothing when the layout has no view with that id.
        tabLayout()?.apply {
            visibility = View.VISIBLE
            setupWithViewPager(screenPager)
            setupWithTitles(tabsTitles)
        }
    }

    protected open fun showError(message: String) {
        errorHandler.show(this, getString(R.string.error_loading_content))
    }

    open fun tabLayout(@IdRes id: Int = R.id.collectionTabLayout) =
        view?.findViewById<TabLayoutStyleableText>(id)

    /**
     * Searches the host activity's hierarchy, so the toolbar can sit outside this fragment's
     * layout; a missing view fails the non-null return type.
     */
    open fun toolbar(@IdRes id: Int = R.id.toolbar): Toolbar = requireActivity().findViewById(id)

    companion object {
        const val ARG_THEATER_FRAGMENT_PARAMS = "ARG_THEATER_FRAGMENT_PARAMS"
    }
}

/**
 * Replaces any existing arguments bundle and returns the same fragment for chaining.
 */
fun BaseTheaterFragment.withArguments(params: TheaterFragmentParams) = apply {
    this.arguments = bundleOf(
        BaseTheaterFragment.ARG_THEATER_FRAGMENT_PARAMS to params
    )
}
