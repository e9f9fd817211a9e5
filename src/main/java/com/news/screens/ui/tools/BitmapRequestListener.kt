package com.news.screens.ui.tools

/**
 * A [RequestListener] that is meant to be used for requests in which [Bitmap] is not loaded into an [ImageView].
 *
 * @property onSuccess lambda that is executed when the image is successfully loaded.
 * @property onFailure lambda that is executed when the image can't be loaded.
 */
open class BitmapRequestListener(
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit
) : BitmapRequestListenerBase(
    onSuccess = { _ -> onSuccess() },
    onFailure = onFailure
)
