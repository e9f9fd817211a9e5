/*
 * Hosts the login screen by sending every user action to LoginViewModel as a call and turning each
 * value the ViewModel emits into a view change, a browser tab, the nickname dialog or navigation.
 * onCreate injects dependencies, applies the theme, wires the list and listeners, then subscribes
 * to the ViewModel. A deeplink that arrives with the launch intent or a later intent reaches the
 * ViewModel from onResume. The screen finishes itself after a refresh succeeds, or after it starts
 * the comment screen once a display name is set.
 */
package landaZo.core.presentation.flow.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.comment.CommentActivity
import landaZo.core.utils.makeLinks
import landaZo.core.utils.openChromeCustomTab

/*
Enables the User to perform login, adhering to the MVVM pattern.
Displays the login screen i.e. an appIcon & title, networks buttons, display name dialog, poweredBy text and poweredBy logo
*/
class LoginActivity : BaseMvvmActivity<LoginViewModel>(R.layout.landazo_core_activity_login) {

    /**
     * ViewModelProvider returns the instance already stored for this activity, so each read of
     * this getter yields the same ViewModel.
     */
    override val viewModel: LoginViewModel
        get() = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

    private val adapter: LoginAdapter = LoginAdapter()
    /**
     * Lazy, so the dialog is built on its first use in setupViewListeners, during onCreate.
     */
    private val nicknameDialog: NicknameDialog by lazy { NicknameDialog(this) }
    override fun getToolbarType(): ToolbarType = ToolbarType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before init and observeViewModel read
        // viewModel.
        LandaZoSdkManager.getInstance().coreComponent?.injectLogin(this)
        super.onCreate(savedInstanceState)
        init()
        observeViewModel()
        viewModel.onScreenViewed()
    }

    override fun onDestroy() {
        // The ViewModel is told before super.onDestroy tears the activity down.
        viewModel.onLoginScreenClosed()
        super.onDestroy()
    }

    companion object {
        /**
         * Packs the post id under "post_id" and the theme params into the extras, then starts the
         * screen from the given context.
         */
        fun start(context: Context, postId: String, themeParams: LandaZoThemeParams) {
            Intent(context, LoginActivity::class.java).apply {
                putExtra("post_id", postId)
                putExtras(themeParams.toBundle())
            }.run(context::startActivity)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the handleIntentData call in the onResume that follows
        // reads the new intent's data and not the launch intent's.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the intent data is cleared once handled, so each deeplink reaches
        // the ViewModel only once.
        handleIntentData()
    }

    private fun handleIntentData() {
        intent.data?.let {
            intent.data = null
            viewModel.onDeeplinkReceived(it)
        }
    }

    private fun observeViewModel() {
        viewModel.logoDrawable.observe { appIcon: Drawable ->
            findViewById<ImageView>(R.id.landazo_login_app_icon).background = appIcon
        }
        viewModel.titleText.observe { title: String ->
            findViewById<TextView>(R.id.landazo_login_title).text = title
        }
        viewModel.termsUrl.observe { termsUrl: String ->
            openChromeCustomTab(termsUrl)
        }
        viewModel.privacyUrl.observe { privacyPolicyUrl: String ->
            openChromeCustomTab(privacyPolicyUrl)
        }
        viewModel.socialUrl.observe { loginUrl: String ->
            openChromeCustomTab(loginUrl)
        }
        viewModel.networks.observe { networks: List<LandaZoConnect> ->
            adapter.setItems(networks)
        }
        // The logo is tinted white on a dark theme and black otherwise, matching getTextColor.
        viewModel.logo.observe { logo: Logo ->
            setLogo(logo)
            findViewById<ImageView>(R.id.landazo_login_logo).setColorFilter(ContextCompat.getColor(this, getTextColor()))
        }
        viewModel.refreshSuccess.observe {
            finish()
        }
        // The comment screen is started before finish, so the login screen does not stay on the
        // back stack.
        viewModel.displayNameSet.observe {
            CommentActivity.start(this)
            finish()
        }
        // The progress bar shows while a deeplink is processed and is hidden again only by
        // loginFailure.
        viewModel.deeplinkLoading.observe {
            findViewById<ProgressBar>(R.id.landazo_login_loading).visibility = View.VISIBLE
        }
        viewModel.loginFailure.observe {
            findViewById<ProgressBar>(R.id.landazo_login_loading).visibility = View.GONE
        }
        viewModel.errorMessage.observe { errorMessage: String ->
            Toast.makeText(baseContext, errorMessage, Toast.LENGTH_LONG).show()
        }
        // The config is passed straight back to the ViewModel, which derives the terms, privacy
        // and screen setup from it.
        viewModel.config.observe { config: Config? ->
            viewModel.applyTermsAndPrivacy(config)
            viewModel.setupScreenConfiguration(config)
        }
        viewModel.registrationRequired.observe {
            findViewById<TextView>(R.id.landazo_core_comment_as_guest).visibility = View.VISIBLE
        }
        viewModel.displayNameNeeded.observe {
            nicknameDialog.show()
        }
    }

    /**
     * Returns a color resource id, not a color value, so callers must resolve it with
     * ContextCompat.getColor.
     */
    private fun getTextColor() = themeParams.isDark(this).let { isDarkTheme ->
        if (isDarkTheme) R.color.landazo_core_white else R.color.landazo_core_black
    }

    private fun applyDarkTheme() = with(themeParams) {
        // Must run before the list is bound, because the adapter reads its dark flag only when it
        // binds a row and does not refresh rows already shown.
        adapter.enableDarkTheme()
        findViewById<TextView>(R.id.landazo_core_comment_as_guest).setBackgroundResource(R.drawable.landazo_core_bg_login_button_dark)
        findViewById<View>(R.id.landazo_login_background).background = ColorDrawable(darkColor)
    }

    private fun setLogo(logo: Logo) {
        findViewById<TextView>(R.id.landazo_login_powered_by).text = logo.poweredByText
        findViewById<ImageView>(R.id.landazo_login_logo).setImageDrawable(logo.logoIcon)
    }

    private fun applyThemeIfDark() {
        if (themeParams.isDark(this)) {
            applyDarkTheme()
        }
    }

    private fun setupViewListeners() {
        // Each link text is paired with a listener, and every listener only reports the click to
        // the ViewModel.
        findViewById<TextView>(R.id.landazo_login_terms_privacy_policy).makeLinks(
            getString(R.string.landazo_core_login_terms) to View.OnClickListener { viewModel.onTermsClicked() },
            getString(R.string.landazo_core_login_privacy_policy) to View.OnClickListener { viewModel.onPrivacyClicked() })

        adapter.setListener(object : LoginAdapter.LoginAdapterListener {
            override fun onNetworkSelected(network: LandaZoConnect) {
                viewModel.onNetworkSelected(network)
            }
        })

        findViewById<TextView>(R.id.landazo_core_comment_as_guest).setOnClickListener { viewModel.onDisplayNameRequested() }

        // The dialog hands over an already trimmed nickname.
        nicknameDialog.setPositiveButtonListener { nickname ->
            viewModel.setNickname(nickname)
        }

        nicknameDialog.setNegativeButtonListener {
            viewModel.onAddDisplayNameClosed()
        }
    }

    private fun init() {
        // The theme is applied before the RecyclerView gets the adapter, so the first bound rows
        // already use the dark background.
        applyThemeIfDark()
        setupRecyclerView()
        setupViewListeners()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.landazo_login_recycler_view).apply {
            adapter = this@LoginActivity.adapter
            layoutManager = LinearLayoutManager(this@LoginActivity)
        }
    }
}
