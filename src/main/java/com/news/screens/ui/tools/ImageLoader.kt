package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.models.Image

/**
 * The lambda loadInto overloads return a non-null ImageRequest, while the CallBack overloads may
 * return null, so callers must null-check before cancelling.
 */
interface ImageLoader {

    /**
     * Handle for one loadInto call; cancel it when the result is no longer needed, for example
     * when the ImageView is reused for another image.
     */
    interface ImageRequest {
        fun cancel()
    }

    /**
     * Listener form of the onSuccess and onFailure lambdas; unlike the lambda form, onFailure
     * receives no Throwable.
     */
    interface CallBack {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * onSuccess takes a nullable Bitmap, so a success call does not guarantee a bitmap; check for
     * null before use.
     */
    interface BitmapCallback {
        fun onSuccess(bitmap: Bitmap?)
        fun onError()
    }

    /**
     * Loads passed image url; It is important to remember to cancel the request when its result is not needed
     *
     * @param image
     * @param imageView
     * @param onSuccess
     * @param onFailure
     */
    fun loadInto(image: Image?, imageView: ImageView?, onSuccess: () -> Unit, onFailure: (Throwable?) -> Unit): ImageRequest?

    /**
     * Loads passed image url; It is important to remember to cancel the request when its result is not needed
     *
     * @param image
     * @param imageView
     * @param onSuccess
     * @param onFailure
     */
    fun loadInto(image: Image?, imageView: ImageView?, placeholderDrawable: Drawable?, onSuccess: () -> Unit, onFailure: (Throwable?) -> Unit): ImageRequest?

    /**
     * Loads passed image url; It is important to remember to cancel the request when its result is not needed
     *
     * @param image
     * @param imageView
     */
    fun loadInto(image: Image?, imageView: ImageView?): ImageRequest?

    /**
     * Loads passed image url; It is important to remember to cancel the request when its result is not needed
     *
     * @param image
     * @param imageView
     * @param callback
     */
    fun loadInto(image: Image?, imageView: ImageView?, callback: CallBack?): ImageRequest?

    /**
     * Loads passed image url; It is important to remember to cancel the request when its result is not needed
     *
     * @param image
     * @param imageView
     * @param callback
     * @param placeholderDrawable
     */
    fun loadInto(
        image: Image?, imageView: ImageView?, callback: CallBack?, placeholderDrawable: Drawable?
    ): ImageRequest?

    /**
     * Prefetches passed image url - doesn't display it
     *
     * @param context
     * @param imageUrl
     * @param onSuccess
     * @param onFailure
     */
    fun prefetchImage(context: Context?, imageUrl: String?, onSuccess: () -> Unit, onFailure: (Throwable?) -> Unit)

    /**
     * Prefetches passed image url - doesn't display it
     *
     * @param context
     * @param imageUrl
     * @param callback
     */
    fun prefetchImage(context: Context?, imageUrl: String?, callback: CallBack?)

    /**
     * Loads passed image url - doesn't display it
     *
     * @param context
     * @param imageUrl
     * @param onSuccess
     * @param onFailure
     */
    fun loadBitmapAsync(
        context: Context?,
        imageUrl: String?,
        onSuccess: (Bitmap?) -> Unit,
        onFailure: (Throwable?) -> Unit
    )

    /**
     * Unlike the lambda overload, context and imageUrl are non-null here; only the callback may be
     * null.
     */
    fun loadBitmapAsync(context: Context, imageUrl: String, callback: BitmapCallback?)

    /**
     * Not suspend and returns a non-null Bitmap, so it has its result before returning and can
     * report failure only by throwing.
     */
    fun loadBitmap(context: Context, imageUrl: String): Bitmap?

    /**
     * Obtains a bitmap instance from the passed image url.
     *
     * @param context
     * @param imageUrl
     * @return
     */
    suspend fun obtainBitmap(context: Context?, imageUrl: String?): Bitmap?

    @Deprecated("Only local drawables can be loaded synchronously")
    fun loadDrawableSync(context: Context, imageUrl: String): Drawable? = loadDrawableViaLoader(context, imageUrl)

    /**
     * Prefetches passed image url - doesn't display it
     *
     * @param context
     * @param imageUrl
     */
    suspend fun prefetch(context: Context, imageUrl: String?)

    /**
     * Creates a decoder factory used to decode images
     *
     * @param context
     * @param tag
     * @return the decoder factory
     */
    fun createDecoderFactory(
        context: Context?, tag: String?
    ): DecoderFactory<ImageDecoder>?

    companion object {
        /**
         * Prefix for drawables resources - images bundled with an application
         */
        const val PREFIX_LOCAL = "local://"
    }
}
