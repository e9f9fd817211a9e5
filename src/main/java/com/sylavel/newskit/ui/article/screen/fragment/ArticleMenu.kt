/*
 * Article menu that adds bookmark and share actions on top of the collection menu. onScreenLoaded
 * records the screen's metadata and container info. onStateUpdated then syncs the bookmark icon
 * and share visibility once both the menu and the article exist. Save toggles the stored bookmark
 * through BookmarkManager, shows a toast, updates the icon and posts a BookmarkEvent. Share builds
 * its content from the same recorded metadata.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import android.content.Context
import android.view.MenuItem
import android.widget.Toast
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu

open class ArticleMenu(
    textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    barStyleApplier: BarStyleApplier
) : CollectionMenu(textScaleCycler, barStyleApplier) {

    /**
     * This is null until onScreenLoaded runs, and save taps are ignored while it is null.
     */
    var currentArticle: StoredArticleMetadata? = null
    var containerInfo: ContainerInfo? = null

    override var showsBackButton: Boolean = true

    /**
     * requireContext throws when the fragment is not attached.
     */
    protected val context: Context
        get() = fragment.requireContext()

    override val menuRes = R.menu.article_menu

    override fun handleItemSelected(item: MenuItem) {
        // The parent handles its own items first, and ids not matched below are ignored here.
        super.handleItemSelected(item)
        when (item.itemId) {
            R.id.save_action -> handleSaveAction()
            R.id.menu_item_share -> handleShareAction()
        }
    }

    protected open fun handleSaveAction() {
        val articleId = currentArticle?.id ?: return
        // This is read once before storage changes, so the toast, icon and event all follow the
        // same flip. Example: if the article is already stored, it is deleted, the
        // bookmark_removed toast shows, the empty icon is set and the event carries false.
        val alreadyStored = bookmarkManager.isStored(articleId)
        if (alreadyStored) {
            bookmarkManager.delete(articleId)
        } else {
            bookmarkManager.add(currentArticle!!)
        }
        val toastId = if (alreadyStored) R.string.bookmark_removed else R.string.article_saved
        Toast.makeText(
            context,
            context.getString(toastId),
            Toast.LENGTH_SHORT
        ).show()
        toggleBookmarkedButton(!alreadyStored)
        // The event is sent only when container info is known, but storage and the icon are
        // already updated either way.
        containerInfo?.let {
            eventBus.send(BookmarkEvent(it, !alreadyStored))
        }
    }

    protected open fun handleShareAction() {
        // This needs containerInfo and currentArticle to be non-null. initShareItem hides the item
        // unless containerInfo and shareUrl are present. The shared text is "title: shareUrl".
        ArticleShareContent.Builder(fragment.requireActivity(), containerInfo!!)
            .setTitle(currentArticle!!.title)
            .setText("${currentArticle!!.title}: ${currentArticle!!.shareUrl}")
            .setThumbnailUrl(currentArticle!!.thumbnailUrl)
            .create()
            .startShare()
    }

    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
        super.onScreenLoaded(screen, screenView)
        // The cast throws for any screen that is not an ArticleScreen.
        currentArticle = StoredArticleMetadata(screen as ArticleScreen<*>)
        containerInfo = screenView.containerInfo
    }

    override fun onStateUpdated() {
        super.onStateUpdated()
        // Waits until both exist, because initShareItem dereferences currentArticle.
        if (menu != null && currentArticle != null) {
            initBookmarkItem()
            initShareItem()
        }
    }

    open protected fun toggleBookmarkedButton(bookmarked: Boolean) {
        val bookmarkItem = menu?.findItem(R.id.save_action)
        bookmarkItem?.let {
            it.setIcon(
                if (bookmarked) R.drawable.ic_bookmark
                else R.drawable.ic_bookmark_border
            )
            it.setTitle(
                if (bookmarked) R.string.remove_bookmark
                else R.string.bookmark
            )
            // The bar style is applied again after the icon and title change, when bar styling is
            // on.
            if (isApplyBarStyle) {
                barStyleApplier.applyBarStyleToMenuItem(it, fragment)
            }
        }
    }

    protected open fun initBookmarkItem() {
        currentArticle?.id?.let {
            toggleBookmarkedButton(bookmarkManager.isStored(it))
        }
    }

    protected open fun initShareItem() {
        menu?.findItem(R.id.menu_item_share)?.apply {
            // Sharing is offered only when there is both a URL and container info, which
            // handleShareAction dereferences.
            isVisible = currentArticle!!.shareUrl != null && containerInfo != null
        }
    }
}
