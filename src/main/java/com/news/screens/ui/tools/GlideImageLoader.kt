/*
 * Loads images through Glide as bitmaps in four ways: blocking, through callbacks, into an
 * ImageView, or as suspending calls. Every path builds its request with createGlideRequest, which
 * passes the URL through imageUriTransformer and applies the shared diskCacheStrategy. Callback
 * loads wrap the caller's lambdas in BitmapRequestListenerBase or BitmapRequestListener, which
 * report Glide failures as ImageLoaderException. The suspend functions are built on
 * loadBitmapAsync and prefetchImage, and most entry points check isContextDestroyed before any
 * request starts.
 */
package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.errors.imageloader.ImageLoaderException
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

open class GlideImageLoader(
    protected val imageUriTransformer: ImageUriTransformer,
    protected val diskCacheStrategy: DiskCacheStrategy
) : ImageLoader {


    override fun createDecoderFactory(context: Context?, tag: String?): DecoderFactory<ImageDecoder>? {
        // The elvis return exits with null before Glide.with runs, so a factory is only built for
        // a non-null context.
        return GlideDecoderFactory(tag, Glide.with(context ?: return null))
    }

    /**
     * Blocks the caller until the submitted future yields the bitmap through get(); a destroyed
     * context, or any exception raised while building or waiting, gives null instead, and the
     * exception is logged.
     */
    override fun loadBitmap(context: Context, imageUrl: String): Bitmap? =
        if (isContextDestroyed(context)) {
            Timber.d("Error trying to start an image load for a destroyed activity using Glide")
            null
        } else {
            try {
                createGlideRequest(context, imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

    /**
     * A null callback drops both outcomes, and onError gets no Throwable, so the failure's cause
     * is lost here.
     */
    override fun loadBitmapAsync(context: Context, imageUrl: String, callback: ImageLoader.BitmapCallback?) {
        loadBitmapAsync(
            context = context,
            imageUrl = imageUrl,
            onSuccess = { callback?.onSuccess(it) },
            onFailure = { callback?.onError() }
        )
    }

    override fun loadBitmapAsync(
        context: Context?,
        imageUrl: String?,
        onSuccess: (Bitmap?) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        // The branches are tried in order. After the first one, context and imageUrl are
        // smart-cast to non-null, and a blank URL such as "  " reaches else rather than starting a
        // load.
        when {
            context == null || imageUrl == null ->
                onFailure(ImageLoaderException("loadBitmapAsync called without a context or an imageUrl"))
            isContextDestroyed(context) ->
                onFailure(ImageLoaderException("Error trying to start an image load for a destroyed activity using Glide"))
            // skipMemoryCache is true, so the bitmap is neither read from nor stored in the memory
            // cache. The listener returns false, so Glide's own handling of the result goes on
            // after the lambdas run.
            imageUrl.isNotBlank() ->
                createGlideRequest(
                    context = context,
                    imageUrl = imageUrl,
                    skipMemoryCache = true
                ).listener(BitmapRequestListenerBase(onSuccess, onFailure))
                    .submit()
            else -> {
                Timber.d("loadBitmapAsync called with an invalid imageUrl: $imageUrl")
                onFailure(ImageLoaderException("loadBitmapAsync called with an invalid imageUrl: $imageUrl"))
            }
        }
    }

    /**
     * Both outcomes are ignored through empty lambdas.
     */
    override fun loadInto(image: Image?, imageView: ImageView?) = loadInto(image, imageView, {}, {})

    override fun loadInto(image: Image?, imageView: ImageView?, callback: ImageLoader.CallBack?) =
        loadInto(image, imageView, callback, null)

    override fun loadInto(image: Image?, imageView: ImageView?, onSuccess: () -> Unit, onFailure: (Throwable?) -> Unit) =
        loadInto(image, imageView, null, onSuccess, onFailure)

    override fun loadInto(
        image: Image?,
        imageView: ImageView?,
        callback: ImageLoader.CallBack?,
        placeholderDrawable: Drawable?
    ) =
        loadInto(
            image = image,
            imageView = imageView,
            placeholderDrawable = placeholderDrawable,
            onSuccess = { callback?.onSuccess() },
            onFailure = { callback?.onFailure() }
        )


    /**
     * When image or imageView is null, the URL is blank or the context is destroyed, this returns
     * null without starting a load and without calling onSuccess or onFailure.
     */
    override fun loadInto(
        image: Image?,
        imageView: ImageView?,
        placeholderDrawable: Drawable?,
        onSuccess: () -> Unit,
        onFailure: (Throwable?) -> Unit
    ): ImageLoader.ImageRequest? {
        if (image == null || imageView == null) {
            return null
        }
        val imageSrc = image.url
        if (imageSrc.isBlank()) {
            return null
        }

        val context = imageView.context

        if (isContextDestroyed(context)) {
            Timber.d("Error trying to start an image load for a destroyed activity using Glide")
            return null
        }
        // The image's params are applied to an NCImageView before the request is built.
        if (imageView is NCImageView) {
            imageView.applyImageParams(image)
        }

        // Only this path passes the image's width and height on to imageUriTransformer, and it
        // keeps the memory cache because skipMemoryCache defaults to false. clearOnDetach ties the
        // request to the view's attachment, and the returned target is wrapped together with the
        // context.
        return createGlideRequest(context, imageSrc, image.width, image.height)
            .apply(RequestOptions.placeholderOf(placeholderDrawable))
            .listener(BitmapRequestListener(onSuccess, onFailure))
            .into(imageView)
            .clearOnDetach()
            .run {
                GlideImageRequest(context, this)
            }
    }

    /**
     * As with loadBitmapAsync, a null callback drops both outcomes, and the Throwable is not
     * handed on.
     */
    override fun prefetchImage(context: Context?, imageUrl: String?, callback: ImageLoader.CallBack?) {
        prefetchImage(
            context = context,
            imageUrl = imageUrl,
            onSuccess = { callback?.onSuccess() },
            onFailure = { callback?.onFailure() }
        )
    }

    override fun prefetchImage(
        context: Context?,
        imageUrl: String?,
        onSuccess: () -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        when {
            context == null || imageUrl == null ->
                onFailure(ImageLoaderException("prefetchImage called without a context or an imageUrl"))
            isContextDestroyed(context) ->
                onFailure(ImageLoaderException("Error trying to start an image load for a destroyed activity using Glide"))
            // Runs the same checks as loadBitmapAsync but at LOW priority, with a listener whose
            // success callback takes no bitmap. Since the memory cache is skipped, any reuse of
            // the fetched image depends on the disk cache strategy.
            imageUrl.isNotBlank() ->
                createGlideRequest(
                    context = context,
                    imageUrl = imageUrl,
                    skipMemoryCache = true
                ).apply(
                    RequestOptions.priorityOf(Priority.LOW)
                ).listener(BitmapRequestListener(onSuccess, onFailure))
                    .submit()
            else -> {
                Timber.d("prefetchImage called with an invalid imageUrl: $imageUrl")
                onFailure(ImageLoaderException("prefetchImage called with an invalid imageUrl: $imageUrl"))
            }
        }
    }

    /**
     * Resumes with the bitmap, or throws a generic ImageLoaderException that discards the original
     * cause. The early-failure branches of loadBitmapAsync resume at once, without suspending for
     * a request.
     */
    override suspend fun obtainBitmap(context: Context?, imageUrl: String?): Bitmap? = suspendCancellableCoroutine { continuation ->
        loadBitmapAsync(
            context = context,
            imageUrl = imageUrl,
            onSuccess = { bitmap: Bitmap? ->
                continuation.resume(bitmap)
            },
            onFailure = {
                continuation.resumeWithException(ImageLoaderException("Exception on obtainBitmap"))
            }
        )
    }

    /**
     * Unlike obtainBitmap, this rethrows the original Throwable and only builds a generic
     * exception when that Throwable is null.
     */
    override suspend fun prefetch(context: Context, imageUrl: String?): Unit = suspendCancellableCoroutine { continuation ->
        prefetchImage(
            context = context,
            imageUrl = imageUrl,
            onSuccess = { continuation.resume(Unit) },
            onFailure = { continuation.resumeWithException(it ?: ImageLoaderException("Exception on prefetch")) }
        )
    }

    /**
     * Every request is built here, with defaults of 0 for width and height and false for
     * skipMemoryCache. Because the function is open, subclasses can change how all loads are
     * built.
     */
    protected open fun createGlideRequest(
        context: Context,
        imageUrl: String,
        transformWidth: Int = 0,
        transformHeight: Int = 0,
        skipMemoryCache: Boolean = false
    ): RequestBuilder<Bitmap> {
        val transformedUrl = imageUriTransformer.transform(
            imageUrl,
            transformWidth,
            transformHeight
        )

        return Glide.with(context)
            .asBitmap()
            .load(transformedUrl)
            .apply(RequestOptions.diskCacheStrategyOf(diskCacheStrategy))
            .apply(RequestOptions.skipMemoryCacheOf(skipMemoryCache))
    }
}
