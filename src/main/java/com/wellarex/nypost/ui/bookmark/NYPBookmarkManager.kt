/*
 * Stores the user's bookmarked articles as NYPArticleMetadata through the BookmarkManager base and
 * turns them into frames for the saved-articles screen. The screen comes from the injected
 * BookmarkCollectionBuilder, whose frame mapper calls back into createBookmarkedFrameFromMetadata
 * for each stored item. That method uses the article's representative frame when present and
 * otherwise builds a styled bookmarked-article frame. Each add and delete pushes a signal through
 * updateEvents, and isStored turns read failures into false.
 */
package com.wellarex.nypost.ui.bookmark

import android.app.Application
import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.ui.NCImageView
import com.news.screens.user.UserManager
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class NYPBookmarkManager(
    private val application: Application,
    gson: Gson,
    userManager: UserManager,
    appConfig: NKAppConfig,
    eventBus: EventBus,
    private val bookmarkCollectionBuilder: BookmarkCollectionBuilder,
    val typefaceUtil: TypefaceUtil
) :
    BookmarkManager(
        NYPArticleMetadata::class.java,
        gson,
        userManager,
        appConfig,
        eventBus
    ) {

    /**
     * Ids come from the built screen's frames, not the stored items, so only
     * NYPBookmarkedArticleFrameParams count; representative frames of other types and the empty
     * placeholder are left out. toSet drops repeats and keeps first-seen order, so ids a, b, a
     * give [a, b].
     */
    fun getArticleIds(): List<String> {
        return localDataCollectionScreen.frames
            .filterIsInstance(NYPBookmarkedArticleFrameParams::class.java)
            .mapNotNull { it.articleId }
            .toSet()
            .toList()
    }

    /**
     * Each call builds a new screen from the items stored at that moment.
     */
    override fun getLocalDataCollectionScreen(): CollectionScreen<CollectionScreenMetadata> {
        return bookmarkCollectionBuilder.createDefaultScreen(this)
    }

    /**
     * The signal is sent after super.add, so a listener that reads the store sees the new item.
     */
    override fun add(metadata: StoredMetadata) {
        super.add(metadata)
        (updateEvents() as PublishSubject<Any>).onNext(Any())
    }

    /**
     * As in add, the signal follows super.delete, so listeners see the item already removed.
     */
    override fun delete(id: String) {
        super.delete(id)
        (updateEvents() as PublishSubject<Any>).onNext(Any())
    }

    /**
     * The cast requires NYPArticleMetadata and throws on any other StoredArticleMetadata;
     * frameMapper filters to that type before calling here.
     */
    override fun createBookmarkedFrameFromMetadata(metadata: StoredArticleMetadata): FrameParams {
        return (metadata as NYPArticleMetadata).representativeFrame
            ?: toFrameParams(metadata)
    }

    /**
     * Falls back to `false` when the stored metadata can't be read.
     */
    override fun isStored(id: String): Boolean {
        // Any Throwable from the base lookup is logged as a warning and mapped to null, which the
        // elvis below turns into false.
        return try {
            super.isStored(id)
        } catch (th: Throwable) {
            Timber.w(th, "Failed to parse isStored() metadata. ${th.message}")
            null
        } ?: false
    }

    /**
     * Fills a bookmarked-article frame from the metadata. Title, thumbnail, date and label are set
     * only when their source value is non-null, so a missing value leaves that part of the frame
     * unset.
     */
    private fun toFrameParams(articleMetadata: NYPArticleMetadata): FrameParams {
        return NYPBookmarkedArticleFrameParams().apply {
            shareUrl = articleMetadata.shareUrl
            style = articleMetadata.bookmarkStyle
            articleId = articleMetadata.id
            imageData = articleMetadata.imageData
            type = "bookmarkedarticle"
            isShowBookmark = true
            portraitLayoutID = "default"
            landscapeLayoutID = "default"
            styleID = "article"
            nypArticleMetadata = articleMetadata

            articleMetadata.title?.let {
                title = Text().apply {
                    textStyle = TextStyle().apply {
                        fontName = typefaceUtil.fonts.titleFont
                        textColor = "#2a2a2a"
                        textColorID = "veryDarkGray"
                        fontSize = 15
                    }
                    text = it
                    // Long titles are cut to three lines.
                    maxNumberOfLines = 3
                }
            }

            articleMetadata.thumbnailUrl?.let {
                image = Image().apply {
                    url = it
                    verticalAlignment = NCImageView.VerticalAlignment.TOP
                    fillMode = NCImageView.FillMode.COVER
                }
            }

            articleMetadata.createdAt?.let {
                date = Text().apply {
                    textStyle = TextStyle().apply {
                        fontName = typefaceUtil.fonts.dateFont
                        textColor = "#7f7f7f"
                        textColorID = "greyishBrownTwo"
                        fontSize = 10
                    }
                    text = it
                }
            }

            articleMetadata.label?.let {
                label = Text().apply {
                    textStyle = TextStyle().apply {
                        fontName = typefaceUtil.fonts.labelFont
                        textColor = "#7f7f7f"
                        textColorID = "greyishBrownTwo"
                        fontSize = 10
                    }
                    text = it
                }
            }
        }
    }
}
