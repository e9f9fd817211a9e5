/*
 * Runs the account registration screen: each of the four text fields pushes its text into
 * RegisterFragmentViewModel through a TextWatcher and re-checks its own error state, while the
 * view model's form-validity LiveData is mirrored into isValidForm. A debounced tap on register
 * either submits the body built by the view model, then opens the thanks screen or shows a toast,
 * or flags every invalid field. The Apple, Facebook and Google buttons set the analytics sign-in
 * type, send a register-start event and open the SSO web view. registerFragmentViewModel is
 * lateinit, so initViewModel must run before any of the setup methods that read it.
 */
package com.wellarex.nypost.comments.ui.registration.register

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.github.kittinunf.result.Result
import com.pagesix.android.R
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.Type
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment
import com.wellarex.nypost.ui.WebViewActivity
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.appendClickableSpan

class RegisterFragment : AbsFragment() {

    /**
     * Each view is looked up again on every access, in the current layout. Each access must come
     * while the view exists, or requireView() throws.
     */
    private val createAccountTxt get() = requireView().findViewById<TextView>(R.id.create_account_txt)
    private val accountCreatedTxt get() = requireView().findViewById<TextView>(R.id.account_created_txt)
    private val firstNameInput get() = requireView().findViewById<InputEditText>(R.id.first_name_input)
    private val lastNameInput get() = requireView().findViewById<InputEditText>(R.id.last_name_input)
    private val emailInput get() = requireView().findViewById<InputEditText>(R.id.email_input)
    private val passwordInput get() = requireView().findViewById<PasswordEditText>(R.id.password_input)
    private val registerBtn get() = requireView().findViewById<ProgressButton>(R.id.register_btn)
    private val loginOrDivider get() = requireView().findViewById<TextView>(R.id.login_or_divider)
    private val signInApple get() = requireView().findViewById<LinearLayout>(R.id.sign_in_apple)
    private val signInAppleTv get() = requireView().findViewById<TextView>(R.id.sign_in_apple_tv)
    private val signInFacebook get() = requireView().findViewById<LinearLayout>(R.id.sign_in_facebook)
    private val signInFacebookTv get() = requireView().findViewById<TextView>(R.id.sign_in_facebook_tv)
    private val signInGoogle get() = requireView().findViewById<LinearLayout>(R.id.sign_in_google)
    private val signInGeoogleTv get() = requireView().findViewById<TextView>(R.id.sign_in_geoogle_tv)
    private val tosPrivacyTv get() = requireView().findViewById<TextView>(R.id.tos_privacy_tv)

    /**
     * Local copy of the view model's form-validity LiveData, written only by the observer in
     * initObservers. It starts false, so a tap that comes before the first emission takes the
     * error-highlighting branch instead of submitting.
     */
    private var isValidForm: Boolean = false

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var registerFragmentViewModel: RegisterFragmentViewModel

    override fun getLayoutId(): Int = R.layout.ow_register_fragment

    /**
     * Pairs each text view with a font name, using three names across the twelve views. The view
     * getters run when this is called, so it must be called while the fragment's view exists.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> {
        return listOf(
            Pair(createAccountTxt, "NHaasGroteskTXPro-75Bd"),
            Pair(accountCreatedTxt, "NHaasGroteskTXPro-75Bd"),
            Pair(firstNameInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(lastNameInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(emailInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(passwordInput.editText, "NHaasGroteskTXPro-55Rg"),
            Pair(registerBtn.textView, "FuturaPT-Medium"),
            Pair(loginOrDivider, "NHaasGroteskTXPro-75Bd"),
            Pair(signInAppleTv, "NHaasGroteskTXPro-75Bd"),
            Pair(signInFacebookTv, "NHaasGroteskTXPro-75Bd"),
            Pair(signInGeoogleTv, "NHaasGroteskTXPro-75Bd"),
            Pair(tosPrivacyTv, "NHaasGroteskTXPro-75Bd")
        )
    }

    /**
     * Tapping the log-in link swaps this screen for LoginFragment. If getShowFragActivity()
     * returns null, the tap does nothing.
     */
    private val loginClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            getShowFragActivity()?.showFragment(LoginFragment.newInstance())
        }
    }

    /**
     * Built once, on first access in onActivityCreated, and reused for the life of the fragment.
     * It reads "already have an account", then two spaces, then a "log in" range that carries
     * loginClickableSpan.
     */
    private val haveAccountStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_register_already_have_an_account))
            append("  ")
            appendClickableSpan(getString(R.string.ow_register_log_in), loginClickableSpan)
        }
    }

    /**
     * Opens the app terms URL from resources in WebViewActivity, hosted by the fragment's current
     * activity.
     */
    private val tosClickableSpan = object: ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            val intent = WebViewActivity.newIntent(activity, getString(R.string.nyp_appterms_url))
            startActivity(intent)
        }
    }

    /**
     * Same flow as tosClickableSpan, but with the privacy URL resource.
     */
    private val privacyClickableSpan = object: ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            val intent = WebViewActivity.newIntent(activity, getString(R.string.nyp_appprivacy_url))
            startActivity(intent)
        }
    }

    /**
     * Lazily builds the prompt text, a space, the clickable terms text, " & ", then the clickable
     * privacy text. Only the two appended ranges respond to taps.
     */
    private val tosAndPrivacy by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_register_tos_privacy))
            append(" ")
            appendClickableSpan(getString(R.string.ow_register_tos_text), tosClickableSpan)
            append(" & ")
            appendClickableSpan(getString(R.string.ow_register_privacy_text), privacyClickableSpan)
        }
    }

    /**
     * Debouncing filters out rapid repeat taps, so a double tap does not start two registrations.
     */
    private val registerClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            // Decided by the last value mirrored from the view model, not by re-validating the
            // fields here.
            if (isValidForm) {
                // The progress state is cleared in the observer below on every emitted result,
                // success or failure.
                registerBtn.setProgress(true)
                OWAnalyticsHelper.type = Type.Email()
                // The body is read through loginRegisterBody at tap time, so it holds the field
                // values as they are at that moment. The returned value is observed with
                // viewLifecycleOwner, so the callback stops once the view is destroyed.
                loginRegisterViewModel.startRegister(loginRegisterBody)
                    .observe(viewLifecycleOwner, {
                        registerBtn.setProgress(false)
                        when (it) {
                            is Result.Success -> {
                                getShowFragActivity()?.showFragment(ThanksRegisterFragment.newInstance())
                            }
                            is Result.Failure -> {
                                // The failure's errorMessage is shown as-is in a toast, and the
                                // user stays on this screen to retry.
                                NypToast.show(requireContext(), it.error.errorMessage)
                            }
                        }
                    })
            } else {
                // Highlight every invalid field
                firstNameInput.showError(!registerFragmentViewModel.isFistNameValid)
                lastNameInput.showError(!registerFragmentViewModel.isLastNameValid)
                emailInput.showError(!registerFragmentViewModel.isValidEmail())
                passwordInput.showError(!registerFragmentViewModel.isValidPassword())
            }
        }
    }

    /**
     * Computed on each access by calling getRegisterBody(); nothing is cached in the fragment.
     */
    private val loginRegisterBody: LoginRegisterBody
        get() = registerFragmentViewModel.getRegisterBody()

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProvider(this) scopes the view model to this fragment, so the typed values
        // survive configuration changes while the fragment instance lives.
        registerFragmentViewModel = ViewModelProvider(this).get(RegisterFragmentViewModel::class.java)
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        registerFragmentViewModel.isValidForm().observe(viewLifecycleOwner, {
            isValidForm = it
        })
    }

    override fun initClickListeners() {
        registerBtn.setOnClickListener(registerClickListener)
        // Each SSO button runs the same three steps: set the analytics type, send
        // registerStartEvent, then open SsoWebviewFragment for its provider. The type is set first
        // so the event that follows can reflect it.
        signInApple.setOnClickListener {
            OWAnalyticsHelper.type = Type.Apple()
            eventBus.send(OWAnalyticsHelper.registerStartEvent)
            getShowFragActivity()?.showFragment(SsoWebviewFragment.withProvider(BlaizeApi.SSOProvider.Apple()))
        }
        signInFacebook.setOnClickListener {
            OWAnalyticsHelper.type = Type.Facebook()
            eventBus.send(OWAnalyticsHelper.registerStartEvent)
            getShowFragActivity()?.showFragment(SsoWebviewFragment.withProvider(BlaizeApi.SSOProvider.Facebook()))
        }
        signInGoogle.setOnClickListener {
            OWAnalyticsHelper.type = Type.Google()
            eventBus.send(OWAnalyticsHelper.registerStartEvent)
            getShowFragActivity()?.showFragment(SsoWebviewFragment.withProvider(BlaizeApi.SSOProvider.Google()))
        }
    }

    /**
     * Each field gets two watchers. The first stores the text in the view model; the second, added
     * later, refreshes that field's error state.
     */
    override fun initTextChangedListeners() {
        firstNameInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // s.toString() on a null Editable yields the string "null", not an empty string.
                registerFragmentViewModel.setFirstName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        lastNameInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                registerFragmentViewModel.setLastName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        emailInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                registerFragmentViewModel.setEmail(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                registerFragmentViewModel.setPassword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // These watchers are added after the storing watchers above. When the text changes, the
        // view model therefore already holds the new value by the time validity is read here, so
        // the error updates while the user types.
        firstNameInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                firstNameInput.showError(!registerFragmentViewModel.isFistNameValid)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        lastNameInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                lastNameInput.showError(!registerFragmentViewModel.isLastNameValid)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        emailInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                emailInput.showError(!registerFragmentViewModel.isValidEmail())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                passwordInput.showError(!registerFragmentViewModel.isValidPassword())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LinkMovementMethod is needed for the ClickableSpans in this text to receive taps;
        // without it the links render but do nothing.
        accountCreatedTxt.movementMethod = LinkMovementMethod.getInstance()
        accountCreatedTxt.text = haveAccountStringBuilder
        tosPrivacyTv.movementMethod = LinkMovementMethod.getInstance()
        tosPrivacyTv.text = tosAndPrivacy
        // Puts the cursor in the first field when the screen opens.
        firstNameInput.editText.requestFocus()
    }

    companion object {
        /**
         * Takes no arguments; the screen's state lives entirely in its view model and views.
         */
        fun newInstance() = RegisterFragment()
    }

}
