/*
 * Frame params for an Outbrain widget: a URL, a title and two widget IDs. Each widget ID holds
 * only an Android ID string.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

class OutbrainFrameParams : FrameParams() {

    var url: String? = null
    var widgetId: WidgetId? = null
    var widgetIdSwipe: WidgetId? = null
    var title: Text? = null

    class WidgetId : Serializable {
        var android: String? = null
    }
}
