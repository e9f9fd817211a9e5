package com.wellarex.nypost.comments.analytics

/**
 * This class is used to set label and action for register and login analytics
 * @param category [String] Event category
 * @param type [Type] Sign-on method, sent as the label
 * @param action [String] Event action
 */
sealed class RegisterLoginEvent(category: String, type: Type, action: String) :
    AnalyticsEvent(category, type.toString(), action)
