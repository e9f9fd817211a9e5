/*
 * Restyles the views that the LandaZo SDK hands to this delegate, choosing a look for each
 * CustomizableViewType. customizeView maps each type to a set of style values and passes them to
 * the private TextView.customize extension, which applies only the values it is given. The
 * isDarkModeEnabled flag is never read, so both modes get the same styling.
 */
package com.wellarex.nypost.comments.ui

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pagesix.android.R
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import landaZo.common.customui.CustomUIDelegate
import landaZo.common.customui.CustomizableViewType

class LandaZoCustomUiDelegate(val typefaceUtil: TypefaceUtil) : CustomUIDelegate {

    override fun customizeView(viewType: CustomizableViewType, view: View, isDarkModeEnabled: Boolean) {
        // Each text branch uses a safe cast, so a view that is not a TextView is left as it is
        // instead of throwing. Any type not listed falls through to the empty else.
        when (viewType) {
            CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW ->
                (view as? TextView)?.customize(
                    textColorRes = R.color.redNYP,
                    textSize = 16f,
                    tvPadding = 12,
                    tvGravity = Gravity.CENTER
                )

            // The login prompt and the in-conversation say control share one style: 20sp text in
            // the named font, with the comment box text color and background.
            CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW,
            CustomizableViewType.SAY_CONTROL_IN_CONVERSATION_TEXT_VIEW -> {
                (view as? TextView)?.customize(
                        textSize = 20f,
                        fontName = "NHaasGroteskTXPro-75Bd",
                        textColorRes = R.color.ow_comment_box_text_color,
                        backgroundRes = R.drawable.ow_comment_box_bg
                )
            }

            // Only the background is set here, so this branch works on any View, whether or not it
            // is a TextView.
            CustomizableViewType.SAY_CONTROL_IN_PRE_CONVERSATION_TEXT_VIEW ->
                view.setBackgroundResource(R.color.ow_comment_background)

            CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW ->
                (view as? TextView)?.customize(
                        textSize = 26f,
                        fontName = "NHaasGroteskTXPro-75Bd",
                        tvPadding = 16,
                        textColorRes = R.color.redNYP,
                        tvGravity = Gravity.CENTER
                )

            CustomizableViewType.CONVERSATION_FOOTER_VIEW ->
                (view as? TextView)?.text = ""

            else -> {

            }
        }
    }

    /**
     * Every parameter defaults to null, and each is applied only when non-null, so callers change
     * just what they name. For example, the question branch leaves the font and background as they
     * were.
     */
    private fun TextView.customize(
        textColorRes: Int? = null,
        textSize: Float? = null,
        fontName: String? = null,
        tvPadding:Int? = null,
        tvGravity: Int? = null,
        backgroundRes: Int? = null
    ) = apply {
        textColorRes?.let { setTextColor(
                ContextCompat.getColor(context,
                        it)) }
        // Sizes are in scaled pixels, so 16f follows the user's font scale setting.
        textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        fontName?.let { typefaceUtil.applyFont(this,
                it) }
        // The one value is used for all four sides, and setPadding takes raw pixels, so 12 means
        // 12px, not 12dp.
        tvPadding?.let { setPadding(it,it,it,it) }
        tvGravity?.let { gravity = it }
        backgroundRes?.let { setBackgroundResource(it) }
    }
}
