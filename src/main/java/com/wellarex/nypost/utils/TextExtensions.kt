package com.wellarex.nypost.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit

fun SpannableStringBuilder.appendText(text: String): SpannableStringBuilder = append(text)

/**
 * Appends [text] with [span] over it (the view needs a LinkMovementMethod for taps).
 */
fun SpannableStringBuilder.appendClickableSpan(text: String, span: ClickableSpan): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.setClickableText(text: String, span: ClickableSpan) = appendClickableSpan(text, span)

/**
 * An ISO date ("2024-01-31T10:00:00Z") as relative time ("3 hours ago") or a long date;
 * text that is not such a date is returned as it is.
 */
fun formatDate(date: String?, context: Context): String {
    if (date.isNullOrEmpty()) return ""
    val utils = DateTimeUtils.getInstance(Locale.getDefault())
    val parsed = runCatching { utils.parseIsoDate(date) }.getOrNull() ?: return date
    return utils.getRelativeTime(context, parsed) ?: date
}

@JvmName("formatDateText")
fun String?.formatDate(context: Context): String = formatDate(this, context)

/**
 * Image URLs that a plain image view shows (GIF, or no zoomable still image).
 */
fun isSimpleImageUrl(url: String?): Boolean =
    url.isNullOrEmpty() || url.substringBefore('?').lowercase(Locale.ROOT).endsWith(".gif")

fun millisToSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, T::class.java)
