/*
 * Models login outcomes as events: a plain success, or an error that carries the exception and can
 * turn it into an analytics bundle tagged with this event's name.
 */
package com.wellarex.nypost.comments.api.events

import android.os.Bundle

import com.news.screens.events.Event

sealed class OWLoginEvent : Event() {

    class sucess : OWLoginEvent()

    class error(val exception: Exception) : OWLoginEvent() {

        fun getFirebaseAnalyticsBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("item_name", "OWLoginEvent")
            bundle.putString("content_type", "error")
            // Exception.message is nullable, so the bundle's value entry can be null.
            bundle.putString("value", exception.message)
            return bundle

        }
    }
}
