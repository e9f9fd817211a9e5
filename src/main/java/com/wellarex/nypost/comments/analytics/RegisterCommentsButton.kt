package com.wellarex.nypost.comments.analytics

/**
 Register from the comments button, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class RegisterCommentsButton private constructor(type: Type, action: String) :
    RegisterLoginEvent("register_comments_button", type, action) {
    /**
     * The label is type.toString(). The action is "started".
     */
    class RegisterCommentsButtonStart internal constructor(type: Type) :
        RegisterCommentsButton(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class RegisterCommentsButtonFinished internal constructor(type: Type) :
        RegisterCommentsButton(type, "finished")
}
