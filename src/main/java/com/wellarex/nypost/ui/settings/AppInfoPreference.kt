/*
 * Settings preference that inflates a fixed info layout and, when bound, fills a company line with
 * the current year and a version line with a literal string.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.preference.Preference
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.pagesix.android.R
import java.util.Date

class AppInfoPreference : Preference {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // All three constructors set the same layout, so the view matches whichever one inflation
        // uses.
        layoutResource = R.layout.info_nyp
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        view.findViewById<TextView>(R.id.tv_company_info)?.let {
            val companyText = context.getString(R.string.company_info)
            // company_info is a format string whose placeholder receives the year, printed as four
            // digits from the device clock at bind time.
            it.text = String.format(
                companyText,
                DateFormat.format("yyyy", Date().time)
            )
        }

        view.findViewById<TextView>(R.id.tv_version_info)?.let {
            it.text = "v1.1.26-Google"
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.info_nyp
    }

    constructor(context: Context?) : super(context) {
        layoutResource = R.layout.info_nyp
    }
}
