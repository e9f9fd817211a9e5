/*
 * Base activity that ties a view model to the toolbar, the status bar and the error toasts, and
 * passes it the post id from the launching intent. onCreate resolves conversation options, starts
 * the ad configuration and then subscribes to the view model's LiveData. Toolbar colouring gives
 * way to the theme's dark colour whenever the dark theme is on.
 */
package landaZo.core.presentation.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.showLightStatusBar
import landaZo.core.utils.setStatusBarColor

abstract class BaseMvvmActivity<VM : BaseViewModel>(layoutId: Int) : BaseActivity(layoutId) {

    protected abstract val viewModel: VM

    /**
     * Both must be assigned before onCreate runs, because advertisementManager is read there
     * whenever a post id is present.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var advertisementManager: AdvertisementManager

    /**
     * Resolved once, on first access, from the intent extra post_id, and null when that extra is
     * absent.
     */
    protected val postId: String? by lazy {
        if (intent.hasExtra("post_id")) intent.getStringExtra("post_id") else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A conversation_options bundle in the saved state takes precedence over the one in the
        // intent.
        val options = ConversationOptions.fromBundle(
            savedInstanceState?.getBundle("conversation_options")
                ?: intent.getBundleExtra("conversation_options")
        )
        if (postId != null) {
            postId?.let {
                // Without an article URL, the ad configuration is loaded with an empty string.
                val articleUrl = options.article?.url ?: ""
                advertisementManager.loadConfiguration(it, articleUrl)
                viewModel.setPostId(it)
            }
        }
        observeViewModel()

        // Lock to portrait unless the view model allows rotation
        if (viewModel.isLandscapeEnabled().not()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user is reloaded after returning from any other screen.
        viewModel.reloadCurrentUser()
    }

    private fun observeViewModel() {
        viewModel.primaryColor.observe { setToolbarColorAndStatus(it) }
        viewModel.brandColorData.observe { bgColor ->
            if (getToolbarType() == ToolbarType.DEPEND_ON_BRAND_COLOUR) {
                setToolbarColor(bgColor)
            } else {
                setToolbarColorAndStatus(ContextCompat.getColor(this, R.color.landazo_core_white))
            }
        }
        viewModel.whiteColorData.observe {
            setToolbarColorAndStatus(ContextCompat.getColor(this, R.color.landazo_core_white))
        }

        viewModel.connectionError.observe {
            Toast.makeText(this, R.string.landazo_core_error_connectivity, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun setToolbarColor(color: Int) {
        toolbar?.let { setSupportActionBar(it) }
        if (themeParams.isDark(this)) {
            applyThemeBackgroundColor()
        } else {
            setStatusBarColor(color)
            toolbar?.setBackgroundColor(color)
        }
    }

    private fun applyThemeBackgroundColor() {
        setStatusBarColor(themeParams.darkColor)
        toolbar?.setBackgroundColor(themeParams.darkColor)
    }

    /**
     * This matches setToolbarColor except that it also calls showLightStatusBar in the non-dark
     * branch.
     */
    private fun setToolbarColorAndStatus(color: Int) {
        toolbar?.let { setSupportActionBar(it) }
        if (themeParams.isDark(this)) {
            applyThemeBackgroundColor()
        } else {
            setStatusBarColor(color)
            toolbar?.setBackgroundColor(color)
            showLightStatusBar()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The saved locale is applied before super, so this activity's resources resolve in that
        // locale.
        super.attachBaseContext(LocaleManager.applySavedLocale(newBase))
    }

    override fun onBackPressed() {
        // The event is tracked before super, which may finish the activity.
        viewModel.trackOnBackPressedEvent()
        super.onBackPressed()
    }

    /**
     * The activity is the lifecycle owner, and null emissions are dropped, so callbacks only
     * receive non-null values.
     */
    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) {
        observe(
            this@BaseMvvmActivity,
            Observer {
                if (it != null) observer(it)
            },
        )
    }

    companion object
}
