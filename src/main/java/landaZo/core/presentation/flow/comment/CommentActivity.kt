/*
 * Runs the comment-writing screen: intent extras set up the CommentViewModel's flow, the input,
 * nickname field and post button feed the view model, and its LiveData drive hints, button state,
 * progress, errors and the draft. Each text change starts a typing session and onStop ends it. A
 * posted comment opens the conversation activity for the same post and finishes this one.
 * createIntent and start build the intents this screen reads.
 */
package landaZo.core.presentation.flow.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.conversation.ConversationActivity

/**
 * The screen where a comment or a reply is written and posted. It closes once the comment is
 * posted; the conversation shows it from the cache.
 */
class CommentActivity : BaseMvvmActivity<CommentViewModel>(R.layout.landazo_core_activity_add_comment) {

    /**
     * ViewModelProvider returns the same CommentViewModel for this activity on every access, so
     * repeated reads share one instance that survives configuration changes.
     */
    override val viewModel: CommentViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(CommentViewModel::class.java)

    override fun getToolbarType(): ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModel is first read, since
        // viewModelFactory comes from it; with no core component nothing is injected.
        LandaZoSdkManager.getInstance().coreComponent?.injectComment(this)
        super.onCreate(savedInstanceState)
        val input = findViewById<EditText>(R.id.landazo_core_comment_input)
        val nickname = findViewById<EditText>(R.id.landazo_core_nickname_input)
        val postButton = findViewById<Button>(R.id.landazo_core_post_button)
        val progress = findViewById<ProgressBar>(R.id.landazo_core_post_progress)

        // Missing extras pass null, and a missing user action type falls back to ADD_COMMENT.
        viewModel.setupCommentFlow(
            intent.getParcelableExtra(EXTRA_CREATE_COMMENT_INFO),
            intent.getSerializableExtra(EXTRA_USER_ACTION_TYPE) as? UserActionEventType
                ?: UserActionEventType.ADD_COMMENT,
            intent.getParcelableExtra(EXTRA_REPLY_COMMENT_INFO),
            ConversationOptions.fromBundle(intent.getBundleExtra(EXTRA_CONVERSATION_OPTIONS))
        )
        // Only a config that is already loaded is applied here.
        viewModel.config.value?.let { viewModel.applyConfig(it) }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every change recomputes whether posting is allowed from the current text, then
                // touches the typing session.
                viewModel.updatePostEnabled(s?.toString(), 0)
                viewModel.beginTypingSession()
            }
        })
        postButton.setOnClickListener {
            // A guest asked for a nickname posts under the one typed here
            if (nickname.visibility == View.VISIBLE) viewModel.saveNickname(nickname.text.toString().trim())
            // Runs after the nickname is saved, so the submission sees it.
            viewModel.submitMessage(input.text.toString(), null, this, themeParams)
        }

        viewModel.replyHintLiveDataInstance.observe { input.hint = it }
        // The comment hint is parsed as legacy-mode HTML and a null hint becomes empty; whichever
        // of this and the reply hint emits last sets the input's hint.
        viewModel.commentHintLiveData.observe { input.hint = HtmlCompat.fromHtml(it.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        viewModel.postEnabledLiveDataInstance.observe { postButton.isEnabled = it }
        viewModel.postButtonTextLiveDataInstance.observe { postButton.text = it }
        viewModel.userRegistrationLiveDataInstance.observe { }
        // Any emission shows the nickname field; nothing here hides it again.
        viewModel.nicknameInputLiveDataInstance.observe { nickname.visibility = View.VISIBLE }
        // The text of a post that failed or waited for a login
        viewModel.draftCommentLiveDataInstance.observe { input.setText(it) }
        // Requested after the draft observer is registered, so the refreshed draft lands in the
        // input.
        viewModel.refreshDraftComment()
        viewModel.replyMessageLiveData.observe {
            findViewById<TextView>(R.id.landazo_core_reply_message).text = it
        }
        viewModel.postLoadingLiveDataInstance.observe {
            // The progress bar shows while true and is GONE otherwise.
            progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorMessageIdLiveDataInstance.observe {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        // Back to the conversation, which shows a new comment newest first or scrolls to a reply
        viewModel.postedCommentLiveDataInstance.observe { comment ->
            postId?.let {
                // Opens the conversation for the same post with the same user action type,
                // ADD_COMMENT by default; with a null postId nothing opens but the screen still
                // finishes.
                startActivity(ConversationActivity.buildCommentIntent(this, it, intent.getSerializableExtra(EXTRA_USER_ACTION_TYPE) as? UserActionEventType ?: UserActionEventType.ADD_COMMENT, comment))
            }
            finish()
        }
        viewModel.rejectedCommentLiveDataInstance.observe {
            Toast.makeText(this, R.string.landazo_core_rejected_message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onStop() {
        // Ends the typing session on every stop, including leaving for another app, before the
        // base onStop runs.
        viewModel.endTypingSession()
        super.onStop()
    }

    companion object {
        /**
         * Keys shared by createIntent and onCreate; the post id instead uses the literal post_id
         * key, which createIntent and start must both keep.
         */
        private const val EXTRA_USER_ACTION_TYPE = "userActionType"
        private const val EXTRA_CREATE_COMMENT_INFO = "create comment info"
        private const val EXTRA_REPLY_COMMENT_INFO = "reply comment info"
        private const val EXTRA_CONVERSATION_OPTIONS = "conversation_options"
        private const val EXTRA_REDIRECTION = "redirection"

        /**
         * Theme params are merged into the top level of the extras, while conversation options go
         * in as one nested bundle that onCreate reads back with fromBundle.
         */
        @Suppress("LongParameterList")
        fun createIntent(
            context: Context,
            postId: String,
            userActionType: UserActionEventType,
            createCommentInfo: CreateCommentInfo?,
            replyCommentInfo: ReplyCommentInfo?,
            isRedirection: Boolean,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions
        ): Intent = Intent(context, CommentActivity::class.java)
            .putExtra("post_id", postId)
            .putExtra(EXTRA_USER_ACTION_TYPE, userActionType)
            .putExtra(EXTRA_CREATE_COMMENT_INFO, createCommentInfo)
            .putExtra(EXTRA_REPLY_COMMENT_INFO, replyCommentInfo)
            .putExtra(EXTRA_REDIRECTION, isRedirection)
            .putExtras(themeParams.toBundle())
            .putExtra(EXTRA_CONVERSATION_OPTIONS, conversationOptions.toBundle())

        /**
         * Opens a new comment with no article header, for the post the login screen was opened
         * for.
         */
        fun start(activity: android.app.Activity) {
            // Takes the post id from the calling activity's intent and starts nothing when it is
            // absent; theme params come from that intent's extras.
            val postId = activity.intent.getStringExtra("post_id") ?: return
            activity.startActivity(
                createIntent(
                    activity,
                    postId,
                    UserActionEventType.ADD_COMMENT,
                    null,
                    null,
                    false,
                    LandaZoThemeParams.fromBundle(activity.intent.extras),
                    ConversationOptions.Builder().build()
                )
            )
        }
    }
}
