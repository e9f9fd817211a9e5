/*
 * Turns counts into short suffixed strings and epoch-second timestamps into relative-time labels.
 * Neither method keeps state beyond the fixed suffix table, so one instance can be reused.
 */
package landaZo.core.utils

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import landaZo.core.R

class FormatHelper {

    /**
     * Indexed by formatWithSuffix: 0 for thousands, then millions, billions and trillions.
     */
    private val suffixes = charArrayOf('K', 'M', 'B', 'T')

    fun formatWithSuffix(count: Int, index: Int): String {
        if (count <= 999) return "$count"
        // Keeps one decimal of thousands, truncated. For 1599, 1599 / 100 = 15 and 15 / 10.0 =
        // 1.5, giving "1.5K".
        val number = count.toLong() / 100 / 10.0
        val isRound = number * 10 % 10 == 0.0//true if the decimal part is equal to 0 (then it's trimmed anyway)
        val formatted: Any = when {
            number > 99.9 || isRound || !isRound && number > 9.99 -> number.toInt() * 10 / 10 //whole number only, the decimal part is dropped
            else -> "" + number
        }
        // Values of 1000 or more move to the next suffix. For 1,500,000 at index 0, number is
        // 1500.0, and the call recurses with (1500, 1) to give "1.5M".
        return if (number < 1000)
            "${formatted.toString() + ""}${suffixes[index]}"
        else
            formatWithSuffix(number.toInt(), index + 1)
    }

    /**
     * created is read as epoch seconds and multiplied by 1000 only to build the Date.
     */
    fun formatTimeAgo(context: Context, created: Double): String {
        val currentTimeStampInSeconds = System.currentTimeMillis() / 1000
        val createdFromMillis = created.toLong()
        val diffInSec = currentTimeStampInSeconds - createdFromMillis
        val minutes = TimeUnit.SECONDS.toMinutes(diffInSec)
        val hours = TimeUnit.SECONDS.toHours(diffInSec)
        val days = TimeUnit.SECONDS.toDays(diffInSec)

        // The largest nonzero unit wins. A diff of 7200 s gives 0 days and 2 hours, so the hours
        // string is used.
        return when {
            days != 0L -> {
                when {
                    // Exactly 7 days still shows the days-ago text, and 8 or more days shows a
                    // day-and-month date.
                    days > 7 -> {
                        val date = Date(createdFromMillis * 1000)
                        val format = SimpleDateFormat("d MMM", Locale.US)
                        format.format(date)
                    }
                    else -> {
                        context.getString(R.string.landazo_core_days_ago).format(days)
                    }
                }
            }
            hours != 0L -> context.getString(R.string.landazo_core_hours_ago).format(hours)
            minutes != 0L -> context.getString(R.string.landazo_core_minutes_ago).format(minutes)
            else -> context.getString(R.string.landazo_core_just_now)
        }
    }

}
