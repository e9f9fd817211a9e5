package com.wellarex.nypost.comments.analytics

/**
 Register from the comments legend, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class RegisterCommentsLegend private constructor(type: Type, action: String) :
    RegisterLoginEvent("register_comments_legend", type, action) {
    /**
     * The label is type.toString(). The action is "started".
     */
    class RegisterCommentsLegendStart internal constructor(type: Type) :
        RegisterCommentsLegend(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class RegisterCommentsLegendFinished internal constructor(type: Type) :
        RegisterCommentsLegend(type, "finished")
}
