/*
 * Connects a MediaSessionCompat to a player through MediaSessionConnector.
 * createMediaSessionConnector must run first: it installs an optional control dispatcher, a queue
 * editor and a timeline-based queue navigator. The editor and navigator share one
 * MediaModelTransform to convert between session descriptions and player media items. connect then
 * gives that connector a player, along with a playback preparer built for the same player.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.sylavel.newskit.audio.api.MediaModelTransform

open class MediaSessionConnectorHelperImpl(protected val transform: MediaModelTransform): MediaSessionConnectorHelper {
    /**
     * The default null leaves the connector's own control dispatcher in place. A subclass returns
     * a dispatcher to replace it.
     */
    protected open fun createControlDispatcher(): ControlDispatcher? = null

    override fun createMediaSessionConnector(mediaSession: MediaSessionCompat): MediaSessionConnector {
        return MediaSessionConnector(mediaSession).apply {
            createControlDispatcher()?.let {
                setControlDispatcher(it)
            }
            setQueueEditor(createQueueEditor())
            setQueueNavigator(createQueueNavigator(mediaSession))
        }
    }

    /**
     * A new PlaybackPreparer is created on each connect and bound to the player passed here.
     */
    override fun connect(connector: MediaSessionConnector, player: Player) {
        connector.setPlayer(player)
        connector.setPlaybackPreparer(createPlaybackPreparer(player))
    }

    protected open fun createQueueNavigator(mediaSession: MediaSessionCompat): MediaSessionConnector.QueueNavigator = QueueNavigator(mediaSession, transform)

    protected open fun createQueueEditor(): MediaSessionConnector.QueueEditor = QueueEditor(transform)

    protected open fun createPlaybackPreparer(player: Player): MediaSessionConnector.PlaybackPreparer = PlaybackPreparer(player)

    open class PlaybackPreparer(protected val player: Player): MediaSessionConnector.PlaybackPreparer {
        // Only ACTION_PREPARE is reported as supported, so onPrepare is the preparer's only entry
        // point that acts.
        override fun getSupportedPrepareActions(): Long {
            return PlaybackStateCompat.ACTION_PREPARE
        }

        // Returning false reports that the custom command was not handled here.
        override fun onCommand(player: Player, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            return false
        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {

        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {

        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {

        }

        // playWhenReady is set before prepare so that, when requested, playback starts as soon as
        // the player becomes ready.
        override fun onPrepare(playWhenReady: Boolean) {
            player.playWhenReady = playWhenReady
            player.prepare()
        }
    }

    protected open class QueueEditor(protected val transform: MediaModelTransform): MediaSessionConnector.QueueEditor {

        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {
            transform.toMediaItem(description).let {
                val state = player.playbackState
                // A player with mediaItemCount equal to 0, or one that has ended or is idle, takes the
                // item through setMediaItem. Any other player takes it through addMediaItem.
                if (player.mediaItemCount == 0 || state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                    // setMediaItem replaces the whole list. For example, an ended player holding
                    // items A, B and C keeps only the new item D, which then starts the queue
                    // afresh.
                    player.setMediaItem(it)
                } else {
                    player.addMediaItem(it)
                }
            }
        }

        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat, index: Int) {
            // The index is passed to the player unchanged, and no playback-state check is made on
            // this path.
            player.addMediaItem(index, transform.toMediaItem(description))
        }

        override fun onCommand(player: Player, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            return false
        }

        /**
         * The description is converted and compared with each queued item by equality, in order.
         * Only the first match is removed, so with a queue of A, B, A, removing A drops index 0
         * and keeps the later A. No match, or an empty queue, changes nothing.
         */
        override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
            transform.toMediaItem(description).let { target ->
                val count = player.mediaItemCount
                if (count > 0) {
                    for (i in 0 until count) {
                        if (player.getMediaItemAt(i) == target) {
                            player.removeMediaItem(i)
                            return
                        }
                    }
                }
            }
        }
    }

    protected open class QueueNavigator(protected val mediaSession: MediaSessionCompat, protected val transform: MediaModelTransform): TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat? {
            // The window index is used directly as the media item index, and the session
            // description is rebuilt from that item through the transform.
            return transform.toMediaDescription(player.getMediaItemAt(windowIndex))
        }
    }
}
