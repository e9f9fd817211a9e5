/*
 * Turns podcast frame parameters into one of three list layouts and wires their views to audio
 * playback. The frame picks a view type from params.style, and ViewHolderFactory inflates the
 * matching layout and holder for that type. All holders share a base that binds the title, the
 * date with remaining listening time, and the artwork. The album holder opens an article screen.
 * The audio and inline holders connect a MediaBrowserCompat on bind, build a MediaControllerCompat
 * once it connects, and on a tap replace the queue with the episode, resume from saved progress
 * and open the fullscreen player. Each bind opens a browser connection that unbind or
 * onDestroyView closes through cleanup.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.components.NYPAudioSubcomponent
import com.wellarex.nypost.frames.params.PodcastFrameParams
import com.wellarex.nypost.ui.ReadMoreTextView
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity
import com.wellarex.nypost.ui.audio.PlayEpisodeInlineEvent
import com.wellarex.nypost.ui.audio.PlayEpisodeSectionEvent
import com.wellarex.nypost.ui.audio.PodcastStateManager
import com.wellarex.nypost.ui.audio.createControllerIfConnected
import com.wellarex.nypost.ui.audio.removeAllQueueItems
import com.wellarex.nypost.ui.audio.toMediaDescription
import com.wellarex.nypost.utils.setOnDebouncedClick
import javax.inject.Inject
import timber.log.Timber

class NYPPodcastFrame(context: Context, params: PodcastFrameParams) :
    Frame<PodcastFrameParams>(context, params) {

    /**
     * Holds saved listening progress by media or episode id, and the holders read it during bind
     * and play. It is filled by the application component in init, before any holder can bind this
     * frame.
     */
    @Inject
    lateinit var podcastStateManager: PodcastStateManager

    init {
        (context.applicationContext as NYPostApp).component.injectPodcastFrame(this)
    }

    /**
     * Any other style, including null, falls to VIEW_TYPE_NOT_FOUND_ARTICLE, for which the factory
     * inflates an empty layout.
     */
    override fun getViewType(): String = when (params.style) {
            "audio" -> VIEW_TYPE_AUDIO
            "album" -> VIEW_TYPE_ALBUM
            "inline" -> VIEW_TYPE_INLINE
            else -> VIEW_TYPE_NOT_FOUND_ARTICLE
        }

    /**
     * Applies the frame's textStyles to each of the five text fields that the different layouts
     * may show.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.episodeTitle, textStyles)
        applyTextStylesToText(params.podcastTitle, textStyles)
        applyTextStylesToText(params.date, textStyles)
        applyTextStylesToText(params.summary, textStyles)
    }

    /**
     * Creates frames for the "podcast" type key and tells the framework to parse their params as
     * PodcastFrameParams.
     */
    class Factory : FrameFactory<PodcastFrameParams> {

        override fun make(context: Context, params: PodcastFrameParams): Frame<*> {
            return NYPPodcastFrame(context, params)
        }

        override fun paramClass(): Class<PodcastFrameParams> {
            return PodcastFrameParams::class.java
        }

        override fun typeKey(): String {
            return "podcast"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Unknown or null view types get a PodcastViewHolder over an empty layout. Its nullable
         * view fields stay null, so its text and image bindings do nothing, though bind still
         * connects a media browser.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder {
            return when (viewType) {
                VIEW_TYPE_AUDIO -> PodcastViewHolder(inflater.inflate(R.layout.podcast_frame_audio, parent, false))
                VIEW_TYPE_ALBUM -> AlbumViewHolder(inflater.inflate(R.layout.podcast_frame_album, parent, false))
                VIEW_TYPE_INLINE -> InlinePodcastHolder(inflater.inflate(R.layout.podcast_frame_audio_inline, parent, false))
                else -> PodcastViewHolder(inflater.inflate(R.layout.empty, parent, false))
            }
        }

        /**
         * Lists every string that getViewType can return, so each one has a holder.
         */
        override fun getViewTypes(): Array<out String> {
            return arrayOf(
                VIEW_TYPE_AUDIO,
                VIEW_TYPE_INLINE,
                VIEW_TYPE_ALBUM,
                VIEW_TYPE_NOT_FOUND_ARTICLE)
        }
    }

    /**
     * Base holder for the three layouts. Each view is looked up by id and is null when a layout
     * lacks it, in which case its binding is skipped.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPPodcastFrame>(itemView) {

        protected val titleView: TextView? = itemView.findViewById(R.id.headline_text_view)

        protected val dateView: TextView? = itemView.findViewById(R.id.date_text_view)

        private val albumPicture: ImageView? = itemView.findViewById(R.id.album_picture)

        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)
            val frameParams = frame.params

            frameParams.title?.let { title -> titleView?.let { bindTextView(it, title) } }

            frameParams.date?.let { date ->
                dateView?.let { view ->
                    val datePlusTime = Text(date)
                    // The date line gets a remaining-time suffix only when the state manager
                    // returns a position for the media id. For example, 150 seconds gives 150 / 60
                    // = 2 minutes and the plural for 2, while anything under 60 seconds gives 0.
                    val position = frame.podcastStateManager.getRemainingSeconds(frameParams.media?.id)
                    position?.let {
                        val currentMinutes = position.toInt() / 60
                        val timeRemaining = itemView.context.resources.getQuantityString(
                                R.plurals.podcast_frame_remaining_time, currentMinutes, currentMinutes)
                        timeRemaining?.let {
                            // A duration already at the end of the text, as matched by timeRegex,
                            // is removed before the remaining time is appended, so the suffix
                            // takes its place rather than following it.
                            datePlusTime.text = datePlusTime.text?.replace(timeRegex, "") + timeRemaining
                        }
                    }
                    bindTextView(view, datePlusTime)
                }
            }

            frameParams.thumbnail?.let { thumbnail ->
                albumPicture?.let { picture ->
                    addImageRequest(frame.imageLoader.loadInto(thumbnail, picture, object : ImageLoader.CallBack {
                        // Layout is requested once the image arrives; a failed load only logs and
                        // leaves the picture unchanged.
                        override fun onSuccess() = requestLayout()
                        override fun onFailure() {
                            Timber.d("Error loading: " + thumbnail.url + ".")
                        }
                    }))
                }
            }
        }

        companion object {
            // Matches a trailing duration such as "00:12:34" or "12 min"
            private val timeRegex = Regex("((\\d{2}:\\d{2}:\\d{2})|(\\d{1,} \\w*)$)")
        }
    }

    /**
     * Album tiles open the episode's article instead of playing it, and a null id makes the tap do
     * nothing.
     */
    class AlbumViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)
            itemView.setOnDebouncedClick {
                frame.params.id?.let {
                    // The id is passed both as a one-element list and on its own.
                    frame.router.goToScreen(itemView.context,
                            listOf(it),
                            frame.colorStyles,
                            it,
                            "podcasts",
                            "article",
                            "",
                            null)
                }
            }
        }
    }

    open class PodcastViewHolder(itemView: View) : ViewHolder(itemView) {
        private val summaryView: ReadMoreTextView? = itemView.findViewById(R.id.summary_text_view)
        private val playButton: ImageButton? = itemView.findViewById(R.id.play_icon)
        private val playTappableView: View? = itemView.findViewById(R.id.play_icon_tappable)
        /**
         * The browser and controller exist only between bind and cleanup, and the controller is
         * created only after the browser reports a connection.
         */
        private var mediaBrowser: MediaBrowserCompat? = null
        private var mediaController: MediaControllerCompat? = null

        /**
         * Filled from the audio subcomponent at the start of each bind, before the browser is
         * created.
         */
        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper
        /**
         * Shared tap handler for the play controls, title and date. The section event is sent
         * whenever media is present, even when startPlayback returns early because the browser is
         * not yet connected.
         */
        private val onPlayClick = {
            frame?.let { frame ->
                startPlayback(frame.params)
                val media = frame.params.media
                if (media != null) {
                    frame.eventBus.send(PlayEpisodeSectionEvent(media.title.text))
                }
            }

            Unit
        }

        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)
            val context = itemView.context.applicationContext as NYPostApp
            (context.audioSubcomponent() as NYPAudioSubcomponent).injectPodcastViewHolder(this)

            // A new browser is built and connected on every bind, and connectionCallback then
            // creates the controller. Until the connection completes, startPlayback returns
            // without playing.
            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply { connect() }

            frame.params.summary?.let { summary ->
                summaryView?.let { view ->
                    view.contentClickListener = contentClickListener
                    view.expandClickListener = expandClickListener
                    view.getTextView().text = summary.text
                    // Expansion state is read from params here and written back by
                    // expandClickListener, so it survives the view being recycled and bound again.
                    view.isExpanded = frame.params.textExpanded
                }
            }

            // listOfNotNull drops views missing from the layout, so only the views that are
            // present get the debounced handler.
            listOfNotNull(playButton, playTappableView, titleView, dateView).forEach { view ->
                view.setOnDebouncedClick { onPlayClick() }
            }
        }

        /**
         * Disconnects the browser and detaches controllerCallback. Both fields are nulled, so a
         * later startPlayback sees no connection, and calling cleanup again does nothing further.
         */
        fun cleanup() {
            mediaBrowser?.run {
                disconnect()
                mediaBrowser = null
            }

            mediaController?.unregisterCallback(controllerCallback)
            mediaController = null
        }

        /**
         * Both onDestroyView and unbind call cleanup, so the connection is released by whichever
         * of them ends the holder's use first.
         */
        override fun onDestroyView() {
            super@PodcastViewHolder.onDestroyView()
            cleanup()
        }

        private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()

                // controllerCallback is passed here and is the same instance that cleanup later
                // unregisters.
                mediaController = mediaBrowser?.createControllerIfConnected(itemView.context, controllerCallback)
            }
        }

        protected fun startPlayback(params: PodcastFrameParams) {
            // Playback and the fullscreen player start only while the browser is connected;
            // otherwise the call returns at once.
            if (mediaBrowser?.isConnected != true) return

            frame?.let { frame ->
                play()

                // The fullscreen activity opens only for episodes with media, right after playback
                // was started on the controller.
                params.media?.let { media ->
                    itemView.context?.let { context ->
                        val intent = AudioFullscreenPlayerActivity.createIntentWithMedia(context, media)
                        context.startActivity(intent)
                    }
                }
            }
        }

        private fun play() {
            frame?.let { frame ->
                frame.params.media?.let { item ->
                    mediaController?.let { controller ->
                        controller.transportControls.stop()
                        // stop and removeAllQueueItems clear the current episode, so the queue
                        // holds only this item when prepare runs. The seek follows prepare, so the
                        // position applies to the new item.
                        controller.removeAllQueueItems()

                        controller.addQueueItem(item.toMediaDescription())

                        controller.transportControls.prepare()

                        // Resume from the saved position unless the episode was fully played
                        val savedState = frame.podcastStateManager.findState(frame.params.id)?.let { if (it.remainingSeconds == 0) null else it }
                        // A seek is issued only when there is saved state to resume from, and
                        // play() below runs in every case.
                        savedState?.let { controller.transportControls?.seekTo(it.progress) }
                        controller.transportControls?.play()
                    }
                }
            }
        }

        /**
         * Tapping the summary text starts playback, but unlike onPlayClick it sends no
         * PlayEpisodeSectionEvent.
         */
        private val contentClickListener = View.OnClickListener {
            onContentClick()
        }

        private fun onContentClick() {
            frame?.let { startPlayback(it.params) }
        }

        private val expandClickListener = View.OnClickListener {
            onExpandClick()
        }

        private fun onExpandClick() {
            frame?.params?.let { params ->
                summaryView?.let { params.textExpanded = it.isExpanded }
            }
        }

        /**
         * A no-op callback kept in a field, so the instance registered with the controller is the
         * same one that cleanup unregisters.
         */
        private val controllerCallback = object : MediaControllerCompat.Callback() {}

        override fun unbind() {
            super.unbind()
            cleanup()
        }
    }

    /**
     * Inline layout that adds module, podcast and episode titles. A tap anywhere on the item
     * starts playback and sends PlayEpisodeInlineEvent, while the inherited play controls still
     * send the section event.
     */
    class InlinePodcastHolder(itemView: View) : PodcastViewHolder(itemView) {

        private val moduleTitle: TextView? = itemView.findViewById(R.id.module_title)
        private val podcastTitle: TextView? = itemView.findViewById(R.id.podcast_title)
        private val episodeTitle: TextView? = itemView.findViewById(R.id.episode_title)

        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)

            val params = frame.params
            params.title?.let { title -> moduleTitle?.let { bindTextView(it, title) } }
            params.podcastTitle?.let { title -> podcastTitle?.let { bindTextView(it, title) } }
            params.episodeTitle?.let { title -> episodeTitle?.let { bindTextView(it, title) } }

            itemView.setOnDebouncedClick {
                startPlayback(params)

                val media = params.media
                if (media != null) {
                    frame.eventBus.send(PlayEpisodeInlineEvent(media.title.text))
                }
            }
        }
    }

    companion object {
        @JvmStatic val VIEW_TYPE_AUDIO = "NYPPodcastFrame.VIEW_TYPE_AUDIO"
        @JvmStatic val VIEW_TYPE_INLINE = "NYPPodcastFrame.VIEW_TYPE_INLINE"
        @JvmStatic val VIEW_TYPE_ALBUM = "NYPPodcastFrame.VIEW_TYPE_ALBUM"
        @JvmStatic val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPPodcastFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"
    }
}
