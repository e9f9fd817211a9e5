package com.wellarex.nypost.comments.analytics

/**
 Register from the comments header button, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class RegisterCommentsHeader private constructor(type: Type, action: String) :
    RegisterLoginEvent("register_comments_header", type, action) {
    /**
     * The label is type.toString(). The action is "started".
     */
    class RegisterCommentsHeaderStart internal constructor(type: Type) :
        RegisterCommentsHeader(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class RegisterCommentsHeaderFinished internal constructor(type: Type) :
        RegisterCommentsHeader(type, "finished")
}
