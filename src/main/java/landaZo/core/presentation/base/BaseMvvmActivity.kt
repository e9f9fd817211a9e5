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
import landaZo.core.utils.setLightStatusBar
import landaZo.core.utils.setStatusBarColor

/**
 * Base activity that ties a view model's LiveData to toolbar and status bar colours and passes the
 * post id to ads and the view model.
 */
abstract class BaseMvvmActivity<VM : BaseViewModel>(layoutId: Int) : BaseActivity(layoutId) {

    protected abstract val viewModel: VM

    /**
     * Both must be assigned before onCreate. onCreate uses them when a post id is present, and an
     * unset lateinit throws there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var advertisementManager: AdvertisementManager

    /**
     * Read once from the "post_id" intent extra. It is null when the extra is absent.
     */
    protected val postId: String? by lazy {
        if (intent.hasExtra("post_id")) intent.getStringExtra("post_id") else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = ConversationOptions.fromBundle(
            savedInstanceState?.getBundle("conversation_options")
        )
        if (postId != null) {
            postId?.let {
                // An empty URL is passed when the options carry no article.
                val articleUrl = options.article?.url ?: ""
                advertisementManager.loadConfiguration(it, articleUrl)
                viewModel.setupPostId(it)
            }
        }
        observeViewModel()

        // Lock to portrait unless the view model allows rotation
        if (viewModel.isRotationEnabled().not()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    private fun observeViewModel() {
        viewModel.getToolbarColorLiveData().observe { setToolbarColorAndStatus(it) }
        viewModel.getBrandColorLiveData().observe { bgColor ->
            if (toolbarType == ToolbarType.DEPEND_ON_BRAND_COLOUR) {
                setToolbarColor(bgColor)
            } else {
                setToolbarColorAndStatus(ContextCompat.getColor(this, R.color.landazo_core_white))
            }
        }
        viewModel.getDefaultToolbarColorLiveData().observe {
            setToolbarColorAndStatus(ContextCompat.getColor(this, R.color.landazo_core_white))
        }

        viewModel.getConnectivityErrorLiveData().observe {
            Toast.makeText(this, R.string.landazo_core_error_connectivity, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun setToolbarColor(color: Int) {
        getToolbar()?.let { setSupportActionBar(it) }
        // Dark mode ignores the given colour and uses the theme background instead.
        if (themeParams.isDarkModeEnabled(this)) {
            applyThemeBackgroundColor()
        } else {
            setStatusBarColor(this, color)
            getToolbar()?.setBackgroundColor(color)
        }
    }

    private fun applyThemeBackgroundColor() {
        setStatusBarColor(this, themeParams.getBackgroundColor())
        getToolbar()?.setBackgroundColor(themeParams.getBackgroundColor())
    }

    private fun setToolbarColorAndStatus(color: Int) {
        getToolbar()?.let { setSupportActionBar(it) }
        if (themeParams.isDarkModeEnabled(this)) {
            applyThemeBackgroundColor()
        } else {
            setStatusBarColor(this, color)
            getToolbar()?.setBackgroundColor(color)
            // The light status bar is set only here, never in setToolbarColor.
            setLightStatusBar(this)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the context before creation makes resources resolve in the locale chosen by
        // LocaleManager.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onBackPressed() {
        // The view model is told first, because super may finish the activity.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    /**
     * Observation is tied to this activity's lifecycle. Null emissions are dropped, so observers
     * only receive non-null values.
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
