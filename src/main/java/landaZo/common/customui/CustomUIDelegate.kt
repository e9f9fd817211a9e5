/*
 * Hook that lets an implementer restyle a View, given its CustomizableViewType and whether the
 * dark theme applies.
 */
package landaZo.common.customui

import android.view.View

interface CustomUIDelegate {
    fun customizeView(type: CustomizableViewType, view: View, isDarkTheme: Boolean)
}
