/*
 * Fixed forgot-password click event under the login_sports+_banner category.
 */
package com.wellarex.nypost.comments.analytics

class SportsPlusLoginBannerForgotPassword : AnalyticsEvent("login_sports+_banner", "Forgot password", "Button Click: Forgot your password? Reset it.")
