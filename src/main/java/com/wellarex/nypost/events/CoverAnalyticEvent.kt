/*
 * Base for cover events that copies its two arguments into the inherited category and action on
 * construction.
 */
package com.wellarex.nypost.events

abstract class CoverAnalyticEvent(c: String, a:String): EventEvent() {
    init {
        category = c
        action = a
    }
}
