/*
 * Shows a Sports+ membership login form with email and password fields, Apple, Facebook and Google
 * sign-in buttons, and a reset-password link. Text watchers push each edit into
 * SportsPlusLoginFragmentViewModel, whose validity LiveData is mirrored into isValidForm. The
 * debounced login click reads that flag and either starts the member login or marks the invalid
 * fields. A successful login finishes the activity, a UserNotMemberException shows an inline
 * message built from the entered email, and other failures show a toast. View getters call
 * requireView(), so they work only while the fragment's view exists.
 */
package com.wellarex.nypost.comments.ui.registration.login.membership

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.pagesix.android.R
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.SportsPlusLoginBannerForgotPassword
import com.wellarex.nypost.comments.analytics.SportsPlusLoginPaywallForgotPassword
import com.wellarex.nypost.comments.analytics.Type
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.api.UserNotMemberException
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.reset.ResetPasswordFragment
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.appendClickableSpan
import com.wellarex.nypost.utils.appendText

class SportsPlusLoginFragment : AbsFragment() {

    /**
     * Assigned in initViewModel, and reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginFragmentViewModel: SportsPlusLoginFragmentViewModel
    /**
     * Local copy of the view model's validity LiveData, written only by the observer in
     * initObservers. It stays false until the first emission, so an early tap takes the error
     * branch.
     */
    private var isValidForm = false

    // Resolved on every access. requireView() throws if no view exists at that moment.
    private val logInTxt: AppCompatTextView
        get() = requireView().findViewById(R.id.log_in_txt)
    private val errorTxt: AppCompatTextView
        get() = requireView().findViewById(R.id.error_txt)

    private val emailInput: InputEditText
        get() = requireView().findViewById(R.id.email_input)

    private val passwordInput: PasswordEditText
        get() = requireView().findViewById(R.id.password_input)

    private val logInBtn: ProgressButton
        get() = requireView().findViewById(R.id.log_in_btn)

    private val loginOrDivider: TextView
        get() = requireView().findViewById(R.id.login_or_divider)

    private val signInApple: LinearLayout
        get() = requireView().findViewById(R.id.sign_in_apple)

    private val signInAppleTv: TextView
        get() = requireView().findViewById(R.id.sign_in_apple_tv)

    private val signInFacebook: LinearLayout
        get() = requireView().findViewById(R.id.sign_in_facebook)

    private val signInFacebookTv: TextView
        get() = requireView().findViewById(R.id.sign_in_facebook_tv)

    private val signInGoogle: LinearLayout
        get() = requireView().findViewById(R.id.sign_in_google)

    private val signInGeoogleTv: TextView
        get() = requireView().findViewById(R.id.sign_in_geoogle_tv)

    private val forgotPasswordTv: TextView
        get() = requireView().findViewById(R.id.forgot_password_tv)


    /**
     * Sends an analytics event only when OWAnalyticsHelper.from is SportsPlusBanner or
     * SportsPlusPaywall. Any other source opens the reset screen without an event, and nothing
     * happens if getShowFragActivity() returns null.
     */
    private val resetPasswordSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            val event = when (OWAnalyticsHelper.from) {
                From.SportsPlusBanner -> SportsPlusLoginBannerForgotPassword()
                From.SportsPlusPaywall -> SportsPlusLoginPaywallForgotPassword()
                else -> null
            }
            if (event != null) {
                eventBus.send(event)
            }
            // isMembership = true opens ResetPasswordFragment in its membership mode rather than
            // the default mode.
            getShowFragActivity()?.showFragment(
                ResetPasswordFragment.newInstance(
                    isMembership = true
                )
            )
        }
    }

    /**
     * Built once, on first access from onActivityCreated, when getString can resolve resources.
     * The result reads "<forgot text> <reset text>" with only the reset text clickable.
     */
    private val forgotPasswordStringBuilder: SpannableStringBuilder by lazy {
        val ssb = SpannableStringBuilder("")
        ssb.append(getString(R.string.ow_log_in_forgot_reset))
        ssb.append(" ")
        val spanText = getString(R.string.ow_log_in_reset_pass)
        ssb.appendClickableSpan(spanText, resetPasswordSpan)
        ssb
    }

    /**
     * The debounced base class takes repeated taps, so a burst of taps does not send parallel
     * login requests.
     */
    private val loginClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            if (isValidForm) {

                // Records the login method in shared OWAnalyticsHelper state, just as each SSO
                // button sets its own type before continuing.
                OWAnalyticsHelper.type = Type.Email()

                // The spinner stays on until the observed result arrives, and it is turned off
                // before the branch on success or failure.
                logInBtn.setProgress(true)
                // Every valid click adds a new observation, tied to viewLifecycleOwner, so the
                // callback is dropped once the view is destroyed.
                loginRegisterViewModel.startLogInMember(loginRegisterBody).observe(
                    viewLifecycleOwner,
                    { result ->
                        logInBtn.setProgress(false)
                        result.success { membership ->
                            requireActivity().finish()
                        }
                        result.failure { exception ->
                            exception as BlaizeNetworkException
                            // A non-member gets a persistent inline explanation next to the form.
                            // Every other network error shows only a transient toast with its
                            // errorMessage.
                            if (exception is UserNotMemberException) {
                                errorTxt.text = getErrorText(loginFragmentViewModel.getEmail())
                                errorTxt.visibility = View.VISIBLE
                            } else {
                                NypToast.show(requireContext(), exception.errorMessage)
                            }
                        }

                    }
                )
            } else {
                // Each field's error flag follows its own check, so a field that is already valid
                // has its error cleared, while an invalid field shows one.
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }
        }

    }

    private fun getErrorText(email: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder("")
        stringBuilder.appendText(email)
        stringBuilder.append(" is a free registered user. Learn more about ")
        stringBuilder.appendText("Post Sports+")
        stringBuilder.append(" memberships on our web site.")
        return stringBuilder
    }
    /**
     * Read fresh on each access, so a login sends the latest email and password that the text
     * watchers pushed into the view model.
     */
    private val loginRegisterBody: LoginRegisterBody
        get() = loginFragmentViewModel.getRegisterBody()

    override fun getLayoutId(): Int {
        return R.layout.ow_login_sports_plus_fragment
    }

    /**
     * Pairs each text view with a font name for the base class to apply. Every element goes
     * through requireView(), so this must run after the view is created.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> {
        val textViewList = listOf(
            Pair(logInTxt, "NHaasGroteskTXPro-75Bd"),
            Pair(emailInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(passwordInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(logInBtn.textView, "FuturaPT-Medium"),
            Pair(loginOrDivider, "NHaasGroteskTXPro-75Bd"),
            Pair(signInAppleTv, "NHaasGroteskTXPro-75Bd"),
            Pair(signInFacebookTv, "NHaasGroteskTXPro-75Bd"),
            Pair(signInGeoogleTv, "NHaasGroteskTXPro-75Bd"),
            Pair(forgotPasswordTv, "NHaasGroteskTXPro-75Bd"),
            Pair(errorTxt, "NHaasGroteskTXPro-75Bd")
        )

        return textViewList
    }

    /**
     * All three SSO handlers share one order: set the analytics type, send loginStartEvent, then
     * open SsoWebviewFragment for the matching provider. Navigation is skipped if
     * getShowFragActivity() returns null.
     */
    override fun initClickListeners() {

        logInBtn.setOnClickListener(loginClickListener)

        signInApple.setOnClickListener {
            OWAnalyticsHelper.type = Type.Apple()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            getShowFragActivity()?.showFragment(SsoWebviewFragment.withProvider(BlaizeApi.SSOProvider.Apple()))
        }

        signInFacebook.setOnClickListener {
            OWAnalyticsHelper.type = Type.Facebook()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            getShowFragActivity()?.showFragment(SsoWebviewFragment.withProvider(BlaizeApi.SSOProvider.Facebook()))
        }

        signInGoogle.setOnClickListener {
            OWAnalyticsHelper.type = Type.Google()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            getShowFragActivity()?.showFragment(SsoWebviewFragment.withProvider(BlaizeApi.SSOProvider.Google()))
        }

    }

    /**
     * Keeps isValidForm in step with the view model, so the click handler can check validity
     * without querying the view model.
     */
    override fun initObservers() {
        loginFragmentViewModel.isValidForm().observe(
            viewLifecycleOwner,
            { isValid ->
                isValidForm = isValid
            }
        )
    }

    /**
     * Each field gets two watchers. The first stores the new text in the view model, and the
     * second, added later, re-runs that field's validity check. Android calls watchers in the
     * order they were added, so the check sees the text just stored.
     */
    override fun initTextChangedListeners() {
        emailInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                loginFragmentViewModel.setEmail(s.toString())
            }
        })

        passwordInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                loginFragmentViewModel.setPassword(s.toString())
            }
        })

        // Must stay registered after the email-storing watcher above, or isValidEmail would check
        // the previous value.
        emailInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
            }
        })

        // Must stay registered after the password-storing watcher, for the same ordering reason.
        passwordInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProvider(this) scopes the model to this fragment, so the typed email and
        // password survive configuration changes.
        loginFragmentViewModel = ViewModelProvider(this).get(SportsPlusLoginFragmentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hidden until a UserNotMemberException fills it in the login callback.
        errorTxt.visibility = View.GONE
        // Without LinkMovementMethod the TextView does not send touch events to ClickableSpan, so
        // the reset link would not respond.
        forgotPasswordTv.movementMethod = LinkMovementMethod.getInstance()
        forgotPasswordTv.text = forgotPasswordStringBuilder
    }

    companion object {

        /**
         * Takes no arguments, because every setting comes from the view models and
         * OWAnalyticsHelper state.
         */
        fun newInstance() =
            SportsPlusLoginFragment()
    }
}
