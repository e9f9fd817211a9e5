package com.wellarex.nypost.comments.analytics

/**
 Login from the comments settings page, started or finished.
 The label is the sign-on method: "email", "apple", "facebook" or "google".
*/
abstract class LoginCommentsSettings private constructor(type: Type, action: String) :
    RegisterLoginEvent("login_comments_settings", type, action) {
    /**
     * The label is type.toString(), for example "facebook". The internal constructor limits
     * creation to this module.
     */
    class LoginCommentsSettingsStart internal constructor(type: Type) :
        LoginCommentsSettings(type, "started")

    /**
     * Same category and label as the start event, with action "finished".
     */
    class LoginCommentsSettingsFinished internal constructor(type: Type) :
        LoginCommentsSettings(type, "finished")
}
