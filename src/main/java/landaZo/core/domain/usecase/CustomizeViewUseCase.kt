/*
 * Passes host views to the SDK manager so it can customize them. Each of the nine methods calls
 * customizeView with one fixed CustomizableViewType, the given view and the override flag. Only
 * the say control picks between two types.
 */
package landaZo.core.domain.usecase

import android.view.View
import android.widget.Button
import android.widget.TextView
import landaZo.common.customui.CustomizableViewType
import landaZo.core.LandaZoSdkManager

class CustomizeViewUseCase(
    private val sdkManager: LandaZoSdkManager
) {

    fun customizeCommunityGuidelinesText(textView: TextView, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.COMMUNITY_GUIDELINES_TEXT_VIEW,
            textView,
            override
        )
    }

    fun customizeCommunityQuestionText(textView: TextView, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW,
            textView,
            override
        )
    }

    fun customizeConversationFooter(frameLayout: View, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.CONVERSATION_FOOTER_VIEW,
            frameLayout,
            override
        )
    }

    fun customizeLoginPromptText(textView: TextView, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW,
            textView,
            override
        )
    }

    fun customizeNavigationTitleText(textView: TextView, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW,
            textView,
            override
        )
    }

    fun customizePreConversationHeaderCounterText(textView: TextView, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.PRE_CONVERSATION_HEADER_COUNTER_TEXT_VIEW,
            textView,
            override
        )
    }

    fun customizePreConversationHeaderText(textView: TextView, override: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.PRE_CONVERSATION_HEADER_TEXT_VIEW,
            textView,
            override
        )
    }

    /**
     * isPreConversation picks the pre-conversation type when true and the in-conversation type
     * otherwise.
     */
    fun customizeSayControlText(textView: TextView, override: Boolean, isPreConversation: Boolean) {
        sdkManager.customizeView(
            if (isPreConversation) CustomizableViewType.SAY_CONTROL_IN_PRE_CONVERSATION_TEXT_VIEW
            else CustomizableViewType.SAY_CONTROL_IN_CONVERSATION_TEXT_VIEW,
            textView,
            override
        )
    }

    /**
     * This one takes a Button rather than a TextView.
     */
    fun customizeShowCommentsButton(button: Button, override: Boolean) {
        sdkManager.customizeView(CustomizableViewType.SHOW_COMMENTS_BUTTON, button, override)
    }
}
