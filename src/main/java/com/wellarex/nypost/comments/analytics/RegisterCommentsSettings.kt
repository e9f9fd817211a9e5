package com.wellarex.nypost.comments.analytics

/**
 Register from the comments settings page, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class RegisterCommentsSettings private constructor(type: Type, action: String) :
    RegisterLoginEvent("register_comments_settings", type, action) {
    /**
     * The label is type.toString(). The action is "started".
     */
    class RegisterCommentsSettingsStart internal constructor(type: Type) :
        RegisterCommentsSettings(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class RegisterCommentsSettingsFinished internal constructor(type: Type) :
        RegisterCommentsSettings(type, "finished")
}
