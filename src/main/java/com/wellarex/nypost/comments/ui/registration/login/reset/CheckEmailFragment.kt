/*
 * Shows the screen that follows a password reset email. It has two tappable text spans: one
 * returns to a login screen and the other asks the view model to resend the email. A membership
 * flag stored in the arguments picks both the layout and which login fragment the return link
 * opens. The spans are built lazily and attached in onActivityCreated, after the view exists.
 */
package com.wellarex.nypost.comments.ui.registration.login.reset

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.os.bundleOf
import com.github.kittinunf.result.Result
import com.wellarex.nypost.R
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.login.membership.SportsPlusLoginFragment
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.setClickableText

class CheckEmailFragment : AbsFragment() {

    companion object {
        private const val ARG_IS_MEMBERSHIP = "ARG_IS_MEMBERSHIP"

        /**
         * The flag goes into the arguments bundle so it survives fragment recreation. isMembership
         * reads it back and treats a missing bundle as false.
         */
        fun newInstance(isMembership: Boolean = false) = CheckEmailFragment().apply {
            arguments = bundleOf(ARG_IS_MEMBERSHIP to isMembership)
        }
    }

    override fun getLayoutId(): Int =
        if (isMembership())
            R.layout.ow_check_email_fragment_no_dark
        else
            R.layout.ow_check_email_fragment

    override fun getTextViewList(): List<Pair<TextView, String>> =
        listOf(
            checkEmailTxt to "NHaasGroteskTXPro-75Bd",
            emailSentTxt to "NHaasGroteskTXPro-55Rg",
            resentEmailTxt to "NHaasGroteskTXPro-75Bd",
            returnLogIn to "NHaasGroteskTXPro-75Bd"
        )

    /**
     * Each getter looks the view up through requireView on every access, so these may only be read
     * while the fragment's view exists.
     */
    private val checkEmailTxt: TextView
        get() = requireView().findViewById(R.id.check_email_txt)

    private val emailSentTxt: TextView
        get() = requireView().findViewById(R.id.email_sent_txt)

    private val resentEmailTxt: TextView
        get() = requireView().findViewById(R.id.resent_email_txt)

    private val returnLogIn: TextView
        get() = requireView().findViewById(R.id.return_log_in)

    /**
     * Built once per fragment instance on first access. The click handler does nothing if
     * getShowFragActivity returns null.
     */
    private val backToLoginStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            setClickableText(
                getString(R.string.ow_reset_pass_return_to_log_in),
                {
                    val frag = if (isMembership())
                        SportsPlusLoginFragment.newInstance()
                    else
                        LoginFragment.newInstance()

                    getShowFragActivity()?.showFragment(frag)
                }
            )
        }
    }

    private val resendEmailStrBuilder by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_registration_didn_t_get_the_email))
            append("  ")
            // Two spaces separate the prompt from the link. Each tap starts a new reset request
            // and observes its result with the view lifecycle owner, then shows a toast for
            // success or failure.
            setClickableText(
                getString(R.string.ow_registration_resend_it),
                {
                    loginRegisterViewModel.startPasswordReset()
                        .observe(viewLifecycleOwner) { result ->
                            when(result) {
                                is Result.Success -> {
                                    NypToast.show(requireContext(), "Email resent")
                                }

                                is Result.Failure -> {
                                    NypToast.show(requireContext(), "There was an error sending the email")
                                }
                            }
                        }
                }
            )
        }
    }


    internal fun isMembership() : Boolean = arguments?.getBoolean(ARG_IS_MEMBERSHIP, false) ?: false

    override fun initObservers() {}

    override fun initTextChangedListeners() {}

    override fun initClickListeners() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LinkMovementMethod is needed for the clickable spans to receive taps. Without it the
        // text still renders, but tapping it does nothing.
        returnLogIn.movementMethod = LinkMovementMethod.getInstance()
        returnLogIn.text = backToLoginStringBuilder

        resentEmailTxt.movementMethod = LinkMovementMethod.getInstance()
        resentEmailTxt.text = resendEmailStrBuilder
    }
}
