/*
 * Collects recipients, a subject and a body through chained calls, then builds an ACTION_SENDTO
 * intent and starts it. Recipients go into EXTRA_EMAIL in the order they were added, with
 * duplicates kept. The subject and body extras are left out when they were never set. from() is
 * the only way to create a builder.
 */
package com.wellarex.nypost.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds a "mailto:" intent and starts the user's email app with it.
 */
class EmailIntentBuilder private constructor(private val context: Context) {

    private val to = mutableListOf<String>()
    private var subject: String? = null
    private var body: String? = null

    fun to(address: String) = apply { to.add(address) }

    fun subject(subject: String) = apply { this.subject = subject }

    fun body(body: String) = apply { this.body = body }

    /**
     * A bare "mailto:" URI limits the apps that can resolve the intent to email apps, and the
     * addresses travel in the extra.
     */
    fun build(): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, to.toTypedArray())
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { putExtra(Intent.EXTRA_TEXT, it) }
    }

    /**
     * @return false when no app can send email.
     */
    fun start(): Boolean = try {
        context.startActivity(build())
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    companion object {
        @JvmStatic
        fun from(context: Context): EmailIntentBuilder = EmailIntentBuilder(context)
    }
}
