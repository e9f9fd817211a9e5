/*
 * Sign-on methods whose toString returns the lowercase label that RegisterLoginEvent sends as the
 * event label.
 */
package com.wellarex.nypost.comments.analytics

sealed class Type(private val label: String) {
    class Email : Type("email")

    class Apple : Type("apple")

    class Facebook : Type("facebook")

    class Google : Type("google")

    override fun toString(): String {
        return label
    }
}
