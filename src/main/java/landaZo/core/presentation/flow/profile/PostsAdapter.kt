/*
 * Lists a user's posts in a RecyclerView with two row kinds, post rows and a loading row. Both
 * kinds live in one list, and a single shared PostLoader is appended by addLoader and taken out by
 * removeLoader. getItemViewType tells the kinds apart by checking for PostLoader, and
 * onCreateViewHolder inflates the matching layout. The user name and avatar URL come from the
 * setters and are read at bind time for every post row.
 */
package landaZo.core.presentation.flow.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.R
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostLoader
import landaZo.core.domain.model.PostReply
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.showArticleImage
import landaZo.core.utils.showAvatarImage
import landaZo.core.view.ResizableTextView

/**
 * Adapter that show user's posts.
 */
class PostsAdapter(private val errorHandler: LandaZoErrorHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var posts: ArrayList<Post> = ArrayList()

    /**
     * One instance is reused for every add and remove, so removeLoader finds it by indexOf. If it
     * was added twice, each removeLoader call takes out only the first copy.
     */
    private var loader = PostLoader.newInstance()

    private var userName = ""

    private var userImageUrl = ""

    /**
     * Neither setter notifies the adapter, so rows already on screen keep the old value until they
     * are rebound.
     */
    fun setUserImageUrl(it: String) {
        userImageUrl = it
    }

    fun setUserName(it: String) {
        userName = it
    }

    /**
     * Add posts to end of list.
     *
     * @param posts Posts to add to the list.
     */
    fun addPosts(posts: List<Post>) {
        // Appends after everything already present, including a loader row still in the list, then
        // redraws all rows.
        this.posts.addAll(posts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = posts.size

    override fun getItemViewType(position: Int): Int {
        // For example, with three posts followed by the loader, position 3 gives TYPE_LOADER and
        // positions 0 to 2 give TYPE_POST.
        return when (posts[position]) {
            is PostLoader -> TYPE_LOADER
            else -> TYPE_POST
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_POST -> {
                val postView = LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_post,
                    parent, false
                )
                PostsViewHolder(postView)
            }
            else -> {
                val loaderView = LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_loader,
                    parent, false
                )
                LoaderViewHolder(loaderView)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The loader is itself a Post, since it is stored in this list, but its holder is a
        // LoaderViewHolder, so nothing is bound for it.
        when (val post = posts[position]) {
            is Post -> {
                when (holder) {
                    is PostsViewHolder -> holder.bind(post)
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Remove the [PostLoader] item from data set.
     */
    fun removeLoader() {
        val position = posts.indexOf(loader)
        // indexOf returns -1 when no loader is present, so the call does nothing.
        if (position >= 0) {
            posts.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Add the [PostLoader] item to the end of data set.
     */
    fun addLoader() {
        posts.add(loader)
        // With ten posts, the loader lands at index 10, which is the size minus one after the add.
        notifyItemInserted(posts.size - 1)
    }

    inner class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class PostsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val maxLines = 4

        private val formatHelper = FormatHelper()

        fun bind(post: Post) {
            itemView.findViewById<TextView>(R.id.landazo_core_title).text =
                buildHeaderText(post)
            itemView.findViewById<TextView>(R.id.landazo_core_time).text =
                formatHelper.formatTimeAgo(itemView.context, post.time)
            val commentView = itemView.findViewById<ResizableTextView>(R.id.landazo_core_comment)
            commentView.landaZoErrorHandler = errorHandler
            commentView.setCollapsibleText(post.comment, maxLines)
            itemView.findViewById<TextView>(R.id.landazo_core_article_description).text =
                post.articleDescription
            // Every row shows the same avatar from userImageUrl rather than a per-post image.
            itemView.context.showAvatarImage(
                userImageUrl,
                itemView.findViewById<ImageView>(R.id.landazo_core_user_image)
            )
            itemView.context.showArticleImage(
                post.articleImageUrl,
                itemView.findViewById<ImageView>(R.id.landazo_core_article_image)
            )
        }

        private fun buildHeaderText(post: Post): String {
            // Comments get the posted text with userName, replies also name the user replied to,
            // and any other Post gets an empty header.
            return when (post) {
                is PostComment -> itemView.context.getString(R.string.landazo_core_posted, userName)
                is PostReply -> itemView.context.getString(
                    R.string.landazo_core_replied_to,
                    userName,
                    post.replyToUserName
                )
                else -> ""
            }
        }
    }

    companion object {
        /**
         * These are the values returned by getItemViewType, and onCreateViewHolder treats anything
         * but TYPE_POST as the loader.
         */
        private const val TYPE_POST = 0
        private const val TYPE_LOADER = 1
    }
}
