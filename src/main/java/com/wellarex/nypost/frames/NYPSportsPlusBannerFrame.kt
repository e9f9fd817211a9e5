/*
 * Shows a membership message whose text depends on the current user status. The factory builds the
 * frame from its params under the type key "sportsPlusBanner". The view holder factory inflates
 * the banner layout for the same view-type string that the frame returns. The ViewHolder picks the
 * message again on bind, each time the item appears, and whenever a login, register or logout
 * event arrives on the frame's event bus. The message is hidden when no text applies.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.pagesix.android.R
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.frames.params.SportsPlusBannerFrameParams
import com.wellarex.nypost.utils.setVisible

class NYPSportsPlusBannerFrame(context: Context, params: SportsPlusBannerFrameParams) :
    Frame<SportsPlusBannerFrameParams>(context, params) {
    /**
     * Must equal the string returned by ViewHolderFactory.getViewTypes, or the registry cannot
     * pair this frame with its holder.
     */
    override fun getViewType(): String =
        "NYPMembershipFrame.VIEW_TYPE"

    override fun setFrameTextStyle() {
        with(params) {
            // Both message variants are styled up front, so whichever one updateMembershipCopy
            // picks is already styled.
            listOf(userLoggedOutText, userRegisteredText).forEach {
                applyTextStylesToText(it, textStyles)
            }
        }
    }

    class Factory : FrameFactory<SportsPlusBannerFrameParams> {
        override fun make(
            context: Context,
            params: SportsPlusBannerFrameParams
        ): NYPSportsPlusBannerFrame =
            NYPSportsPlusBannerFrame(context, params)

        override fun paramClass() = SportsPlusBannerFrameParams::class.java

        /**
         * Key used to match incoming frame params to this factory.
         */
        override fun typeKey(): String = "sportsPlusBanner"
    }


    class ViewHolder(view: View) :
        FrameViewHolderRegistry.FrameViewHolder<NYPSportsPlusBannerFrame>(view) {

        private val membershipCopyView: TextView = itemView.findViewById(R.id.membership_copy)

        override fun bind(frame: NYPSportsPlusBannerFrame) {
            super.bind(frame)
            updateMembershipCopy()

            disposable.apply {
                // The subscription is collected in the holder's disposable so it can be disposed
                // along with the holder's other subscriptions.
                val d = frame.eventBus.observable().subscribe { event ->
                    if (event is OWLoginEvent || event is OWRegisterEvent || event is OWLogoutEvent) {
                        updateMembershipCopy()
                    }

                }

                this.add(d)
            }
        }

        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        /**
         * The status is read again each time the item comes into view, not only on bind.
         */
        override fun onAppear() {
            super.onAppear()
            updateMembershipCopy()
        }


        private fun updateMembershipCopy() {
            // Registration is checked first. An unregistered user gets userLoggedOutText, a
            // registered non-member gets userRegisteredText, and a valid member gets null.
            val messageText: Text? = when {
                !OWUserStatusHelper.userStatus.isRegistered() -> frame?.params?.userLoggedOutText
                !OWUserStatusHelper.userStatus.isValidMember() -> frame?.params?.userRegisteredText
                else -> null
            }
            messageText?.let { bindTextView(membershipCopyView, it) }
            // A null text, whether from a valid member or a missing frame or params, hides the
            // view instead of leaving stale copy.
            membershipCopyView.setVisible(messageText != null)
        }

    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            s: String?
        ): ViewHolder {
            val v = inflater.inflate(R.layout.frame_sports_plus_banner, parent, false)
            return ViewHolder(v)
        }

        override fun getViewTypes() = arrayOf("NYPMembershipFrame.VIEW_TYPE")
    }

    companion object
}
