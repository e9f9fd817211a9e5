package com.wellarex.nypost.comments.ui.registration.register

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.github.kittinunf.result.Result
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.appendClickableSpan

class ThanksRegisterFragment : AbsFragment() {

    /**
     * requireView() throws if the view is not yet created or already destroyed. Each access
     * looks the view up in the current layout.
     */
    private val thanksForRegistering: TextView
        get() = requireView().findViewById<TextView>(R.id.thanks_for_registering)
    private val justOneMoreStep: TextView
        get() = requireView().findViewById<TextView>(R.id.just_one_more_step)
    private val verifyRegistrationTxt: TextView
        get() = requireView().findViewById<TextView>(R.id.verify_registration_txt)
    private val didntGetEmailTxt: TextView
        get() = requireView().findViewById<TextView>(R.id.didnt_get_email_txt)

    private val loginClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            // Each tap sends a new resend request and adds another observer tied to the view
            // lifecycle, so two taps give two toasts.
            loginRegisterViewModel.resendEmailVerification().observe(viewLifecycleOwner) { result ->
                val resultMessage = when (result) {
                    is Result.Success -> "Email resent"
                    is Result.Failure -> "There was an error sending the email"
                }
                NypToast.show(requireContext(), resultMessage)
            }

        }
    }

    companion object {
        fun newInstance(): ThanksRegisterFragment =
            ThanksRegisterFragment()
    }

    override fun getLayoutId(): Int = R.layout.ow_register_thanks_fragment

    override fun initClickListeners() {

    }

    override fun initObservers() {

    }

    override fun initTextChangedListeners() {

    }

    /**
     * Each label is paired with the font name applied to it. This looks up the views, so it
     * must run only once the view exists.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> {
        return listOf(
            Pair(thanksForRegistering, "NHaasGroteskTXPro-75Bd"),
            Pair(justOneMoreStep, "NHaasGroteskTXPro-75Bd"),
            Pair(verifyRegistrationTxt, "NHaasGroteskTXPro-55Rg"),
            Pair(didntGetEmailTxt, "NHaasGroteskTXPro-75Bd")
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets a span on the "resend it" part of the "didn't get the email" label to trigger a
        //  resend action
        val builder = SpannableStringBuilder("")
        builder.append(getString(R.string.ow_registration_didn_t_get_the_email))
        // The two spaces keep the label apart from the tappable resend text.
        builder.append("  ")
        builder.appendClickableSpan(
            getString(R.string.ow_registration_resend_it),
            loginClickableSpan
        )
        // A ClickableSpan does not respond to taps unless the TextView has LinkMovementMethod.
        didntGetEmailTxt.movementMethod = LinkMovementMethod.getInstance()
        didntGetEmailTxt.text = builder
    }
}
