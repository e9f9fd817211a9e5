package com.news.screens.ui.theater.fragment.error

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.news.screens.R
import com.news.screens.ui.misc.TextView
import com.news.screens.util.extensions.lazyNotThreadSafe
import kotlin.Lazy

/**
 * A dialog fragment for handling errors in the theater.
 * This fragment provides default implementations for displaying error messages,
 * but can be customized by subclasses to handle specific error scenarios.
 */
open class DefaultTheaterErrorFragment : DialogFragment() {

    /**
     * Resolved on first use instead of at construction, because arguments are attached after the
     * fragment is created. Missing arguments, or a value that is not TheaterErrorFragmentParams,
     * throw IllegalArgumentException.
     */
    private val paramsLazy: Lazy<TheaterErrorFragmentParams> = lazyNotThreadSafe {
        arguments?.getSerializable(ARG_FRAGMENT_PARAMS) as? TheaterErrorFragmentParams
            ?: throw IllegalArgumentException("ErrorFragment arguments must contain valid ErrorFragmentParams")
    }
    private val params: TheaterErrorFragmentParams by paramsLazy

    /**
     * Creates the Dialog shown by this fragment.
     * Chooses the method to create either a simple or custom dialog based on the parameters provided.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = when (val params = params) {
        is TheaterErrorFragmentParams.Simple -> createSimpleDialog(params)
        is TheaterErrorFragmentParams.Custom -> createCustomDialog(params)
    }

    /**
     * There is no default dialog for Custom params. A subclass that passes Custom must override
     * this, or onCreateDialog throws.
     */
    protected open fun createCustomDialog(params: TheaterErrorFragmentParams.Custom): Dialog {
        throw Exception("No implementation found for creating dialog for Custom Params")
    }

    /**
     * The dialog shows only the message and has no buttons. requireActivity throws if the fragment
     * is not attached.
     */
    protected open fun createSimpleDialog(params: TheaterErrorFragmentParams.Simple): Dialog =
        AlertDialog.Builder(requireActivity())
            .setMessage(params.message)
            .create()

    /**
     * Layout inflated as the fragment's view hierarchy; subclasses may supply their own.
     */
    protected open fun getLayout(): Int = R.layout.fragment_default_theater_error
    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayout(), container, false)

    /**
     * Called immediately after onCreateView() has returned, but before any saved state has been restored in to the view.
     * Initiates the setup for either a simple or custom error fragment based on the provided parameters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both this when and the one in onCreateDialog are exhaustive over the sealed params, so a
        // new subtype must be handled in both.
        when (val params = params) {
            is TheaterErrorFragmentParams.Simple -> setUpSimpleErrorFragment(params)
            is TheaterErrorFragmentParams.Custom -> setUpCustomErrorFragment(params)
        }
    }

    protected open fun setUpSimpleErrorFragment(params: TheaterErrorFragmentParams.Simple) {
        // A layout from an overridden getLayout may have no R.id.message view; the safe calls then
        // leave it untouched.
        view?.findViewById<TextView>(R.id.message)?.setText(params.message)
    }

    protected open fun setUpCustomErrorFragment(params: TheaterErrorFragmentParams.Custom) {
    }

    companion object {

        /**
         * This key is shared with withArguments, which writes the params that paramsLazy reads.
         */
        const val ARG_FRAGMENT_PARAMS: String = "ARG_FRAGMENT_PARAMS"
    }
}
