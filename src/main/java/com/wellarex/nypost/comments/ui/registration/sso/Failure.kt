/*
 * Result with empty action and status, returned when the callback URI doesn't match.
 */
package com.wellarex.nypost.comments.ui.registration.sso

class Failure : SsoCallbackResult("", "")
