/*
 * Shows an animated GIF as one frame in a list of frames, built from GifFrameParams by the nested
 * Factory and displayed by a ViewHolder that ViewHolderFactory inflates. On bind, the holder
 * downloads the file through Glide on the frame's high-priority scheduler, wraps it in a
 * GifDrawable and hands it over on the main thread. The isAutoPlay and isLooping params then
 * decide whether it starts and how often it loops. Visibility changes, taps on the play button and
 * taps on the image then start, pause or stop it. The stoppedPlaying flag records an explicit
 * stop, so the GIF does not restart when it scrolls back into view.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.annimon.stream.Optional
import com.bumptech.glide.Glide
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.GifFrameParams
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import timber.log.Timber

open class GifFrame(context: Context, params: GifFrameParams) : Frame<GifFrameParams>(context, params) {

    open class Factory : FrameFactory<GifFrameParams> {
        override fun typeKey(): String = "gif"

        override fun paramClass(): Class<GifFrameParams> = GifFrameParams::class.java

        override fun make(context: Context, params: GifFrameParams): Frame<*> = GifFrame(context, params)
    }

    override fun setFrameTextStyle() {
        //NO-OP
    }

    /**
     * The same constant is returned by ViewHolderFactory.getViewTypes, which links this frame to
     * that holder factory.
     */
    override fun getViewType(): String = VIEW_TYPE_GIF

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.gif_frame, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_GIF)
    }

    companion object {
        private const val VIEW_TYPE_GIF = "GifFrame.VIEW_TYPE_GIF"
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<GifFrame>(itemView), AnimationListener {

        private var imageView: ImageView? = itemView.findViewById(R.id.gif_frame_view)
        private var playButton: ImageView? = itemView.findViewById(R.id.btn_play)
        private var gifDrawable: GifDrawable? = null
        private val viewGroup: ViewGroup?

        private var stoppedPlaying: Boolean = false

        // Built after the views above are looked up
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap + mapOf("image" to assignAccessibility(imageView), "playButton" to assignAccessibility(playButton))

        init {
            // The root of gif_frame must be a RelativeLayout or this cast throws; start, pause and
            // stop look up the play button through this group.
            viewGroup = itemView as RelativeLayout?
        }

        override fun bind(frame: GifFrame) {
            super.bind(frame)
            // A tap always replays with loopCount 0, which GifDrawable treats as looping forever;
            // removing the listener keeps onAnimationCompleted from stopping it again, even on a
            // non-looping frame.
            playButton?.setOnClickListener {
                if (gifDrawable == null) {
                    Timber.d("Click triggered but the gif drawable is null, skipping.")
                    return@setOnClickListener
                }

                gifDrawable?.removeAnimationListener(this@ViewHolder)
                gifDrawable?.loopCount = 0
                start()
            }

            imageView?.setOnClickListener { stop() }

            // GifObservable blocks while downloading, so it runs off the main thread; errors are
            // only logged by GifSubscriber.
            disposable.add(
                    GifObservable.instance.call(frame, itemView)
                            .subscribeOn(frame.schedulersProvider!!.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { gifDrawable -> GifSubscriber().onSuccess(gifDrawable) }, Consumer { throwable -> GifSubscriber().onError(throwable) })
            )
        }

        override fun unbind() {
            super.unbind()
            imageView?.setImageDrawable(null)
            // Disposing cancels a pending download; the emitter checks isDisposed and then skips
            // delivering to an unbound holder.
            disposable.dispose()
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            // Visibility can change before the download finishes; in that case onGifReady alone
            // decides whether playback starts.
            if (gifDrawable == null) {
                Timber.d("onVisibilityChange called but gifDrawable is null, skipping.")
                return
            }
            if (visible) {
                // pause does not set stoppedPlaying, so a GIF hidden while playing resumes, but
                // one stopped by a tap or by completion stays stopped.
                if (!stoppedPlaying) {
                    start()
                }
            } else {
                pause()
            }
        }

        override fun needsVisibleObserver(): Boolean = true

        override fun needsLifeCycle(): Boolean = true

        override fun onAnimationCompleted(loopNumber: Int) {
            // The listener is added only for autoplay frames that do not loop, with loopCount 1.
            // Such a GIF plays once, lands here and stops, which brings the play button back.
            if (frame?.params?.isLooping == false) {
                stop()
            }
        }

        private class GifObservable {

            fun call(frame: GifFrame, itemView: View): Single<GifDrawable> = Single.create { subscriber ->
                val imageUrl = Optional.ofNullable(frame.params.image)
                                .map(Image::url)
                                .orElse(null)
                var gifUri: Uri? = null
                if (imageUrl != null) {
                    gifUri = frame.imageUriTransformer.transform(imageUrl)
                }
                // get() blocks until Glide has the file on disk; an exception thrown here is
                // passed to the Single's onError rather than crashing.
                val gifResource = Glide.with(itemView).asFile().load(gifUri).submit().get() // Synchronous
                if (!subscriber.isDisposed) {
                    subscriber.onSuccess(GifDrawable(gifResource))
                }
            }

            companion object {
                /**
                 * The shared instance holds no state, so every holder can use it.
                 */
                val instance = GifObservable()
            }
        }

        private inner class GifSubscriber : SingleObserver<GifDrawable> {
            override fun onSubscribe(d: Disposable) {  }

            override fun onSuccess(gifDrawable: GifDrawable) {
                onGifReady(gifDrawable)
                requestLayout()
            }

            override fun onError(e: Throwable) {
                // Only logged, a failed gif download must not crash.
                Timber.e(e, "Error loading gif")
            }
        }

        private fun onGifReady(gifDrawable: GifDrawable?) {
            // The drawable is stored and shown before the frame check, so the image appears even
            // if playback setup is skipped.
            this.gifDrawable = gifDrawable
            imageView?.setImageDrawable(gifDrawable)
            if (frame == null) {
                Timber.d("onGifReady called but frame is null, skipping.")
                return
            }
            if (this.gifDrawable == null) {
                Timber.d("onGifReady called but gifDrawable is null, skipping.")
                return
            }

            val params: GifFrameParams = frame!!.params

            // For example, with isAutoPlay true and isLooping false, loopCount is 1 and this
            // holder listens for completion. With isAutoPlay false, stop shows the play button and
            // sets stoppedPlaying, so later visibility changes do not start it.
            if (params.isAutoPlay) {
                gifDrawable?.let {
                    if (params.isLooping) {
                        it.loopCount = 0
                    } else {
                        it.loopCount = 1
                        it.addAnimationListener(this)
                    }
                }
                start()
            } else {
                stop()
            }
        }

        private fun pause() {
            // The play button is shown even when there is no drawable to pause.
            gifDrawable?.pause() ?: Timber.d("pause called but gifDrawable is null, not pausing.")
            viewGroup?.findViewById<View>(R.id.btn_play)?.visibility = View.VISIBLE
        }

        private fun start() {
            // Clearing the flag lets later visibility changes resume playback.
            stoppedPlaying = false
            gifDrawable?.start() ?: Timber.d("start called but gifDrawable is null, not starting.")
            //Hides play button
            viewGroup?.findViewById<View>(R.id.btn_play)?.visibility = View.GONE
            viewGroup?.isFocusable = false

        }

        private fun stop() {
            // Setting the flag keeps onVisibilityChange from restarting the GIF until start is
            // called again.
            stoppedPlaying = true
            gifDrawable?.stop() ?: Timber.d("stop called but gifDrawable is null, not stopping.")
            viewGroup?.findViewById<View>(R.id.btn_play)?.visibility = View.VISIBLE
        }
    }
}
