/*
 * Renders a horoscope frame made of a header image with an optional divider, a birthday row, and
 * one row per item in params.horoscopes. The frame styles the title and birthday texts and keeps
 * the birthday's original ISO date. On each bind, the holder builds its views from the bound
 * frame's params in this order: title, birthday, items. Rows are inflated at bind time and
 * remembered in addedViews, so the next bind removes them before adding new ones.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams
import com.wellarex.nypost.utils.DateTimeUtils
import java.util.Locale

class NYPHoroscopeFrame(context: Context, params: NYPHoroscopeFrameParams) : Frame<NYPHoroscopeFrameParams>(context, params) {

    /**
     * This is read once at construction, before addBirthdayView overwrites
     * params.birthday.date.text with a formatted date. Each later bind therefore parses the
     * original ISO text rather than its own earlier output.
     */
    private val birthdayIsoDate: String? = params.birthday?.date?.text

    override fun getViewType() = VIEW_TYPE_NYP_HOROSCOPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)

        val birthday = params.birthday

        if (birthday != null) {
            applyTextStylesToText(birthday.title, textStyles)
            applyTextStylesToText(birthday.content, textStyles)
            applyTextStylesToText(birthday.date, textStyles)
        }
    }

    companion object {
        const val VIEW_TYPE_NYP_HOROSCOPE = "NYPHoroscopeFrame.VIEW_TYPE_NYP_HOROSCOPE"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?) =
                ViewHolder(inflater.inflate(R.layout.frame_horoscope, parent, false))

        override fun getViewTypes() = arrayOf(VIEW_TYPE_NYP_HOROSCOPE)

    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPHoroscopeFrame>(itemView) {

        private val authorImage: NCImageView = itemView.findViewById(R.id.author_image)
        private val divider: View? = itemView.findViewById(R.id.divider)
        private val horoscopeContainer: LinearLayout = itemView.findViewById(R.id.horoscope_container)
        /**
         * Holds the rows inflated by the last bind. The next bind detaches them from whatever
         * parent holds them, so a recycled holder does not pile up rows.
         */
        private val addedViews = mutableListOf<View>()

        override fun bind(frame: NYPHoroscopeFrame) {
            super.bind(frame)

            addedViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
            addedViews.clear()

            bindTitle()
            addBirthdayView()
            addHoroscopeItems()
        }

        private fun bindTitle() {
            frame?.run {
                params.title?.run {
                    authorImage.applyImage(this@ViewHolder.authorImage)

                    this.divider?.run {
                        val height = Util.dpToPx(itemView.context, height)
                        color?.run {
                            // Color.parseColor throws IllegalArgumentException if the transformed
                            // string is not a color it accepts.
                            val color = Color.parseColor(Util.shortColorTransform(this))
                            this@ViewHolder.divider?.apply {
                                visibility = View.VISIBLE
                                this.layoutParams.height = height
                                setBackgroundColor(color)
                            }
                        }
                    }
                }
            }
        }

        private fun addBirthdayView() {
            // From here on, itemView names the inflated row. The right-hand side still uses the
            // holder's itemView, because the local is not declared yet.
            val itemView = LayoutInflater.from(itemView.context).inflate(R.layout.item_horoscope, horoscopeContainer, false)
            itemView.findViewById<View>(R.id.horoscope_image).visibility = View.GONE
            val horoscopeTitle: TextView = itemView.findViewById(R.id.horoscope_title)

            // With no textScale or no bound frame, nothing is added, so no birthday row appears.
            textScale?.let { scale ->
                frame?.run {
                    scale.subscribe(horoscopeTitle, colorStyles)

                    val dateUtils = DateTimeUtils.getInstance(Locale.getDefault())
                    val currentDate = dateUtils.parseIsoDate(birthdayIsoDate)
                    // A null or unparseable birthday date gives an empty string, which is then
                    // written into the frame's params in place of the ISO text.
                    val displayDate = currentDate?.run {
                        dateUtils.formatFullDate(this)
                    } ?: ""
                    params.birthday?.date?.text = displayDate
                    horoscopeContainer.addView(itemView)
                    addedViews.add(itemView)
                }
            }
        }

        private fun addHoroscopeItems() {
            frame?.run {
                val horoscopes = params.horoscopes
                horoscopes?.items?.forEach {
                    val horoscopeItem = LayoutInflater.from(itemView.context)
                            .inflate(R.layout.item_horoscope, container, false)

                    // add title
                    it.sign?.run {
                        horoscopes.titleStyles?.text = this
                    }

                    textScale?.subscribe(horoscopeItem.findViewById<View>(R.id.horoscope_title) as TextView, colorStyles)

                    // add content
                    it.content?.run {
                        horoscopes.titleStyles?.text = this
                    }

                    textScale?.subscribe(horoscopeItem.findViewById<View>(R.id.horoscope_content) as TextView, colorStyles)

                    val dateUtils = DateTimeUtils.getInstance(Locale.getDefault())
                    // add Date
                    val startDate = dateUtils.parseIsoDate(it.startDate)
                    val startDisplayDate = startDate?.run {
                        dateUtils.formatMonthDay(this)
                    } ?: ""

                    val endDate = dateUtils.parseIsoDate(it.endDate)
                    val endDisplayDate = endDate?.run {
                        dateUtils.formatMonthDay(this)
                    } ?: ""

                    // Either side is empty when its date is missing or unparseable, so a missing
                    // start date yields text that begins with " - ".
                    horoscopes.dateStyles?.text = "$startDisplayDate - $endDisplayDate"
                    textScale?.subscribe(horoscopeItem.findViewById<View>(R.id.horoscope_date1) as TextView, colorStyles)

                    // add Image
                    val imageView = horoscopeItem.findViewById<NCImageView>(R.id.horoscope_image).apply {
                        setFillMode(NCImageView.FillMode.FIT)
                    }
                    // An item without an image still gets a load request, for an Image with no url
                    // set. The request goes to addImageRequest, as the author image's does.
                    imageLoader.loadInto(Image().apply {
                        it.image?.run { url = this }
                    }, imageView).apply {
                        addImageRequest(this)
                    }

                    // A null container skips the attach, yet the row is still recorded. Removing
                    // it on the next bind then does nothing, since it has no parent.
                    container?.addView(horoscopeItem)
                    addedViews.add(horoscopeItem)
                }
            }
        }

        /**
         * Does nothing on a null Image. Fill mode and alignments are copied only when set, and
         * adjustViewBounds lets the view's bounds follow the image's aspect ratio. Loading happens
         * only while a frame is bound.
         */
        private fun Image?.applyImage(view: NCImageView){
            this?.run {
                fillMode?.run { view.fillMode = this }

                horizontalAlignment?.run { view.setHorizontalAlignment(this) }

                verticalAlignment?.run { view.setVerticalAlignment(this) }

                view.setBackgroundColor(Color.TRANSPARENT)
                view.adjustViewBounds = true

                frame?.let {
                    val request = it.imageLoader.loadInto(this, view)
                    addImageRequest(request)
                }
            }
        }
    }

    class Factory : FrameFactory<NYPHoroscopeFrameParams> {
        override fun paramClass() = NYPHoroscopeFrameParams::class.java

        override fun typeKey() = "nyphoroscope"

        override fun make(context: Context, params: NYPHoroscopeFrameParams): Frame<*> = NYPHoroscopeFrame(context, params)

    }
}
