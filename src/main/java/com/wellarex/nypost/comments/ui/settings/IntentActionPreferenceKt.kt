/*
 * Holds the keys given to the settings rows; each row's key comes from here, and only the logout
 * key is visible outside the module.
 */
@file:JvmName("IntentActionPreferenceKt")

package com.wellarex.nypost.comments.ui.settings

internal const val PREF_KEY_REGISTER = "register_login"
internal const val PREF_KEY_PROFILE = "profile"
internal const val PREF_KEY_DISPLAY_SETTINGS = "display_settings"
internal const val PREF_KEY_NEWSLETTERS = "newsletters"
internal const val PREF_KEY_NYP_NEWSLETTERS = "nyp_newsletters"
internal const val PREF_KEY_MY_REWARDS = "my_rewards"
internal const val PREF_KEY_REFER_A_FRIEND = "refer_a_friend"
internal const val PREF_KEY_TEXTS = "texts"
const val PREF_KEY_LOGOUT = "logout"
