/*
 * Event carrying a consent flag; the private constructor allows only nested subclasses such as
 * SnowplowConsentStatusChange.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

abstract class ChangeConsentStatus private constructor(val isConsented: Boolean) : Event() {

    companion object {
    }

    class SnowplowConsentStatusChange(consented: Boolean) : ChangeConsentStatus(consented)

}
