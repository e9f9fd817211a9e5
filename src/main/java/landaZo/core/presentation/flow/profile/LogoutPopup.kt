package landaZo.core.presentation.flow.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.presentation.flow.conversation.AuthMenuArrayAdapter

/**
 * Popup window for Logout option.
 *
 * @param context [Context] in which the window was created
 * @param underView View under which the window will appear
 * @param themeParams [LandaZoThemeParams]
 */
class LogoutPopup(
    context: Context,
    underView: View,
    themeParams: LandaZoThemeParams
) : ListPopupWindow(context) {

    /**
     * Create new instance of [LogoutPopup]
     */
    init {
        anchorView = underView
        width = context.resources.getDimensionPixelOffset(R.dimen.landazo_core_auth_menu_width)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Needs width set first. Shifts the popup left so its right edge meets the right edge of
        // an anchor of profile anchor size: width 200 and anchor 40 give offset -160.
        horizontalOffset = -(width - context.resources.getDimensionPixelOffset(
            R.dimen.landazo_core_profile_anchor_size
        ))
        setAdapter(
            AuthMenuArrayAdapter(
                context,
                R.layout.landazo_core_item_drop_down,
                arrayOf(context.getString(R.string.landazo_core_logout)),
                themeParams
            )
        )
        // Modal, so the popup takes focus while it is shown.
        isModal = true
        // Any item click runs the listener if one is set, then always dismisses the popup.
        setOnItemClickListener { _, _, _, _ ->
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * Listener to call when option Logout was clicked.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
