/*
 * Fixed forgot-password click event under the login_sports+_paywall category.
 */
package com.wellarex.nypost.comments.analytics

class SportsPlusLoginPaywallForgotPassword : AnalyticsEvent("login_sports+_paywall", "Forgot password", "Button Click: Forgot your password? Reset it.")
