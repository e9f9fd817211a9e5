/*
 * Shows an article screen with a Sports+ paywall. Both load paths first record the first frame
 * list they see. They then cut the frames at a paywall frame when the metadata marks the article
 * as premium and the user is not a valid member, and finally drop frames marked "old-design".
 * Because the uncut list is kept, a later load for a member restores the full article. While
 * attached, the view re-runs the membership check on membership-change events from the injected
 * bus, as willAppear also does. toContainer adds cursor paging.
 */
package com.wellarex.nypost.ui.article

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.wellarex.nypost.comments.MembershipChangeChecker
import com.wellarex.nypost.comments.api.events.OWMembershipChangeEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.di.components.NYPScreenSubcomponent
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams
import com.wellarex.nypost.models.NYPArticleMetadata
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPVendorExtensions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Article View with paywall
 */

@SuppressLint("ViewConstructor")
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "unused")
class NYPArticleView constructor(
    context: Context,
    private val screenId: String,
    private val theaterId: String,
    app: App<*>?,
    callback: Consumer<ArticleScreen<*>>,
    errorCallback: Consumer<Throwable>,
    tag: String?,
    playPosition: Bundle?
) : ArticleScreenView(
    context,
    screenId,
    theaterId,
    app,
    callback,
    errorCallback,
    tag,
    playPosition
) {

    /**
     * These are set by inject through the NYP screen subcomponent. eventBus is read on attach, and
     * the other two are read in toContainer when a cursor is present. Reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var pagingRepository: TheaterRepository
    lateinit var requestParamsBuilder: RequestParamsBuilder
    lateinit var eventBus: EventBus

    /**
     * Store the original frame list (only once)
     */
    private var originalFrameList: List<FrameParams>? = null

    /**
     * Composite Disposable
     */
    private val compositeDisposable = CompositeDisposable()
    private val membershipChecker = MembershipChangeChecker()

    /**
     * Inject this view through the screen subcomponent
     */
    override fun inject() {
        (this.screenSubcomponent as NYPScreenSubcomponent).injectArticleView(this)
    }

    /**
     * Get network with paywall
     */
    override fun network(): Observable<ArticleScreen<*>> =
        super.network()
            .onErrorResumeNext(super.networkNoCache())
            .map { captureOriginalFramesNetwork(it) }
            .let { applyPaywallCut(it) }
            .let { filterOldDesignFrames(it) }

    /**
     * Get no-cache network with paywall
     */
    override fun networkNoCache(): Observable<ArticleScreen<*>> =
        super.networkNoCache()
            .map { captureOriginalFramesNoCache(it) }
            .let { applyPaywallCut(it) }
            .let { filterOldDesignFrames(it) }

    /**
     * Add membership change event subscription
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription is added after super and lives only while the view is attached. On
        // detach, clear disposes it, and because clear leaves the CompositeDisposable usable, a
        // re-attach can subscribe again.
        compositeDisposable.add(
            eventBus.observable()
                .filter { it.isMembershipChangeEvent() }
                .doOnNext { onMembershipChanged(it) }
                .subscribe()
        )
    }

    /**
     * Detach!
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
    }

    /**
     * Check membership status on appear
     */
    override fun willAppear() {
        super.willAppear()
        // Hands the inherited checkForUpdates to the checker as its callback; the same call runs
        // on each membership-change event.
        membershipChecker.checkMembershipStatus(::checkForUpdates)
        Timber.d("willAppear: Theater=$theaterId , Screen=$screenId")
    }

    /**
     * Add paging if we have a cursor
     */
    override fun toContainer(screen: ArticleScreen<*>): Container {
        val container = super.toContainer(screen)

        // This is null when the metadata is not NYPArticleMetadata or has no cursor. A non-null
        // cursor is handed to the paginator together with the theater id.
        val pageState = (screen.metadata as? NYPArticleMetadata)?.let {
            it.cursor
        }

        if (pageState != null) {
            (screen.metadata as? NYPArticleMetadata)?.cursor?.apply {
                container.enablePaging(
                    NYPArticlePaginator(
                        pagingRepository,
                        requestParamsBuilder,
                        theaterId,
                        this
                    )
                )
            }
        }

        // Runs whether or not paging was enabled: it refreshes the container's adapter, if there
        // is one, and redraws.
        container.adapter?.notifyDataSetChanged()
        container.invalidate()

        return container
    }

    /**
     * Cut the frames if the content should be paywalled
     */
    private fun cutFramesForPaywall(screen: ArticleScreen<*>): ArticleScreen<*> {
        // For readers who may see the full article, the first captured frame list is put back,
        // which undoes a cut made on an earlier load. If no list was captured, the frames are left
        // as they are.
        if (!shouldShowPaywall(screen)) {
            originalFrameList?.let { screen.frames = FrameList(it.toMutableList()) }
            return screen
        }

        // Get the third body frame, or the last one if there are fewer
        val cutFromBodyFrame = screen.frames
            .filterIsInstance<BodyFrameParams>()
            .takeIf { it.isNotEmpty() }
            ?.let { bodyFrames ->
                var index = 0
                // Advances index while a next body frame exists and index is below 2, which
                // selects the third body frame or the last one. With 5 body frames index stops at
                // 2, with 2 it stops at 1, and with 1 it stays at 0.
                for (body in bodyFrames) {
                    if (bodyFrames.getOrNull(index + 1) != null && index < 2) {
                        index++
                    }
                }
                bodyFrames[index]
            }

        // Get our cut index (frames from this index on will be removed and replaced by paywall, if possible)
        val cutIndex = cutFromBodyFrame
            ?.let { screen.frames.indexOf(it) }
            ?: screen.frames.lastIndex

        // Build the paywall frame and hand it the body frame at the cut index
        val paywallParams = findPaywallParams(screen)
            ?.apply { bodyFrameParams = screen.frames.getOrNull(cutIndex) as? BodyFrameParams }

        // Keeps the frames before the cut index. For [header, body0, image, body1, body2, body3]
        // the cut is at body2 (index 4), four frames are kept, and the paywall is given body2. If
        // there are no body frames, the last frame is cut. For an empty list, subList(0, -1)
        // throws, runCatching turns that into null, and the empty list is kept.
        val originalFrames =
            kotlin.runCatching { screen.frames.subList(0, cutIndex) }.getOrNull()
                ?: screen.frames
        val paywalledFrames = originalFrames.toMutableList()

        // The paywall params object from the metadata is mutated in place. When the metadata has
        // none, the frames are still cut and nothing replaces them.
        if (paywallParams != null) {
            paywalledFrames.add(paywallParams)
        }

        screen.frames = FrameList(paywalledFrames)

        return screen
    }

    /**
     * Filter out old-design line items
     */
    private fun filterOldDesignFrames(archieObservable: Observable<ArticleScreen<*>>): Observable<ArticleScreen<*>> {
        // Runs after the paywall cut, so the cut index also counts old-design frames. Matching
        // uses the exact version string, and the screen is changed in place and returned.
        return archieObservable
            .map { screen ->
                screen.frames
                    .filterNot { it.version == "old-design" }
                    .toMutableList()
                    .let { screen.frames = FrameList(it) }
                screen
            }
    }

    /**
     * Find a paywall params object
     */
    private fun findPaywallParams(screen: ArticleScreen<*>): SportsPlusPaywallParams? {
        return (screen.metadata as? NYPArticleMetadata)?.paywallFrame
    }

    /**
     * Check if the screen is Sports+ premium content
     */
    private fun isSportsPlusPremium(screen: ArticleScreen<*>): Boolean {
        // Returns false when the metadata is not NYPArticleMetadata or the flag is null.
        return (screen.metadata as? NYPArticleMetadata)?.sportsPlusPremium ?: false
    }

    /**
     * Set our original frame list if it's not already present
     */
    private fun captureOriginalFramesNetwork(it: ArticleScreen<*>): ArticleScreen<*> {
        setOriginalFrameList(it.frames)
        return it
    }

    /**
     * Same as the network capture; only the first capture across both load paths is kept.
     */
    private fun captureOriginalFramesNoCache(it: ArticleScreen<*>): ArticleScreen<*> {
        setOriginalFrameList(it.frames)
        return it
    }

    /**
     * Check for membership change events
     */
    private fun Event.isMembershipChangeEvent() = this is OWMembershipChangeEvent

    /**
     * Check for updates if the membership changed
     */
    private fun onMembershipChanged(event: Event) {
        membershipChecker.checkMembershipStatus(::checkForUpdates)
    }

    /**
     * Check if content should be paywalled
     */
    private fun shouldShowPaywall(screen: ArticleScreen<*>): Boolean {
        // Reads OWUserStatusHelper's status at call time, so the same screen can be cut on one
        // load and restored on the next after a membership change.
        return isSportsPlusPremium(screen) && !OWUserStatusHelper.userStatus.isValidMember()
    }

    /**
     * Set original frame list if null
     */
    private fun setOriginalFrameList(list: List<FrameParams>?) {
        if (this.originalFrameList == null) {
            // toList stores a separate copy, so later changes to the source list do not reach it.
            // A null list leaves the field null, so a later load can still capture one.
            this.originalFrameList = list?.toList()
        }
    }

    /**
     * Map the paywall frame on
     */
    private fun applyPaywallCut(observable :Observable<ArticleScreen<*>>): Observable<ArticleScreen<*>> {
        return observable.map { cutFramesForPaywall(it) }
    }

    /**
     * Get NYP-specific container info
     */
    override fun getContainerInfo(): ContainerInfo {
        // Wraps the base info with the theater id, or builds an "article" info when the base
        // returns null. It then copies section and tags from the NYP analytics vendor extension,
        // if the metadata carries one.
        return (super.getContainerInfo()?.let { NYPContainerInfo(it, theaterId) }
            ?: NYPContainerInfo("article", screenId, theaterId)).apply {
            ((screen?.metadata as? ArticleMetadata)?.vendorExtensions as NYPVendorExtensions?)?.analytics?.also {
                label = it.section
                tags = it.tags
            }
        }
    }

    /**
     * Set NYP Mapper
     */
    override fun getContainerMapper(): ContainerMapper<ArticleScreen<*>> = NYPArticleScreenContainerMapper()
}
