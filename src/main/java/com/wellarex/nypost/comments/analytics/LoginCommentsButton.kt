package com.wellarex.nypost.comments.analytics

/**
 Login from the comments button, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class LoginCommentsButton private constructor(type: Type, action: String) :
    RegisterLoginEvent("login_comments_button", type, action) {
    /**
     * The label is type.toString(), for example "google". The internal constructor limits creation
     * to this module.
     */
    class LoginCommentsButtonStart internal constructor(type: Type) :
        LoginCommentsButton(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class LoginCommentsButtonFinished internal constructor(type: Type) :
        LoginCommentsButton(type, "finished")
}
