/*
 * Holds the content and styling for a horoscope frame: an optional title, a birthday section and a
 * list of horoscope items. Every text part is a Text subclass that can also carry an author image
 * and a divider, and every field starts null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text

class NYPHoroscopeFrameParams constructor(
        var title: HoroscopeText? = null,
        var birthday: Birthday? = null,
        var horoscopes: Horoscopes? = null
) : FrameParams() {

    class HoroscopeText(text: String) : Text(text) {
        var authorImage: Image? = null
        var divider: HoroscopeDivider? = null
    }

    class Birthday {
        var content: HoroscopeText? = null
        var date: HoroscopeText? = null
        var title: HoroscopeText?= null
    }

    class Horoscopes {
        /**
         * Each item's values are plain strings; the three style fields below hold the styling
         * shared by all items.
         */
        var items: List<HoroscopeItem>? = null
        var contentStyles: HoroscopeText? = null
        var dateStyles: HoroscopeText? = null
        var titleStyles: HoroscopeText? = null
    }

    class HoroscopeItem {
        var content: String? = null
        var image: String? = null
        var sign: String? = null
        var startDate: String? = null
        var endDate: String? = null
    }

    class HoroscopeDivider{
        /**
         * Defaults to 0 when not set, unlike the nullable fields around it.
         */
        var height: Int = 0
        var margin: Padding? = null
        var color: String? = null
    }

}
