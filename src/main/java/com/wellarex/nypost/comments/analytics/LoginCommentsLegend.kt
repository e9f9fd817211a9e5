package com.wellarex.nypost.comments.analytics

/**
 Login from the comments legend, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class LoginCommentsLegend private constructor(type: Type, action: String) :
    RegisterLoginEvent("login_comments_legend", type, action) {
    /**
     * The label is type.toString(), for example "email". The internal constructor limits creation
     * to this module.
     */
    class LoginCommentsLegendStart internal constructor(type: Type) :
        LoginCommentsLegend(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class LoginCommentsLegendFinished internal constructor(type: Type) :
        LoginCommentsLegend(type, "finished")
}
