/*
 * Builds Fuel requests for the account server's login, registration, profile, logout, password
 * reset, email verification, single sign-on and membership endpoints, but does not send them. Each
 * public method takes an endpoint URL from the companion object. POST calls get their headers and
 * body from httpPost, and calls tied to a signed-in user also get the session cookie from
 * appendCookieHeader. URLs are re-read from app preferences on each access, so a changed base URL
 * applies to the next request built. The caller executes the returned request.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.comments.api.model.EmailVerificationBody
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.comments.api.model.PasswordResetBody
import com.wellarex.nypost.comments.api.model.RegisterBody
import com.wellarex.nypost.comments.api.model.SSOCodeABody
import com.wellarex.nypost.comments.api.model.UpdateUserProfileBody
import java.io.Serializable

class BlaizeApi {
    /**
     * Adds the session as a cookie, so for session id "abc" the header is "Cookie:
     * blaize_session=abc".
     */
    private fun appendCookieHeader(request: Request, sessionId: String) =
        request.header("Cookie" to "blaize_session=$sessionId")

    /**
     * This is the shared POST builder, and the body string is sent unchanged. Each caller passes
     * its model's toString() output, which goes out under the application/json content type.
     */
    private fun httpPost(url: String, body: String): Request =
        url.httpPost()
            .header("Accept" to "*/*")
            .header("Content-Type" to "application/json")
            .body(body)

    fun getStartSSOCodeARequest(ssoCodeABody: SSOCodeABody, sessionId: String) =
        appendCookieHeader(httpPost(SSO_CODE_A_POST_URL, ssoCodeABody.toString()), sessionId)

    fun getLoginRequest(loginRegisterBody: LoginRegisterBody) =
        httpPost(LOGIN_POST_URL, loginRegisterBody.toString())

    fun getRegisterRequest(loginRegisterBody: RegisterBody) =
        httpPost(REGISTER_POST_URL, loginRegisterBody.toString())

    fun getUserProfileRequest(sessionId: String) =
        appendCookieHeader(USER_PROFILE_GET_URL.httpGet(), sessionId)

    /**
     * This posts to the same profile URL that getUserProfileRequest reads with GET, so only the
     * HTTP method differs.
     */
    fun getUpdateUserProfileRequest(updateUserProfileBody: UpdateUserProfileBody, sessionId: String) =
        appendCookieHeader(httpPost(USER_PROFILE_GET_URL, updateUserProfileBody.toString()), sessionId)

    fun getUserAccountRequest(sessionId: String) =
        appendCookieHeader(USER_PROFILE_ACCOUNT_URL.httpGet(), sessionId)

    fun getUserLogoutRequest(sessionId: String) =
        appendCookieHeader(USER_LOGOUT_URL.httpGet(), sessionId)

    /**
     * The provider becomes a path segment prefixed with an underscore, so provider "google" gives
     * "<base>/blaize/profile/_google".
     */
    fun getExtendedUserProfileRequest(sessionId: String, provider: String) =
        appendCookieHeader("$USER_EXTENDED_PROFILE_GET_URL/_$provider".httpGet(), sessionId)

    fun getResendVerificationEmail(emailVerification: String) =
        httpPost(RESEND_VERIFICATION_EMAIL_URL, EmailVerificationBody(emailVerification).toString())

    fun getPasswordResetRequest(email: String) =
        httpPost(PASSWORD_RESET_URL, PasswordResetBody.fromEmail(email).toString())

    fun getUserMembership(membershipCheckBody: MembershipCheckBody) =
        httpPost(MEMBERSHIP_ENTITLEMENT_CHECK_URL, membershipCheckBody.toString())

    /**
     * The private constructor limits providers to these three subclasses, and each one fixes its
     * own path segment.
     */
    sealed class SSOProvider private constructor(val provider: String) : Serializable {
        class Google : SSOProvider("google")
        class Facebook : SSOProvider("facebook")
        class Apple : SSOProvider("apple")

        // The value is computed on each read, so it follows the current base URL. For Google it is
        // "<base>/blaize/oauth/google?client_type=android".
        val url
            get() = "$BLAIZE_BASE_URL/blaize/oauth/$provider?client_type=android"
    }

    companion object {
        private const val DEFAULT_BLAIZE_BASE_URL = "https://paywall.publisher.example"
        /**
         * Setting (app preferences) that points the account server elsewhere; unset, the default
         * above is used.
         */
        const val BLAIZE_BASE_URL_KEY = "blaize_base_url"
        /**
         * The base URL is looked up in preferences on every access and falls back to the default
         * when the key is unset. Every URL below is rebuilt from it on each read.
         */
        private val BLAIZE_BASE_URL get() = Prefs.getString(BLAIZE_BASE_URL_KEY, DEFAULT_BLAIZE_BASE_URL)
        private val LOGIN_POST_URL get() = "$BLAIZE_BASE_URL/blaize/login"
        private val REGISTER_POST_URL get() = "$BLAIZE_BASE_URL/blaize/register"
        private val USER_PROFILE_ACCOUNT_URL get() = "$BLAIZE_BASE_URL/blaize/account"
        private val USER_PROFILE_GET_URL get() = "$BLAIZE_BASE_URL/blaize/profile"
        private val USER_LOGOUT_URL get() = "$BLAIZE_BASE_URL/blaize/logout"
        private val USER_EXTENDED_PROFILE_GET_URL get() = "$BLAIZE_BASE_URL/blaize/profile"
        private val RESEND_VERIFICATION_EMAIL_URL get() = "$BLAIZE_BASE_URL/blaize/token-exchange"
        private val PASSWORD_RESET_URL get() = "$BLAIZE_BASE_URL/blaize/users/reset"
        private val SSO_CODE_A_POST_URL get() = "$BLAIZE_BASE_URL/plugins/public/openweb/sso"
        private val MEMBERSHIP_ENTITLEMENT_CHECK_URL get() = "$BLAIZE_BASE_URL/zephr/decision-engine"
    }
}
