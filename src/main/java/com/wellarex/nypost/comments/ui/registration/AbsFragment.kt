/*
 * Gives every login and registration screen the same lifecycle wiring. onAttach injects
 * dependencies and fetches the shared view model, onCreateView inflates the subclass's layout, and
 * onActivityCreated then runs the subclass hooks for observers, text listeners and click listeners
 * before applying typefaces. Subclasses move to another screen by passing a fragment to
 * getShowFragActivity(), which is null when the host activity does not implement ChangeScreenFrag.
 */
package com.wellarex.nypost.comments.ui.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.news.screens.events.EventBus
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.ui.login.ChangeScreenFrag
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

/**
 * Baseclass for all screens in LoginRegister
 */
abstract class AbsFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: LoginRegisterViewModelFactory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    lateinit var loginRegisterViewModel: LoginRegisterViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so the hooks can look up views in the inflated layout.
        initObservers()
        initTextChangedListeners()
        initClickListeners()
        applyTypefaceToTextViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NYPostApp).component.injectAbsFragment(this)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * @return Id of the layout xml
     */
    abstract fun getLayoutId(): Int

    abstract fun initObservers()

    abstract fun initTextChangedListeners()

    abstract fun initClickListeners()

    /**
     * List cointaing pair of textView og typeface name
     */
    abstract fun getTextViewList(): List<Pair<TextView, String>>

    private fun applyTypefaceToTextViews() {
        // Each pair is a TextView and the name of the typeface to apply to it, and an empty list
        // leaves every view unchanged.
        getTextViewList().forEach { (textView, typefaceName) ->
            typefaceUtil.applyTypeface(textView, typefaceName)
        }
    }

    /**
     * Get shared instance of viewmodel
     */
    open fun initViewModel() {
        // This passes the host activity, just as LoginRegisterActivity passes itself, so the
        // screens and the activity can share one view model instance.
        loginRegisterViewModel = LoginRegisterViewModel.get(
            requireActivity(),
            viewModelFactory
        )
    }

    /**
     * Get activity cast as ChangeScreenFrag
     * @return ChangeScreenFrag instance which manages changing between screens in login register
     */
    fun getShowFragActivity(): ChangeScreenFrag? = activity as? ChangeScreenFrag
}
