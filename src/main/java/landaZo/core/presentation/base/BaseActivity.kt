/*
 * Gives screens a base that applies a theme read from intent extras, inflates an optional layout,
 * and looks up a back button and toolbar by ids that subclasses can override. Message behavior is
 * delegated: it gets this activity as context on each resume, and destroy() is called on it on
 * every stop.
 */
package landaZo.core.presentation.base

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.behavior.MessageBehavior
import landaZo.core.presentation.behavior.MessageBehaviorImpl
import landaZo.core.utils.getThemeId

abstract class BaseActivity(
    private val layoutId: Int,
    messageBehavior: MessageBehavior = MessageBehaviorImpl()
) : AppCompatActivity(), MessageBehavior by messageBehavior {

    protected open var backButton: ImageView? = null
    protected open var toolbar: Toolbar? = null
    protected var themeParams: LandaZoThemeParams = LandaZoThemeParams.getDefault()
        private set

    protected abstract fun getToolbarType(): ToolbarType

    protected open fun getBackButtonId(): Int = R.id.ivBack

    protected open fun getToolbarId(): Int = R.id.landazo_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeParams = LandaZoThemeParams.fromBundle(intent.extras)
        // The theme is set before inflation so the layout below uses the theme taken from the
        // extras.
        setTheme(themeParams.getThemeId(this))
        // With a layoutId of zero or less, inflation is skipped and subclasses can set their own
        // content.
        if (layoutId > 0) {
            setContentView(layoutId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        setContext(this)
    }

    override fun onStop() {
        super.onStop()
        destroy()
    }

    /**
     * Views are looked up after every inflation, and an id that is not found gives null, which
     * skips the click wiring.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        backButton = findViewById(getBackButtonId())
        toolbar = findViewById(getToolbarId())

        backButton?.setOnClickListener {
            onBackPressed()
        }
    }
}
