/*
 * Sports+ login start events for the banner and the paywall. Each one is built with empty base
 * fields, which the init block then overwrites: the subclass supplies the category, and the action
 * and label are both chosen from the sign-on type. For example, Type.Apple on the paywall gives
 * action "Button Click: Sign in with Apple" and label "Continue with Apple".
 */
package com.wellarex.nypost.comments.analytics

abstract class SportsPlusLoginEvent private constructor(category: String, type: Type) :
    AnalyticsEvent() {

    init {
        this.category = category
        // A when over the sealed Type needs no else branch, so adding a Type subclass stops both
        // whens from compiling until the new case is handled.
        this.action = when(type) {
            is Type.Email -> { "Button Click: Login" }
            is Type.Apple -> { "Button Click: Sign in with Apple" }
            is Type.Facebook -> { "Button Click: Sign in with Facebook" }
            is Type.Google -> { "Button Click: Sign in with Google" }
        }
        this.label = when(type) {
            is Type.Email -> { "Continue to Account Page"}
            is Type.Apple -> { "Continue with Apple" }
            is Type.Facebook -> { "Continue with Facebook" }
            is Type.Google -> { "Continue with Google"}
        }
    }

    class SportsPlusLoginBannerStart internal constructor(type: Type) : SportsPlusLoginEvent("login_sports+_banner", type)
    class SportsPlusLoginPaywallStart internal constructor(type: Type) : SportsPlusLoginEvent("login_sports+_paywall", type)
}
