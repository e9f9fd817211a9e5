/*
 * Models registration outcomes as events: a plain success, or an error that carries the exception
 * and can turn it into an analytics bundle under this event's name.
 */
package com.wellarex.nypost.comments.api.events

import android.os.Bundle

import com.news.screens.events.Event

sealed class OWRegisterEvent: Event() {

    class sucess() : OWRegisterEvent()

    class error(val exception : Exception) : OWRegisterEvent(){

        fun getFirebaseAnalyticsBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("item_name", "OWRegisterEvent")
            bundle.putString("content_type", "error")
            bundle.putString("value", exception.message)
            return bundle

        }
    }
}
