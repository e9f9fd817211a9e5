/*
 * Runs a social sign-in inside a WebView for the SSOProvider stored in the fragment's arguments.
 * On view creation it clears history, cache and cookies, then loads the provider's URL. The
 * WebViewClient checks each page start for the OAuth redirect and turns it into a result with
 * SsoCallbackResultFactory. It then asks LoginRegisterViewModel to log in or to finish a partial
 * registration, and one observer handles either outcome by finishing the activity. Injection in
 * onAttach must come before the view model is fetched, and the fragment must be built with
 * withProvider.
 */
package com.wellarex.nypost.comments.ui.registration.sso

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.kittinunf.result.Result
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.BlaizeApi.SSOProvider
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.api.FacebookEmailNotProvidedError
import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.ui.login.ChangeScreenFrag
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModel
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.setVisible
import javax.inject.Inject
import timber.log.Timber

class SsoWebviewFragment : Fragment(R.layout.ow_sso_login_fragment) {

    /**
     * These views are looked up on every access, not cached, so they read null before the view
     * exists or after it is destroyed, and every caller uses safe calls.
     */
    private val webView: WebView? get() = view?.findViewById(R.id.web_view)
    private val progressView: ProgressBar? get() = view?.findViewById(com.news.screens.R.id.progress_circular)
    private val loggingInLegend: LinearLayout? get() = view?.findViewById(R.id.logging_in_legend)

    /**
     * The app component fills this field in onAttach, and it must be set before
     * loginRegisterViewModel is fetched.
     */
    @Inject
    lateinit var viewModelFactory: LoginRegisterViewModelFactory
    lateinit var loginRegisterViewModel: LoginRegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NYPostApp)
            .component
            .injectSsoWebviewFragment(this)
        // This must come after the inject call, because get needs viewModelFactory; the hosting
        // activity is passed as the scope.
        loginRegisterViewModel =
            LoginRegisterViewModel.get(requireActivity(), viewModelFactory)
    }

    private val ssoWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Any progress below 100 shows the spinner and exactly 100 hides it, so 40 shows it
            // and 100 hides it.
            progressView?.setVisible(newProgress != 100)
        }
    }

    /**
     * Both branches finish the hosting activity, so every login or registration attempt ends the
     * screen whatever the result.
     */
    private val socialRegisterLoginObserver = Observer<Result<LoginRegisterResult, BlaizeNetworkException>> { result ->
        when (result) {
            is Result.Success -> {
                result.value
                activity?.finish()
            }
            is Result.Failure -> {
                val error = result.error

                // The logging-in legend is hidden so the toast does not appear over a progress
                // message.
                loggingInLegend?.setVisible(false)
                // With no context (fragment detached) no toast is shown, but the activity finish
                // below still runs.
                context?.let { context ->
                    val message = when (error) {
                        is FacebookEmailNotProvidedError -> "Registration requires a verified email. To log in with Facebook, please edit your Facebook settings to share your email with NYPost and try logging in again."
                        else -> "There was an error with the Social Login Provider"
                    }
                    NypToast.show(context, message)
                }

                activity?.finish()
            }
        }
    }

    private val showFragActivity: ChangeScreenFrag?
        get() = (activity as? ChangeScreenFrag)

    private val ssoWebViewClient: WebViewClient = object : WebViewClient() {

        // Intercepts the OAuth redirect and continues the login or partial registration in the app
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Only the part before '?' is logged, so query values never reach the log.
            Timber.d("onPageStarted Url= ${url?.substringBefore('?')}")
            // The URL is parsed as received. A parse failure, a null URL or any page that is
            // not the OAuth redirect returns early, and ordinary provider pages load normally.
            val uri: Uri = kotlin.runCatching { url?.let { Uri.parse(it) } }.getOrNull()
                ?.takeIf { isOauthRedirect(it) } ?: return

            // Only parameter names are logged, never their values.
            for (key in uri.queryParameterNames) {
                Timber.d("Parameter: Name=$key")
            }
            // A null from the factory leaves the page untouched, while any non-null result first
            // replaces the redirect page with a blank one.
            SsoCallbackResultFactory.fromUri(uri)
                ?.also { view?.loadUrl("about:blank") }
                ?.let { ssoCallBackResult ->
                    when (ssoCallBackResult) {
                        is LoginSuccess -> {
                            loggingInLegend?.setVisible(true)
                            // The call is observed with viewLifecycleOwner, so results stop
                            // arriving once the fragment's view is destroyed.
                            loginRegisterViewModel.startSocialLogin(
                                ssoCallBackResult.sessionId,
                                ssoCallBackResult.trackingId,
                                ssoProvider.provider
                            ).observe(viewLifecycleOwner, socialRegisterLoginObserver)
                        }
                        is RegisterPartial -> {
                            // A partial registration sends only the state key and the provider,
                            // with no session or tracking id.
                            loggingInLegend?.setVisible(true)
                            loginRegisterViewModel.startSocialPartialRegistration(
                                ssoCallBackResult.stateKey,
                                ssoProvider.provider
                            ).observe(viewLifecycleOwner, socialRegisterLoginObserver)
                        }
                        // A redirect the factory cannot read ends the flow like a failed login.
                        is Failure -> {
                            context?.let { NypToast.show(it, "There was an error with the Social Login Provider") }
                            activity?.finish()
                        }
                    }
                }
        }
    }

    private fun isOauthRedirect(it: Uri) =
        it.host == "nypostlogin" && it.pathSegments.contains("oauth2redirect")

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.apply {

            webChromeClient = ssoWebChromeClient
            webViewClient = ssoWebViewClient

            settings.apply {
                // The SetJavaScriptEnabled lint warning is suppressed on the method because of
                // this line.
                javaScriptEnabled = true
                domStorageEnabled = true
                // The system http.agent property is used, and the constant is only a fallback for
                // when reading it throws.
                userAgentString = runCatching {
                    System.getProperty("http.agent")
                }.getOrDefault(USER_AGENT_STRING)
            }

            // Together with the cookie removal below, this starts each sign-in without pages or
            // cookies from an earlier session.
            clearHistory()
            clearCache(true)
        }
        // The URL is loaded inside the completion callback, so the provider page opens only after
        // all cookies have been removed.
        CookieManager.getInstance()
            .removeAllCookies {
                webView?.apply {
                    Timber.d("PageStarted Url= $urlToOpen")
                    loadUrl(urlToOpen)
                }
            }
    }

    /**
     * This is resolved on first use, which is the urlToOpen read in the cookie callback, and it
     * throws IllegalArgumentException if the argument is missing or is not an SSOProvider.
     */
    private val ssoProvider: SSOProvider by lazy {
        arguments?.getSerializable(URL_TO_OPEN_PARAM) as? SSOProvider
            ?: throw IllegalArgumentException("You must set a valid SSOProvider")
    }

    private val urlToOpen: String get() = ssoProvider.url

    companion object {
        /**
         * This Bundle key holds the serialized SSOProvider itself, not a URL string.
         */
        private const val URL_TO_OPEN_PARAM = "URL_TO_OPEN_PARAM"

        /**
         * This is the only shown way to set the provider argument that ssoProvider requires.
         */
        fun withProvider(provider: SSOProvider) = SsoWebviewFragment().apply {
            arguments = bundleOf(
                URL_TO_OPEN_PARAM to provider
            )
        }

        private const val USER_AGENT_STRING =
            "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.104 Mobile Safari/537.36"
    }
}
