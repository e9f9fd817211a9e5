/*
 * Shows a LandaZo comment conversation for one article and acts as the SDK's login delegate.
 * Callers build the launch Intent with getIntent. onCreate injects dependencies, sets the layout
 * and toolbar, and then asks for the conversation fragment, which the callback places into the
 * comment container. The toolbar's profile image and login text depend on the user status held by
 * OWUserStatusHelper. onResume refreshes both, so they reflect a login finished on another screen.
 * Login requests from the SDK and from the toolbar all go through startLoginFlow.
 */
package com.wellarex.nypost.comments.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.setVisible
import javax.inject.Inject
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.SpotLayoutListener
import landaZo.common.login.LoginDelegate
import landaZo.common.options.Article
import landaZo.common.options.ConversationOptions
import landaZo.sdk.LandaZo

class NYPCommentsActivity : AppCompatActivity(), LoginDelegate {

    @Inject lateinit var intentHelper: NYPIntentHelper
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Read once, on first use. A missing extra throws IllegalArgumentException, and that happens
     * inside onCreate because the fragment request reads this value there.
     */
    private val conversationId by lazy {
        val conversationIdFromActivity = intent.extras?.getString(EXTRA_CONVERSATION_ID)
        conversationIdFromActivity ?: throw IllegalArgumentException("Conversation ID needs to be provided")
    }

    private val conversationTitle by lazy {
        intent.extras?.getString(EXTRA_CONVERSATION_TITLE)
    }
    private val articleURL by lazy {
        intent.extras?.getString(EXTRA_CONVERSATION_URL)
    }

    /**
     * These lazy lookups must not run before setContentView in onCreate, or findViewById finds
     * nothing.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val userProfileImage by lazy { findViewById<AppCompatImageView>(R.id.user_profile_image) }
    private val loginRegisterTxt by lazy { findViewById<TextView>(R.id.login_register_txt) }

    /**
     * The title and URL may be null if their extras were absent, and both go into Article as they
     * are. The pre-conversation list is capped at 16 comments.
     */
    private val conversationOptions by lazy {
        ConversationOptions.Builder()
                .setMaxCountOfPreConversationComments(16)
                .setArticle(Article(articleURL, "", conversationTitle , ""))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as NYPostApp)
            .component
            .injectCommentsActivity(this)
        setContentView(R.layout.activity_comments)

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // The fragment arrives through the callback rather than as a return value. The layout
        // listener ignores height changes.
        LandaZo.getConversationFragment(conversationId, conversationOptions, getSpotCallback(), getSpotLayoutListener())

        initClickListeners()
    }

    private fun initClickListeners() {
        // Registered users open the display settings page in a web view, and anyone else is sent
        // to login.
        userProfileImage.setOnClickListener {
            if (isUserRegistered()) {
                startActivity(intentHelper.createWebViewIntent(OWUserStatusHelper.displaySettingsUrl))
            } else {
                startLoginFlow(this@NYPCommentsActivity)
            }
        }
        loginRegisterTxt.setOnClickListener {
            // Records where the login started, for analytics, before the flow begins.
            OWAnalyticsHelper.from = From.CommentsLegend
            startLoginFlow(this@NYPCommentsActivity)
        }
    }

    private fun getSpotCallback(): SpotCallback<Fragment> {
        return object : SpotCallback<Fragment> {
            /**
             * Set the spot.im fragment into views
             */
            override fun onSuccess(response: Fragment) {
                // replace swaps out any fragment already in the container, so a repeated success
                // shows only the latest conversation.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.comment_frag_container, response)
                transaction.commit()
            }

            override fun onFailure(exception: SpotException) {
            }
        }
    }

    private fun getSpotLayoutListener(): SpotLayoutListener {
        return object : SpotLayoutListener {
            override fun heightDidChange(newValue: Float) {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // Set again on each resume so that the SDK sends login requests to the instance now
        // visible.
        LandaZo.setLoginDelegate(this)
        // Loads the stored profile image URL into the toolbar. When the let yields null, as it
        // does when there is no URL, the default user icon is shown instead.
        getOwUserStatus().userProfileImage?.let {
            imageLoader.loadInto(Image().apply {
                url = it
            }, userProfileImage)
        } ?: userProfileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icons_app_bar_android_user))

        // The login text is hidden once the user is registered.
        loginRegisterTxt.setVisible(!isUserRegistered())
    }

    private fun getOwUserStatus() = OWUserStatusHelper.userStatus

    private fun isUserRegistered() = getOwUserStatus().let {
        return@let it.isRegistered()
    }

    /**
     * Keeps the interface's default choice about prompting guests.
     */
    override fun shouldDisplayLoginPromptForGuests() = super.shouldDisplayLoginPromptForGuests()

    /**
     * activityContext is not used, and the login screen is always started from this activity.
     */
    override fun startLoginFlow(activityContext: Context?) {
        startActivity(intentHelper.createLoginIntent())
    }

    companion object {

        const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
        const val EXTRA_CONVERSATION_TITLE = "EXTRA_CONVERSATION_TITLE_ID"
        const val EXTRA_CONVERSATION_URL = "EXTRA_CONVERSATION_URL"

        /**
         * Builds the launch intent. Read the extras through these constants, because the title
         * key's string differs from its constant's name.
         */
        @JvmStatic
        fun getIntent(context: Context, conversationId: String, conversationTitle: String?, articleURL: String) =
                Intent(context, NYPCommentsActivity::class.java).apply {
                    putExtra(EXTRA_CONVERSATION_ID, conversationId)
                    putExtra(EXTRA_CONVERSATION_TITLE, conversationTitle)
                    putExtra(EXTRA_CONVERSATION_URL, articleURL)
                }
    }
}
