/*
 * Builds a paywall frame for the screens framework and the view that shows it. The Factory turns
 * params registered under "paywall" into a frame, and the ViewHolderFactory inflates the paywall
 * layout for the frame's single view type. ViewHolder.bind then fills the text views from the
 * frame's params. It reads typefaceUtil, which the frame gets injected when it is constructed, to
 * set the login line's font. The login line depends on the user status at bind time: registered
 * users see a fixed member-only message, and everyone else gets a tappable log-in link. Tapping
 * the not-member container sends an event on the frame's event bus.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.analytics.OWNotSportsPlusMember
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams
import com.wellarex.nypost.utils.appendClickableSpan
import com.wellarex.nypost.utils.appendText
import com.wellarex.nypost.utils.setOnClickListenerWithDebounce
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class SportsPlusPaywallFrame(context: Context, params: SportsPlusPaywallParams) :
    Frame<SportsPlusPaywallParams>(context, params) {

    companion object {
        const val VIEW_TYPE_PAYWALL = "SportsPlusPaywallFrame.VIEW_TYPE_PAYWALL"
    }

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    /**
     * Injection runs at construction so typefaceUtil is set before any bind reads
     * frame.typefaceUtil; reading the lateinit property unset would throw.
     */
    init {
        val app = context.applicationContext as NYPostApp
        app.component.injectSportsPlusPaywallFrame(this)
    }

    /**
     * listOfNotNull drops absent params, so only the text items that exist get styled, each
     * against the same textStyles map.
     */
    override fun setFrameTextStyle() {
        listOfNotNull(
            params.bodyFrameParams?.body,
            params.title,
            params.topBullet,
            params.mediumBullet,
            params.bottomBullet,
            params.footer
        ).forEach { textStyle ->
            applyTextStylesToText(textStyle, textStyles)
        }
    }

    /**
     * Must equal the string returned by ViewHolderFactory.getViewTypes so the registry pairs this
     * frame with ViewHolder.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_PAYWALL
    }


    class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<SportsPlusPaywallFrame>(itemView) {

        private val viewToOverrideTv: TextView by lazy {
            itemView.findViewById(R.id.view_to_override)
        }
        private val loginTv: TextView by lazy {
            itemView.findViewById(R.id.log_in_txt)
        }
        private val line1Tv: TextView by lazy {
            itemView.findViewById(R.id.line1_tv)
        }
        private val line2Tv: TextView by lazy {
            itemView.findViewById(R.id.line2_tv)
        }
        private val line3Tv: TextView by lazy {
            itemView.findViewById(R.id.line3_tv)
        }
        private val notSportsMemberTv: TextView by lazy {
            itemView.findViewById(R.id.not_sports_member_tv)
        }
        private val notSportsMemberContainer: View by lazy {
            itemView.findViewById(R.id.paywall_not_member_container)
        }
        /**
         * Built once per holder on first use and reused on every later bind that shows the
         * registered-user text.
         */
        private val memberOnlyStringBuilder by lazy {
            SpannableStringBuilder("").apply {
                appendText("Member-Only Article.")
            }
        }
        /**
         * Yields the member-only string, a space, then the log-in string as a clickable span. It
         * is lazy because loginClickeableSpan is declared below; an eager initializer here would
         * run before that property is assigned.
         */
        private val loginStringBuilder by lazy {
            SpannableStringBuilder("").apply {
                append(itemContext.getString(R.string.sports_pawall_member_only))
                append(" ")
                appendClickableSpan(
                    itemContext.getString(R.string.sports_pawall_member_only_log_in),
                    loginClickeableSpan
                )
            }
        }

        /**
         * Redraws the widget, then opens the membership login screen using the item view's
         * context.
         */
        private val loginClickeableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.invalidate()
                itemContext.startActivity(LoginRegisterActivity.getMembershipLoginIntent(itemContext))
            }
        }

        /**
         * A getter rather than a stored value, so it always reads the context of the current
         * itemView.
         */
        private val itemContext: Context
            get() = itemView.context

        override fun bind(frame: SportsPlusPaywallFrame) {
            super.bind(frame)
            loginTv.apply {
                // Without LinkMovementMethod, taps on the clickable span in loginStringBuilder
                // never reach its onClick.
                movementMethod = LinkMovementMethod.getInstance()
                // The status is checked on every bind, so rebinding after the user registers
                // switches from the log-in link to the member-only text.
                text = if (OWUserStatusHelper.userStatus.isRegistered()) {
                    memberOnlyStringBuilder
                } else {
                    loginStringBuilder
                }
                isAllCaps = true
                frame.typefaceUtil.applyFont(
                    loginTv,
                    "NHaasGroteskTXPro-75Bd"
                )
            }

            // Pairs each text view with the param it shows. A null param skips its pair, so this
            // bind leaves that view's text untouched.
            val items = listOf(
                line1Tv to frame.params.topBullet,
                line2Tv to frame.params.mediumBullet,
                line3Tv to frame.params.bottomBullet,
                notSportsMemberTv to frame.params.footer,
                viewToOverrideTv to frame.params.bodyFrameParams?.body
            )

            items.forEach { pair ->
                pair.second?.let { item -> if (pair.first != null) bindTextView(pair.first, item) }
            }

            // The listener is replaced on each bind and captures the current frame, so the event
            // goes to the bus of the frame last bound.
            notSportsMemberContainer.setOnClickListenerWithDebounce {
                frame.eventBus.send(OWNotSportsPlusMember())
            }
        }
    }

    /**
     * Creates frames for params of SportsPlusPaywallParams whose type key is "paywall".
     */
    class Factory : FrameFactory<SportsPlusPaywallParams> {

        override fun make(context: Context, params: SportsPlusPaywallParams): Frame<*> {
            return SportsPlusPaywallFrame(context, params)
        }

        override fun paramClass(): Class<SportsPlusPaywallParams> {

            return SportsPlusPaywallParams::class.java
        }

        override fun typeKey(): String {
            return "paywall"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String?
        ): ViewHolder {

            // attachToRoot is false because the list attaches the row itself.
            val row = inflater.inflate(R.layout.frame_sports_plus_paywall, parent, false)
            return ViewHolder(row)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_PAYWALL)
        }
    }
}
