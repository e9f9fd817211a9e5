/*
 * Extends the library image frame so that a clickable image opens a gallery screen holding just
 * that image. bind runs the base bind first. Then, for NYPImageFrameParams that is marked
 * clickable and has an image, it packs the image, caption and credit into an ImageData that the
 * click listener captures. Factory builds the frame from NYPImageFrameParams, and
 * ViewHolderFactory inflates frame_image for the holder.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.frame.ImageFrame
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.NYPImageFrameParams
import com.wellarex.nypost.ui.NYPContainerInfo

class NYPImageFrame(context: Context, params: NYPImageFrameParams) : ImageFrame(context, params) {

    class ViewHolderFactory : ImageFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ImageFrame.ViewHolder =
                ViewHolder(inflater.inflate(R.layout.frame_image, parent, false))

    }

    class ViewHolder(view: View) : ImageFrame.ViewHolder(view) {


        private val imageView: NCImageView = view.findViewById(R.id.image_frame_view)

        override fun bind(frame: ImageFrame) {
            super.bind(frame)

            (frame.params as? NYPImageFrameParams)?.let { params ->
                if (params.isClickeable()) {

                    params.image?.run {
                        val imageDataItem = ImageData().also { it.image = this }

                        // A missing caption or credit becomes an empty string. Both are taken at
                        // bind time, not at click time.
                        imageDataItem.caption = params.caption?.text ?: ""
                        imageDataItem.credit = params.credit?.text ?: ""

                        imageView.setOnClickListener(object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(view: View) {
                                // The gallery slides in from the bottom; exit resource 0 gives the
                                // current screen no exit animation.
                                val options = ActivityOptionsCompat.makeCustomAnimation(imageView.context,
                                        R.anim.slide_from_bottom, 0).toBundle()

                                val images = ArrayList<ImageData>()
                                images.add(imageDataItem)

                                // The extra Bundle is null unless containerInfo is an
                                // NYPContainerInfo with vendor extensions.
                                val bundle = (frame.containerInfo as? NYPContainerInfo)?.vendorExtensions?.let { vendorExtensions ->
                                    Bundle().apply {
                                        putSerializable("ArticleTheaterActivity.vendorExtensions", vendorExtensions)
                                    }
                                }

                                // Opens the one-item list at index 0 with this holder's
                                // colorStyles, using request code 200. The image view's context
                                // must be an Activity, or the cast below throws
                                // ClassCastException.
                                val intent = frame.intentHelper.createImageGalleryIntent(
                                        images, this@ViewHolder.colorStyles, 0, frame.containerInfo, bundle)

                                (imageView.context as Activity).startActivityForResult(intent, (200), options)
                            }
                        })
                    }
                }
            }
        }
    }

    class Factory : FrameFactory<NYPImageFrameParams> {
        override fun paramClass() = NYPImageFrameParams::class.java

        override fun typeKey(): String = "image"

        override fun make(context: Context, params: NYPImageFrameParams): Frame<*> = NYPImageFrame(context, params)
    }
}
