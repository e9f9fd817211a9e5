/*
 * Exposes the login, registration and password-recovery calls of BlaizeServiceImpl to the UI as
 * LiveData, with each call returning a fresh LiveData. Every method wraps one service call in a
 * liveData builder. The builder runs the call once the returned LiveData gains an active observer,
 * then emits that call's Result: a value or a BlaizeNetworkException, or a
 * ResendEmailVerificationException for resending. Password reset and resend read the current email
 * from OWUserStatusHelper when they run. Instances come from get, which scopes them to the
 * activity's ViewModelStore.
 */
package com.wellarex.nypost.comments.ui.registration

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.api.ResendEmailVerificationException
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.api.model.MembershipCheckResult
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class LoginRegisterViewModel(private val blaizeServiceImpl: BlaizeServiceImpl) : ViewModel() {

    fun startPasswordReset(email: String? = null): LiveData<Result<String, BlaizeNetworkException>> = liveData {
        // If email is null, the current user's email is used.
        val payloadEmail = email ?: userEmail
        // When the stored status has no email address, userEmail yields an empty string, and that
        // is what gets sent.
        emit(blaizeServiceImpl.sendPasswordReset(payloadEmail))
    }

    fun startLogIn(body: LoginRegisterBody): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        emit(blaizeServiceImpl.startLogin(body))
    }

    fun startLogInMember(body: LoginRegisterBody): LiveData<Result<MembershipCheckResult, BlaizeNetworkException>> = liveData {
        emit(blaizeServiceImpl.startLogInMember(body))
    }

    fun startRegister(bodyRegister: LoginRegisterBody): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        emit(blaizeServiceImpl.startRegister(bodyRegister))
    }

    /**
     * Takes no argument and always uses the current user's stored email, with an empty string when
     * none is set.
     */
    fun resendEmailVerification(): LiveData<Result<String, ResendEmailVerificationException>> = liveData {
        emit(blaizeServiceImpl.resendVerificationEmail(userEmail))
    }

    /**
     * The three values are forwarded to the service unchanged and in the same order.
     */
    fun startSocialLogin(
        sessionId: String,
        trackingId: String,
        provider: String
    ): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        emit(
            blaizeServiceImpl.startSocialLogin(
                sessionId,
                trackingId,
                provider
            )
        )
    }

    fun startSocialPartialRegistration(stateKey: String, provider: String): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        emit(
            blaizeServiceImpl.startSocialPartialRegistration(
                stateKey,
                provider
            )
        )
    }

    companion object {

        /**
         * Because the store belongs to the activity, fragments of that activity receive the same
         * instance, and the factory is consulted only when none exists yet.
         */
        fun get(
            activity: FragmentActivity,
            factory: ViewModelProvider.Factory
        ) = ViewModelProvider(
            activity.viewModelStore,
            factory
        ).get(LoginRegisterViewModel::class.java)
    }

    /**
     * A getter rather than a stored field, so each access reads the helper's status at that moment
     * instead of when the ViewModel was created.
     */
    private val owUserStatus: OWUserStatus get() = OWUserStatusHelper.userStatus

    private val userEmail: String get() = owUserStatus.emailAddress ?: ""
}
