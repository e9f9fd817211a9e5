/*
 * Turns an SSO callback URI into a result: "login" and "register" actions map to their types, and
 * anything else maps to Failure.
 */
package com.wellarex.nypost.comments.ui.registration.sso

import android.net.Uri

class SsoCallbackResultFactory {
    companion object {
        fun fromUri(uri: Uri): SsoCallbackResult {
            // Both keys must be present, but the status value is never read. Missing id parameters
            // become empty strings.
            if(uri.queryParameterNames.contains("action") && uri.queryParameterNames.contains("status")) {
                when(uri.getQueryParameter("action")) {
                    "login" -> return LoginSuccess(uri.getQueryParameter("tracking_id") ?: "", uri.getQueryParameter("session_id") ?: "")
                    "register" -> return RegisterPartial(uri.getQueryParameter("state_key") ?: "", uri.getQueryParameter("identifier") ?: "")
                }
            }
            return Failure()
        }
    }
}
