/*
 * Renders a columnist header: the factory builds the frame from params found under its type key,
 * the frame reports one view type, and the holder inflated for that type fills in the name, the
 * avatar and a divider whose color depends on dark mode. The frame injects its mode helper from
 * the application component during construction, and bind reads that helper, so injection has to
 * finish before any bind runs.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.ColumnistFrameParams
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import javax.inject.Inject

class ColumnistFrame(context: Context, params: ColumnistFrameParams) : Frame<ColumnistFrameParams>(context, params) {

    /**
     * Injection runs in the constructor so nypUiModeHelper is set before a holder binds this
     * frame; the cast throws if the application context is not NYPostApp.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectColumnistFrame(this)
    }

    @Inject
    internal lateinit var nypUiModeHelper: NypUiModeHelper

    override fun getViewType(): String {
        return VIEW_TYPE_COLUMNIST
    }

    override fun setFrameTextStyle() {
        // Only the name gets the frame's text styles; the avatar and divider are not text.
        applyTextStylesToText(params.columnistName, textStyles)
    }

    internal class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ColumnistFrame>(itemView) {

        /**
         * The views are nullable, so a layout that lacks any of these ids skips that part of bind
         * instead of failing.
         */
        private val columnistName: TextView? = itemView.findViewById(R.id.columnist_name)
        private val columnistImage: ImageView? = itemView.findViewById(R.id.columnist_image)
        private val dividerView: View? = itemView.findViewById(R.id.gray_view_divider)

        override fun bind(frame: ColumnistFrame) {
            super.bind(frame)
            val params = frame.params
            params.columnistName?.let {
                if (columnistName != null) {
                    bindTextView(columnistName, it)
                    // Zero is a fully transparent ARGB value, so the name is drawn with no
                    // background fill.
                    columnistName.setBackgroundColor(0)
                }
            }
            params.columnistAvatar?.let {
                if (columnistImage != null) {
                    // The returned request is passed to addImageRequest so the holder keeps it
                    // with its other image loads.
                    frame.imageLoader.loadInto(it, columnistImage).also(::addImageRequest)
                }
            }

            // Dark mode picks dividerColorDark and light mode picks dividerColor; if the chosen
            // value is null the divider keeps its current color, even when the other value is set.
            val dividerColor: String? =
                if (frame.nypUiModeHelper.isDarkModeOn()) params.dividerColorDark
                else params.dividerColor

            dividerColor?.let {
                // Fall back to the default divider color when the configured one can't be parsed
                val color = try {
                        // parseColor accepts strings such as "#CCCCCC", which gives an opaque
                        // gray; a malformed string throws, and the catch below handles it.
                        Color.parseColor(it)
                    } catch (e: Throwable) {
                        ContextCompat.getColor(itemView.context, R.color.columnist_gray_divider)
                }
                dividerView?.setBackgroundColor(color)
            }
        }
    }
    internal class Factory : FrameFactory<ColumnistFrameParams> {
        override fun typeKey(): String {
            return TYPE_KEY
        }

        override fun paramClass(): Class<ColumnistFrameParams> {
            return ColumnistFrameParams::class.java
        }

        override fun make(context: Context, params: ColumnistFrameParams): ColumnistFrame {
            return ColumnistFrame(context, params)
        }
    }

    internal class ViewHolderFactory : FrameViewHolderFactory<ColumnistFrame.ViewHolder> {
        override fun getViewTypes(): Array<String> = VIEW_TYPES
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ColumnistFrame.ViewHolder {
            val view = inflater.inflate(R.layout.columnist_frame_layout, parent, false)
            return ViewHolder(view)
        }
    }

    companion object {
        const val VIEW_TYPE_COLUMNIST = "ColumnistFrame.VIEW_TYPE_COLUMNIST"
        const val TYPE_KEY = "columnistHeader"
        /**
         * The only view type the holder factory serves; it matches getViewType so the registry
         * sends this frame to that holder.
         */
        private val VIEW_TYPES = arrayOf(VIEW_TYPE_COLUMNIST)
    }
}
