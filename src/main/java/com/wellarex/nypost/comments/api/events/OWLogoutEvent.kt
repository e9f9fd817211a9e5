/*
 * Models logout outcomes as events: a plain success, or an error that carries the exception and
 * can turn it into an analytics bundle tagged with this event's name.
 */
package com.wellarex.nypost.comments.api.events

import android.os.Bundle

import com.news.screens.events.Event

sealed class OWLogoutEvent : Event() {

    class sucess : OWLogoutEvent()

    class error(val exception: Exception) : OWLogoutEvent() {

        fun getFirebaseAnalyticsBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("item_name", "OWLogoutEvent")
            bundle.putString("content_type", "error")
            // The message may be null, which then becomes the bundle's value.
            bundle.putString("value", exception.message)
            return bundle

        }
    }
}
