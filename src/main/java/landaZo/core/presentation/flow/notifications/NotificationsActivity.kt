/*
 * Shows the notifications list for a post and opens a tapped notification's conversation page in a
 * Chrome custom tab. The view model loads the list, and the adapter renders it. A tap reaches the
 * view model through the adapter's callback, and the view model publishes the notification on
 * openNotification, which this activity observes to open the page. Injection must run before
 * super.onCreate and before any read of viewModel, because the viewModel getter needs the injected
 * factory.
 */
package landaZo.core.presentation.flow.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.model.Notification
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.openChromeCustomTab

/**
 * The SDK's notifications screen: the list of what happened to the user's comments. A tap marks
 * the notification read and opens its conversation page.
 */
class NotificationsActivity :
    BaseMvvmActivity<NotificationsViewModel>(R.layout.landazo_core_activity_notifications) {

    /**
     * Each read asks ViewModelProvider again and gets the same activity-scoped instance. It needs
     * viewModelFactory, so it can't be read before injectNotifications has run.
     */
    override val viewModel: NotificationsViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel::class.java)

    override fun getToolbarType(): ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR

    /**
     * The lambda reads viewModel only when a row is tapped, so building the adapter at
     * construction doesn't touch the factory before injection.
     */
    private val adapter = NotificationsAdapter { viewModel.onNotificationClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When coreComponent is null, nothing is injected.
        LandaZoSdkManager.getInstance().coreComponent?.injectNotifications(this)
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.landazo_core_notifications_list).apply {
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
            adapter = this@NotificationsActivity.adapter
        }
        // Each new list replaces the adapter's items whole.
        viewModel.notifications.observe { adapter.setItems(it) }
        // openNotification keeps its last value across activity recreation. Example: the user taps
        // N, the page opens, and the screen rotates. The new activity starts with retained = N.
        // The observer is handed N at once, and since N === retained the page is skipped.
        var retained = viewModel.openNotification.value
        viewModel.openNotification.observe { notification ->
            if (notification !== retained) {
                // A notification with an empty URL opens nothing. The view model still marks it
                // read.
                notification.conversationUrl.takeIf { it.isNotEmpty() }?.let { openChromeCustomTab(it) }
            }
            // Cleared after the first delivery, so any later tap opens its page, even a second tap
            // on that same N.
            retained = null
        }
        // Called after the observers are attached, and again on every recreation, so the list is
        // reloaded each time.
        viewModel.loadNotifications()
    }

    private class NotificationsAdapter(
        private val onClick: (Notification) -> Unit
    ) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

        private var items: List<Notification> = emptyList()

        /**
         * Swaps the list reference and redraws every row. There is no per-item diff.
         */
        fun setItems(items: List<Notification>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.landazo_core_item_notification, parent, false)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val notification = items[position]
            holder.itemView.findViewById<TextView>(R.id.landazo_core_notification_text).text =
                holder.itemView.context.getString(
                    if (notification.type == "like") R.string.landazo_core_like_notification_message
                    else R.string.landazo_core_reply_notification_message,
                    notification.userName
                )
            holder.itemView.findViewById<TextView>(R.id.landazo_core_notification_title).text =
                notification.articleTitle
            // The listener is set on each bind, so a recycled row reports the notification it
            // shows now.
            holder.itemView.setOnClickListener { onClick(notification) }
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        /**
         * The post id travels as the "post_id" extra, and the theme params are added as extras.
         */
        fun start(context: Context, postId: String, themeParams: LandaZoThemeParams) {
            context.startActivity(
                Intent(context, NotificationsActivity::class.java)
                    .putExtra("post_id", postId)
                    .putExtras(themeParams.toBundle())
            )
        }
    }
}
