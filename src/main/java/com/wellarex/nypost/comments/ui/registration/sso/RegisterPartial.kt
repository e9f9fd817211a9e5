/*
 * Partial-registration callback result that carries the state key and identifier from the URI.
 */
package com.wellarex.nypost.comments.ui.registration.sso

class RegisterPartial(val stateKey: String, val identifier: String) : SsoCallbackResult("register", "partial")
