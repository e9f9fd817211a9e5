/*
 * Runs an email-and-password login screen that also offers Apple, Facebook and Google sign-in plus
 * links to registration and password reset. Text watchers push every edit into
 * LoginFragmentViewModel, whose form-validity LiveData is mirrored into isValidForm. The login
 * button reads that flag: it either starts the login call on loginRegisterViewModel or marks the
 * invalid fields. A login result finishes the activity on success, sends an unverified email to
 * ThanksRegisterFragment and toasts any other error. All navigation goes through
 * getShowFragActivity(), and when it returns null the tap does nothing.
 */
package com.wellarex.nypost.comments.ui.registration.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pagesix.android.R
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.Type
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.EmailNotVerifiedException
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.reset.ResetPasswordFragment
import com.wellarex.nypost.comments.ui.registration.register.RegisterFragment
import com.wellarex.nypost.comments.ui.registration.register.ThanksRegisterFragment
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.appendClickableSpan

/**
 * Every override reads views through requireView(), so the base class must call these hooks only
 * while the fragment's view exists.
 */
class LoginFragment : AbsFragment() {

    /**
     * Each view lookup calls requireView(), so these must be read only while the
     * fragment's view exists; otherwise it throws. The view is looked up again on each access,
     * so the current view is always used.
     */
    private val logInTxt: TextView get() = requireView().findViewById<TextView>(R.id.log_in_txt)
    private val dontHaveAccount: TextView get() = requireView().findViewById<TextView>(R.id.dont_have_account)
    private val emailInput: InputEditText get() = requireView().findViewById<InputEditText>(R.id.email_input)
    private val passwordInput: PasswordEditText get() = requireView().findViewById<PasswordEditText>(R.id.password_input)
    private val logInBtn: ProgressButton get() = requireView().findViewById<ProgressButton>(R.id.log_in_btn)
    private val loginOrDivider: TextView get() = requireView().findViewById<TextView>(R.id.login_or_divider)
    private val signInApple: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.sign_in_apple)
    private val signInAppleTv: TextView get() = requireView().findViewById<TextView>(R.id.sign_in_apple_tv)
    private val signInFacebook: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.sign_in_facebook)
    private val signInFacebookTv: TextView get() = requireView().findViewById<TextView>(R.id.sign_in_facebook_tv)
    private val signInGoogle: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.sign_in_google)
    private val signInGeoogleTv: TextView get() = requireView().findViewById<TextView>(R.id.sign_in_geoogle_tv)
    private val forgotPasswordTv: TextView get() = requireView().findViewById<TextView>(R.id.forgot_password_tv)
    /**
     * Assigned in initViewModel; the text watchers, the observers and loginRegisterBody all read
     * it, so reading it before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var loginFragmentViewModel: LoginFragmentViewModel
    /**
     * Holds the latest value from isValidForm(). It starts false, so a tap on the login button
     * before the LiveData first emits only shows field errors.
     */
    private var isValidForm:Boolean = false


    private val registerClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Forces the tapped TextView to redraw before the registration screen is shown.
            widget.invalidate()

            getShowFragActivity()?.showFragment(RegisterFragment.newInstance())
        }
    }

    /**
     * Built once on first access and then reused. It needs the fragment attached for getString,
     * and it is read in onActivityCreated.
     */
    private val haveAccountStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_log_in_dont_have_account))
            append("  ")
            appendClickableSpan(getString(R.string.ow_log_in_create_one), registerClickableSpan)
        }
    }

    /**
     * Read from the view model on each access, so a login always sends the email and password as
     * they were last typed.
     */
    private val loginRegisterBody: LoginRegisterBody
        get() = loginFragmentViewModel.getRegisterBody()

    private val loginClickListener = object : DebouncedOnClickListener() {

        // Runs for a tap on the login button and chooses between a network login and marking the
        // invalid fields.
        override fun onDebouncedClick(v: View) {

            if (isValidForm) {
                // Records email as the login type before the call; the social buttons set their
                // own type instead.
                OWAnalyticsHelper.type = Type.Email()

                // The spinner turns on here and turns off when the observer receives a result,
                // whether the login succeeded or failed.
                logInBtn.setProgress(true)

                // The observer is bound to viewLifecycleOwner, so a result that arrives after the
                // view is destroyed is not delivered to this screen.
                loginRegisterViewModel.startLogIn(loginRegisterBody).observe(viewLifecycleOwner) { result ->
                    logInBtn.setProgress(false)
                    // The first lambda handles success and the second handles failure.
                    result.fold(
                        { data ->
                            requireActivity().finish()
                        },
                        { error ->
                            when (error) {
                                is EmailNotVerifiedException -> {
                                    // An unverified account does not close the activity; it opens
                                    // the thanks-for-registering screen instead.
                                    getShowFragActivity()?.showFragment(ThanksRegisterFragment.newInstance())
                                }
                                else -> {
                                    NypToast.show(requireContext(), error.errorMessage)
                                }
                            }
                        }
                    )
                }
            } else {
                // showError receives the negated validity, so a valid field gets false and any
                // earlier error on it is cleared.
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }
        }
    }

    private val resetPasswordSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()

            getShowFragActivity()?.showFragment(ResetPasswordFragment.newInstance())
        }
    }

    private val forgotPasswordStringBuilder by lazy {
        SpannableStringBuilder("")
            .apply {
                append(getString(R.string.ow_log_in_forgot_reset))
                append(" ")
                appendClickableSpan(getString(R.string.ow_log_in_reset_pass), resetPasswordSpan)
            }
    }

    override fun getLayoutId() = R.layout.ow_login_fragment

    /**
     * Pairs each text view with a typeface name for the base class. Building the list reads every
     * view, so it needs the view to exist.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> {
        return listOf(
            Pair(logInTxt, "NHaasGroteskTXPro-75Bd"),
            Pair(dontHaveAccount, "NHaasGroteskTXPro-75Bd"),
            Pair(emailInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(passwordInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(logInBtn.textView, "FuturaPT-Medium"),
            Pair(loginOrDivider, "NHaasGroteskTXPro-75Bd"),
            Pair(signInAppleTv, "NHaasGroteskTXPro-75Bd"),
            Pair(signInFacebookTv, "NHaasGroteskTXPro-75Bd"),
            Pair(signInGeoogleTv, "NHaasGroteskTXPro-75Bd"),
            Pair(forgotPasswordTv, "NHaasGroteskTXPro-75Bd")
        )
    }

    override fun initClickListeners() {
        // The email login goes through the debounced listener, while the three social buttons
        // below use plain click listeners.
        logInBtn.setOnClickListener(loginClickListener)

        signInApple.setOnClickListener {
            // Sets the analytics type before the start event is sent and before the provider's web
            // sign-in opens.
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

    override fun initObservers() {
        // Copies each validity value into isValidForm. The observer is bound to the view
        // lifecycle, so it stops updating when the view is destroyed.
        loginFragmentViewModel.isValidForm().observe(viewLifecycleOwner,object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                isValidForm=t
            }
        })
    }

    override fun initTextChangedListeners() {
        // Each field has two watchers. This first one stores the text in the view model, and
        // because watchers run in the order they were added, the later validation watcher checks
        // the new value.
        emailInput.editText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginFragmentViewModel.setEmail(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        passwordInput.editText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginFragmentViewModel.setPassword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Re-checks the email after each edit. For example, if the stored email is invalid,
        // isValidEmail() returns false and showError(true) marks the field.
        emailInput.editText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Does the same for the password: the error toggles on each edit once setPassword has
        // stored the new text.
        passwordInput.editText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProvider(this) scopes the view model to this fragment, so the typed values
        // survive a configuration change.
        loginFragmentViewModel = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ClickableSpan only receives taps when the TextView has LinkMovementMethod. By this point
        // the view exists, so the view lookups are valid.
        dontHaveAccount.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // LinkMovementMethod is set on the line above before the spanned text is assigned, so
            // the "create one" span responds to taps.
            text = haveAccountStringBuilder
        }

        forgotPasswordTv.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Uses the lazily built reset-password text, whose clickable part opens
            // ResetPasswordFragment.
            text = forgotPasswordStringBuilder
        }
    }

    companion object {

        /**
         * Takes no arguments, so the new fragment needs no bundle to restore.
         */
        fun newInstance() = LoginFragment()
    }
}
