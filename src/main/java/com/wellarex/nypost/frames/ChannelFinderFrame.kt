/*
 * Shows a zip code form that opens a channel finder screen. The frame injects its typeface helper
 * and builds a network checker when it is created. The ViewHolder styles the title, input and
 * button, and routes both the Go button and the keyboard Go action to submitZipCode. That method
 * stops with a snackbar when offline. Otherwise it passes a non-empty zip code, a fixed title and
 * Basic auth headers to NYPIntentHelper and starts the returned intent.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.util.Network
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import javax.inject.Inject

class ChannelFinderFrame(context: Context, params: FrameParams) : Frame<FrameParams>(context, params) {

    @Inject lateinit var typefaceUtil: TypefaceUtil

    private val network: Network

    /**
     * The application context must be NYPostApp and the context an Activity, or a cast throws
     * ClassCastException. Injection runs first, so typefaceUtil is set before any bind reads it.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectChannelFinderFrame(this)
        network = Network((context as Activity).application)
    }

    override fun getViewType(): String = VIEW_TYPE_CHANNEL_FINDER

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> =
            arrayOf(VIEW_TYPE_CHANNEL_FINDER)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String?
        ): ViewHolder {
            val view = ViewHolder(
                inflater.inflate(
                    R.layout.channel_finder_frame,
                    parent,
                    false
                )
            )
            return view

        }
    }

    class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<ChannelFinderFrame>(itemView) {

        private val titleView = itemView.findViewById<TextView>(R.id.text_channel_finder)
        private val zipCodeInput = itemView.findViewById<EditText>(R.id.zip_code)
        private val goButton = itemView.findViewById<Button>(R.id.go)

        private fun onGoClick(view: View?) = submitZipCode()

        /**
         * Encodes the fixed user:password literal as UTF-8 bytes, then as Base64 with NO_WRAP,
         * because a wrapped value would put line breaks into the header value.
         */
        private fun buildAuthHeaders(): HashMap<String, String> =
            HashMap<String, String>().apply {
                try {
                    val headerBytes = "API_USER:API_PASSWORD".toByteArray(Charset.forName("UTF-8"))
                    this["Authorization"] = "Basic ${Base64.encodeToString(headerBytes, Base64.NO_WRAP)}"
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }

        private fun submitZipCode() {
            // When no frame is bound, the offline check is skipped and the later frame?.let does
            // nothing, so the tap has no effect.
            frame?.let {
                if (it.network.isOnline().not()) {
                    val detectedActivity = itemView.context as Activity
                    val inputMethodManager =
                        detectedActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the soft keyboard through the window's decor view token before the
                    // offline snackbar is shown.
                    inputMethodManager.hideSoftInputFromWindow(
                        detectedActivity.window.decorView.windowToken, 0
                    )

                    Snackbar.make(itemView, R.string.offline_error, Snackbar.LENGTH_LONG).show()
                    return
                }
            }

            val zipCode = zipCodeInput.text.toString()
            // An empty input is ignored; the text is not trimmed, so a value of only spaces still
            // counts as a zip code.
            if (zipCode.isNotEmpty()) {
                frame?.let {
                    // Casts the frame's intentHelper to NYPIntentHelper, which throws if a
                    // different helper type is installed.
                    val intent = (it.intentHelper as NYPIntentHelper).createChannelFinderIntent(
                        zipCode, "Channel Finder", buildAuthHeaders())
                    itemView.context.startActivity(intent)
                }
            }
        }

        private fun setupEditorAction(text: EditText) {
            // Returns false for every action, so the editor's own handling still runs. Only
            // IME_ACTION_GO is forwarded, through performClick, to the same click path as the
            // button.
            text.setOnEditorActionListener {view, actionId, event ->
                with(actionId){
                    if(this == EditorInfo.IME_ACTION_GO){
                        goButton.performClick()
                    }
                    false
                }

            }
        }

        override fun bind(frame: ChannelFinderFrame) {
            super.bind(frame)

            frame.typefaceUtil.run {
                applyTypeface(titleView, fonts.titleTypeface)
                applyTypeface(zipCodeInput, fonts.inputTypeface)
                applyTypeface(goButton, fonts.buttonTypeface)
            }

            // Both listeners are set again on each bind and replace those left from the holder's
            // previous frame.
            goButton.setOnClickListener(this::onGoClick)
            setupEditorAction(zipCodeInput)
        }

        override fun onAppear() {
            super.onAppear()

            zipCodeInput.requestFocus()
        }

        override fun needsLifeCycle(): Boolean = true
    }

    class Factory : FrameFactory<FrameParams> {

        override fun typeKey(): String = TYPE_KEY_CHANNEL_FINDER

        override fun make(context: Context, params: FrameParams): Frame<*> =
            ChannelFinderFrame(context, params)

        /**
         * Uses the base FrameParams, so the frame reads no fields of its own, and
         * setFrameTextStyle below has no text to style.
         */
        override fun paramClass(): Class<FrameParams> = FrameParams::class.java
    }

    override fun setFrameTextStyle() {}

    companion object {
        private const val TYPE_KEY_CHANNEL_FINDER = "channel-finder"
        private const val VIEW_TYPE_CHANNEL_FINDER = "ChannelFinderFrame.VIEW_TYPE_CHANNEL_FINDER"
    }
}
