/*
 * Shows a screen that collects an email address and requests a password-reset link. The arguments
 * bundle carries a membership flag. That flag picks the layout, the login screen the return link
 * opens, and the variant of the check-email screen. Typed text goes into the view model through
 * setEmail. The form-valid LiveData is copied into a field that decides whether the send button
 * acts. A successful request opens the check-email screen, and a failed one shows a toast.
 */
package com.wellarex.nypost.comments.ui.registration.login.reset

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.login.membership.SportsPlusLoginFragment
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.appendClickableSpan
import com.pagesix.android.R

class ResetPasswordFragment: AbsFragment() {

    companion object {
        private const val ARG_IS_MEMBERSHIP = "ARG_IS_MEMBERSHIP"

        /**
         * When the argument is omitted, the flag is stored as false, the same value isMembership
         * falls back to.
         */
        fun newInstance(isMembership: Boolean= false): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = bundleOf(
                    ARG_IS_MEMBERSHIP to isMembership
                )
            }
        }
    }

    private lateinit var resetPasswordViewModel: ResetPasswordViewModel


    /**
     * Each view is found on every access through requireView(), so it must be touched only while
     * the fragment's view exists.
     */
    private val resetPasswordText: TextView get() = requireView().findViewById<TextView>(R.id.reset_password_text)
    private val enterEmailTxt: TextView get() = requireView().findViewById<TextView>(R.id.enter_email_txt)
    private val emailInput: InputEditText get() = requireView().findViewById<InputEditText>(R.id.email_input)
    private val sendLinkBtn: ProgressButton get() = requireView().findViewById<ProgressButton>(R.id.send_link_btn)
    private val returnLogIn: TextView get() = requireView().findViewById<TextView>(R.id.return_log_in)

    /**
     * Falls back to false when there are no arguments, for example when the fragment was built
     * without newInstance.
     */
    private val isMembership: Boolean
        get() = arguments?.getBoolean(ARG_IS_MEMBERSHIP, false) ?: false

    /**
     * Membership screens use the no_dark layout variant, and all other screens use the default
     * one.
     */
    override fun getLayoutId(): Int {
        return if(isMembership) {
            R.layout.ow_reset_pass_fragment_no_dark
        } else {
            R.layout.ow_reset_pass_fragment
        }
    }

    /**
     * The custom input and button contribute their inner text views, not the wrapper views, so the
     * font lands on the visible text.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> {
        return listOf(
            Pair(resetPasswordText, "NHaasGroteskTXPro-75Bd"),
            Pair(enterEmailTxt, "NHaasGroteskTXPro-55Rg"),
            Pair(emailInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(sendLinkBtn.textView, "FuturaPT-Medium"),
            Pair(returnLogIn, "NHaasGroteskTXPro-75Bd")
        )
    }

    override fun initClickListeners() {
        sendLinkBtn.setOnClickListener(sendLinkClickListener)
    }

    override fun initObservers() {
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        resetPasswordViewModel.isValidForm().observe(viewLifecycleOwner) {
            isValidForm = it
        }
    }

    /**
     * Stays false until the first form-validity emission arrives, so clicks before then are
     * ignored.
     */
    private var isValidForm = false

    private val backToLoginClickSpan = object: ClickableSpan() {
        override fun onClick(view: View) {
            // Redraws the tapped view before navigating away.
            view.invalidate()
            val fragment = if (isMembership) {
                SportsPlusLoginFragment.newInstance()
            } else {
                LoginFragment.newInstance()
            }
            getShowFragActivity()?.showFragment(fragment)
        }
    }

    /**
     * Built lazily, so getString runs only on first access, once the fragment is attached; the
     * same builder is then reused.
     */
    private val backToLoginStringBuilder: SpannableStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            appendClickableSpan( getString(R.string.ow_reset_pass_return_to_log_in ), backToLoginClickSpan)
        }
    }

    override fun initTextChangedListeners() {
        // Watchers run in the order they were added, so this one stores the email before the next
        // one asks the view model whether it is valid.
        emailInput.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                resetPasswordViewModel.setEmail(s.toString())
            }
        })

        emailInput.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                emailInput.showError(! resetPasswordViewModel.isValidEmail())
            }
        })
    }

    /**
     * Each valid click sends a new request and attaches a new observer to the LiveData that
     * request returns.
     */
    private val sendLinkClickListener = View.OnClickListener {
        if(isValidForm) {
            sendLinkBtn.setProgress(true)
            loginRegisterViewModel.startPasswordReset(
                emailInput.editText.text.toString()
            ).observe(viewLifecycleOwner, Observer { result ->
                sendLinkBtn.setProgress(false)
                // Progress is switched off before branching, so the button resets on both success
                // and failure.
                when (result) {
                    is Result.Success -> {
                        val email = result.value
                        // Passes the membership flag on, so the check-email screen matches this
                        // screen's variant.
                        getShowFragActivity()?.showFragment(CheckEmailFragment.newInstance(isMembership))
                    }

                    is Result.Failure -> {
                        val exception = result.error
                    }
                }
                when (result) {
                    is Result.Success -> {
                        result.value
                    }

                    is Result.Failure -> {
                        // The failure's error is cast to BlaizeNetworkException, and its
                        // errorMessage becomes the toast text.
                        val networkException = result.error as BlaizeNetworkException
                        NypToast.show(requireContext(), networkException.errorMessage)
                    }
                }
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes.
        resetPasswordViewModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ClickableSpan receives taps only when the TextView uses a link movement method.
        returnLogIn.movementMethod = LinkMovementMethod.getInstance()
        returnLogIn.text = backToLoginStringBuilder

        // Sets the enter-email prompt text and its regular-weight font together.
        typefaceUtil.applyTypeface(enterEmailTxt, getString(R.string.ow_reset_pass_enter_email_nyp), "NHaasGroteskTXPro-55Rg")
    }
}
