package com.wellarex.nypost.comments.analytics

/**
 Login from the comments header button, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class LoginCommentsHeader private constructor(type: Type, action: String) :
    RegisterLoginEvent("login_comments_header", type, action) {
    /**
     * The label is type.toString(), for example "apple". The internal constructor limits creation
     * to this module.
     */
    class LoginCommentsHeaderStart internal constructor(type: Type) :
        LoginCommentsHeader(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class LoginCommentsHeaderFinished internal constructor(type: Type) :
        LoginCommentsHeader(type, "finished")
}
