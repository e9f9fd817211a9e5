/*
 * Renders body text that can be locked for non-members: bind fills the text view, then shows a
 * lock view when the current user is not a valid member. Bind also subscribes to the frame's event
 * bus, and login, register or logout events recompute the lock, so it updates without a rebind.
 * The holder is open, so subclasses can replace the lock view or change how its visibility is
 * decided.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.pagesix.android.R
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.frames.params.NYPBodyPremiumParams
import com.wellarex.nypost.utils.setVisible

class NYPBodyPremiumFrame(context: Context, params: NYPBodyPremiumParams) : Frame<NYPBodyPremiumParams>(context, params) {

    override fun getViewType(): String {
        return VIEW_TYPE_BODY_PREMIUM
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.body, textStyles)
    }


    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder {
            val view = inflater.inflate(R.layout.frame_body_premium, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_BODY_PREMIUM)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPBodyPremiumFrame>(itemView) {

        private val bodyTextView: TextView = itemView.findViewById(R.id.bodyTV)

        /**
         * It is nullable and open, so a subclass layout with no lock view, or with a different
         * one, can still use this bind.
         */
        protected open val premiumContentLock: View? = itemView.findViewById(R.id.premium_content_lock)

        override fun bind(frame: NYPBodyPremiumFrame) {
            super.bind(frame)
            // A null body clears the text view, so no text from an earlier bind remains.
            frame.params.body?.let { bodyText ->
                bindTextView(bodyTextView, bodyText)
            }
            if (frame.params.body == null) bodyTextView.text = null

            // Checked on every bind because holders are reused across frames and membership may
            // have changed since the last bind.
            updateLockVisibility()

            // The subscription is kept in disposable, not dropped; every event goes to
            // onUserStatusEvent, which ignores all but the three user-status events.
            disposable.add(frame.eventBus.observable().subscribe { event -> onUserStatusEvent(event) })
        }

        open fun updateLockVisibility() {
            // The lock is shown for non-members and hidden for valid members; with no lock view,
            // nothing happens.
            premiumContentLock?.setVisible(!isUserValidMember())
        }

        private fun onUserStatusEvent(event: Event) {
            if(event is OWLoginEvent || event is OWRegisterEvent || event is OWLogoutEvent){
                updateLockVisibility()
            }
        }

        /**
         * Reads the shared user status each time it is called, so the result reflects the latest
         * login state.
         */
        protected fun isUserValidMember(): Boolean = OWUserStatusHelper.userStatus.isValidMember()
    }

    internal class Factory : FrameFactory<NYPBodyPremiumParams> {
        override fun typeKey(): String {
            return TYPE_KEY
        }

        override fun paramClass(): Class<NYPBodyPremiumParams> {
            return NYPBodyPremiumParams::class.java
        }

        override fun make(context: Context, params: NYPBodyPremiumParams): Frame<NYPBodyPremiumParams> {
            return NYPBodyPremiumFrame(context, params)
        }
    }

    companion object {
        const val TYPE_KEY = "bodyPremium"

        const val VIEW_TYPE_BODY_PREMIUM = "NYPBodyPremiumFrame.VIEW_TYPE_BODY_PREMIUM"
    }
}
