/*
 * Renders the string items of a spinner-style menu so that both the closed view and each drop-down
 * row get the theme's primary background.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.utils.applyPrimaryBackground

class AuthMenuArrayAdapter(
    context: Context,
    resource: Int,
    strings: Array<String>,
    private val themeParams: LandaZoThemeParams
) : ArrayAdapter<String>(context, resource, strings) {
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)
        applyPrimaryBackground(themeParams, view, parent)
        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The closed view goes through getDropDownView, so it gets the same row layout and
        // background as the open list.
        return getDropDownView(position, convertView, parent)
    }
}
