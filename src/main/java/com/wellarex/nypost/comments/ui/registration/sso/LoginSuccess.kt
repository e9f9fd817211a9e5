/*
 * Login callback result that carries the tracking and session ids from the URI.
 */
package com.wellarex.nypost.comments.ui.registration.sso

class LoginSuccess(val trackingId: String, val sessionId: String) : SsoCallbackResult("login", "success")
