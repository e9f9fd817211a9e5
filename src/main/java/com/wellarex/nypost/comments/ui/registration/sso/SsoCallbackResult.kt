/*
 * Sealed base for SSO callback results, each subclass fixing its own action and status strings.
 */
package com.wellarex.nypost.comments.ui.registration.sso

sealed class SsoCallbackResult (val action: String, val status: String)
