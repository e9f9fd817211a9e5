/*
 * Runs the sign-in, registration, logout and membership flows by chaining suspend calls to the
 * account server with callback calls to the LandaZo comments SDK. The account server requests are
 * built by BlaizeApi and sent through Fuel, and the SDK callbacks are wrapped in suspendCoroutine.
 * Every step yields a Result, and most later steps run only when the step before succeeded, so the
 * first Failure is carried to the end unchanged. The login and social flows finish by saving an
 * OWUserStatus through OWUserStatusHelper and by checking membership. Outcomes go out on the
 * shared EventBus as login, register, logout, membership and analytics events.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitObjectResponseResult
import com.github.kittinunf.fuel.coroutines.awaitStringResponseResult
import com.github.kittinunf.result.Result
import com.news.screens.events.EventBus
import com.wellarex.nypost.comments.analytics.AnalyticsEvent
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.OWLogoutAnalyticEvent
import com.wellarex.nypost.comments.analytics.ResendEmailEvent
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWMembershipChangeEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.api.model.ExtendedUserProfile
import com.wellarex.nypost.comments.api.model.ExtendedUserProfileDeserializer
import com.wellarex.nypost.comments.api.model.GetUserAccountResponse
import com.wellarex.nypost.comments.api.model.GetUserProfileResponse
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.LoginRegisterResponse
import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.comments.api.model.MembershipCheckResult
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.api.model.RegisterBody
import com.wellarex.nypost.comments.api.model.SSOCodeABody
import com.wellarex.nypost.comments.api.model.SSOCodeBResponse
import com.wellarex.nypost.comments.api.model.SocialPartialRegisterBody
import com.wellarex.nypost.comments.api.model.UpdateUserProfileBody
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landaZo.common.SpotCallback
import landaZo.common.SpotVoidCallback
import landaZo.common.SpotException
import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.StartSSOResponse
import landaZo.sdk.LandaZo
import timber.log.Timber

/**
 * Every login, register, logout, membership and analytics event this class produces is sent on the
 * injected eventBus.
 */
class BlaizeServiceImpl(
  val eventBus: EventBus
) {

  /**
   * Builds the Fuel requests for every account server call. The methods below only await those
   * requests and map their status codes.
   */
  private val blaizeApi: BlaizeApi = BlaizeApi()

  companion object {
    // login looks for this text inside the body of a 401 response. It is how a login with an
    // unverified email is told apart from a wrong password.
    private const val EMAIL_NOT_VERIFIED_ERROR = "Email verification is required"
    // register looks for this text in the body of any response other than 200, 402 or 409. A match
    // becomes FacebookEmailNotProvidedError instead of a generic RegisterException.
    private const val FACEBOOK_EMAIL_NOT_PROVIDED_ERROR =
"Oauth identity provider did not provide an email address"
  }

  // Helper: reads the response body as text, empty when it cannot be read
  private fun bodyString(response: Response): String {
    var bodyString: String = ""
    // Callers only search this text with contains, so an unreadable body simply makes those
    // searches fail.
    try {
      // The first Content-Type value, or null when the header is missing, is passed so that the
      // body is decoded with the charset it declares.
      bodyString = response.body().asString(response.headers["Content-Type"].firstOrNull())
    } catch (e: Exception) {

    }
    return bodyString
  }

  // Helper
  private fun saveUserStatusResult(result: LoginRegisterResult? = null, email: String) {
    val userHelper = OWUserStatusHelper
    userHelper.saveUserStatus(OWUserStatus(result, email))
  }

  // Helper
  private fun sendOWAnalyticEvent(event: AnalyticsEvent) {
    eventBus.send(event)
  }

  // Helper
  private fun <V> sendAnalyticEvent(value: V, event: AnalyticsEvent): V {
    sendOWAnalyticEvent(event)
    return value
  }

  // CheckUser
  suspend fun checkUserEntitlement(membershipCheckBody: MembershipCheckBody): Result<MembershipCheckResult, BlaizeNetworkException> {
    val result = getUserMembership(membershipCheckBody)
    // Any BlaizeNetworkException thrown here becomes a Failure, and every other exception is
    // rethrown. Each flow below repeats this guard around its steps.
    val mapMemberResult2: Result<MembershipCheckResult, BlaizeNetworkException> = try {
      when (result) {
        is Result.Success -> {
          if (result.value.isValidMember) {
            Result.Success(result.value)
          } else {
            Result.Failure(UserNotMemberException())
          }
        }
        is Result.Failure -> Result.Failure(result.error)
      }
    } catch (e2: Exception) {
      when(e2) {
        is BlaizeNetworkException -> Result.Failure(e2)
        else -> throw e2
      }
    }
    // apply sets validMember on the object returned by userStatus, and that same object is what
    // gets saved and reported.
    val uH = OWUserStatusHelper
    val userStatus = when (mapMemberResult2) {
      is Result.Success -> uH.userStatus.apply { validMember = true }
      is Result.Failure -> when (mapMemberResult2.error) {
        is UserNotMemberException -> uH.userStatus.apply { validMember = false }
        else -> null
    }
  }

    // Null stands for a network failure. Membership is then unknown, so nothing is saved and no
    // change event goes out.
    if (userStatus != null) {
      uH.saveUserStatus(userStatus)
      eventBus.send(OWMembershipChangeEvent(userStatus.isValidMember()))
    }

    return mapMemberResult2
  }

  // Comments SDK
  private suspend fun completeSSO(codeB: String): Result<CompleteSSOResponse, CompleteSSOException> = suspendCoroutine { continuation ->
    LandaZo.completeSSO(codeB, object : SpotCallback<CompleteSSOResponse> {
      override fun onSuccess(response: CompleteSSOResponse) {
        continuation.resume(Result.Success(response))
      }

      override fun onFailure(exception: SpotException) {
        continuation.resume(Result.Failure(CompleteSSOException(exception.message)))
      }
    })
  }

  // Blaize API Calls
  private suspend fun getUserAccount(sessionId: String): Result<GetUserAccountResponse, GetAccountExceptionStub> {
    // Only a status of exactly 200 counts as success. On a 200, result.get() throws the Fuel error
    // if the body could not be deserialized.
    val request = blaizeApi.getUserAccountRequest(sessionId)
    val deserializable = GetUserAccountResponse.Deserializer()
    // withContext(Dispatchers.IO) runs the blocking wait for the response off the caller's
    // dispatcher. The same pattern is used by most of the server calls below.
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitObjectResponseResult(deserializable)}
    return if (response.statusCode == 200) {
      Result.Success(result.get())
    } else {
      // Every status other than 200 maps to the same failure, with no status code or body
      // attached.
      Result.Failure(GetAccountExceptionStub())
    }
  }

  /**
   * A status other than 200 becomes MembershipNetworkException. checkUserEntitlement treats that
   * as unknown membership rather than as a non-member.
   */
  private suspend fun getUserMembership(membershipCheckBody: MembershipCheckBody): Result<MembershipCheckResult, BlaizeNetworkException> {
    val request = blaizeApi.getUserMembership(membershipCheckBody)
    val deserializable = MembershipCheckResult.Deserializer()
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitObjectResponseResult(deserializable)}
    return if (response.statusCode == 200) {
      Result.Success(result.get())
    } else {
      Result.Failure(MembershipNetworkException())
    }
  }

  /**
   * A 200 response alone is not enough: the parsed profile must also report isValidObject.
   * Otherwise the call fails with the "not valid" message, and any other status gets the generic
   * message.
   */
  private suspend fun getUserProfile(sessionId: String): Result<GetUserProfileResponse, GetUserProfileException> {
    val request = blaizeApi.getUserProfileRequest(sessionId)
    val deserializable = GetUserProfileResponse.Deserializer()
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitObjectResponseResult(deserializable)}
    return when (response.statusCode) {
      200 -> {
        // with yields the parsed profile itself when it is valid and null otherwise. The null then
        // falls through to the elvis failure below.
        val value = with(result.get()) { if (isValidObject) this else null }

        value
          ?.let { Result.Success(it) }
        ?: Result.Failure(GetUserProfileException("User Object was not valid"))
      }
      else -> {
        Result.Failure(GetUserProfileException("An error occurred"))
      }
    }
  }

  /**
   * The deserializer is given the provider, so how the body is parsed depends on which social
   * provider is named. The social flows use this call either directly or as a fallback.
   */
  suspend fun getExtendedUserProfile(sessionId: String, provider: String): Result<ExtendedUserProfile, GetUserProfileException> {
    val request = blaizeApi.getExtendedUserProfileRequest(sessionId, provider)
    val deserializable = ExtendedUserProfileDeserializer(provider)
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitObjectResponseResult(deserializable)}
    return if (response.statusCode == 200) {
      Result.Success(result.get())
    } else {
      Result.Failure(GetUserProfileException("An error getting extended user profile"))
    }
  }

  /**
   * The shared Fuel manager, which sends every request built by BlaizeApi, gets the interceptor
   * that gives profile responses without a content type a JSON one.
   */
  init {
    // The manager is the shared singleton, so each new instance of this class adds one more
    // interceptor to it.
    FuelManager.instance.addResponseInterceptor(BlaizeApiResponseInterceptor())
  }

  /**
   * Returns the same result after logging it: a Success at verbose level, a Failure at debug
   * level. Both social flows pass their final result through it.
   */
  private fun <V, E: Exception> log(result: Result<V, E>) = result.apply {
    when (val r = result) {
      is Result.Success -> Timber.v("Result was ${r.value}")
      is Result.Failure<*> -> Timber.d("Result was ${r.error}")
    }
  }


  /**
   * The account server ends the session, then the local user is logged out whatever the SDK and
   * the server return. Success events follow a 500 ms delay, while failure events are sent at once.
   */
  suspend fun logout(): Result<String, LogoutException> = logoutLandaZo()
    .also { r ->
      val uH = OWUserStatusHelper
      // The server logout is sent only when a session id is stored. Its response is not examined.
      uH.userStatus.sessionId?.let { sessionId ->
        withContext(Dispatchers.IO) { blaizeApi.getUserLogoutRequest(sessionId).awaitStringResponseResult() }
      }
      // logoutUser runs before either event is sent, so the local state is already cleared when
      // listeners react.
      uH.logoutUser()
      when (r) {
        is Result.Success -> {
          delay(500)
          eventBus.send(OWLogoutEvent.sucess())
          eventBus.send(OWLogoutAnalyticEvent())

        }
        is Result.Failure -> {
          // A failure sends only the error event carrying the SDK error. The logout analytics
          // event is sent on success alone.
          eventBus.send(OWLogoutEvent.error(r.error))
          Timber.e(r.error, "Error Logging Out")
        }
      }
    }

  /**
   * The SDK's void callback carries no value, so success is reported as an empty string.
   */
  private suspend fun logoutLandaZo(): Result<String, LogoutException> = suspendCoroutine { continuation ->
    LandaZo.logout(object : SpotVoidCallback {
      override fun onSuccess() {
        continuation.resume(Result.Success(""))
      }

      override fun onFailure(exception: SpotException) {
        continuation.resume(Result.Failure(LogoutException(exception.message)))
      }
    })
  }

  /**
   * The started analytics event is sent as soon as the request is built, before it is sent. The
   * finished event is sent only for a 201. Any other status returns a failure and sends no
   * analytics event.
   */
  suspend fun resendVerificationEmail(email: String): Result<String, ResendEmailVerificationException> {
    val request = blaizeApi.getResendVerificationEmail(email)
      .also { r ->
        sendAnalyticEvent(r, ResendEmailEvent.ResendEmailStartedEvent())
      }

    val (_, response, result) = withContext(Dispatchers.IO){request.awaitStringResponseResult()}

    // Only 201 counts as sent, not 200. startRegister depends on this result to decide whether
    // registration succeeded.
    return if (response.statusCode == 201) {
      Result.Success(result.get()).also { r ->
        sendAnalyticEvent(r, ResendEmailEvent.ResendEmailFinishedEvent())
      }
    } else {
      Result.Failure(ResendEmailVerificationException("An error occurred - Email not sent"))
    }
  }

  /**
   * A 201 returns the fixed text "Email Sent", and the response body is ignored.
   */
  @Suppress("USELESS_IS_CHECK")
  suspend fun sendPasswordReset(email: String): Result<String, ResetPasswordException> {
    val request = blaizeApi.getPasswordResetRequest(email)
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitStringResponseResult()}
    val sentStatus = if (response.statusCode == 201) {
      Result.Success("Email Sent")
    } else {
      Result.Failure(ResetPasswordException("An error occurred sending email"))
    }

    // Only after a successful send, a status built from the email alone is saved through the
    // helper.
    if(sentStatus is Result.Success<*>) {
      val uH = OWUserStatusHelper
      uH.saveUserStatus(OWUserStatus(email = email))
    }
    return sentStatus
  }

  /**
   * Runs the full startLogin, including its events, status save and own membership check. It then
   * checks membership again with the returned session id and returns that membership result.
   * Example: valid credentials for a non-member give Failure(UserNotMemberException), even though
   * OWLoginEvent.sucess was already sent.
   */
  suspend fun startLogInMember(bodyLogin: LoginRegisterBody): Result<MembershipCheckResult, BlaizeNetworkException> {
    val loginResult = startLogin(bodyLogin)
    val memberCheck: Result<MembershipCheckBody, BlaizeNetworkException> = try {
      when (loginResult) {
        is Result.Success -> {
          // A successful login without a session id is turned into a LoginException, so the
          // membership check is never called with a null id.
          loginResult.value.sessionId?.let {
            Result.Success(MembershipCheckBody(it))
          } ?: Result.Failure(LoginException("Unable to get Session Id"))
        }
        is Result.Failure -> Result.Failure(loginResult.error)
      }
    } catch (e2: Exception) {
      when(e2) {
        is BlaizeNetworkException -> Result.Failure(e2)
        else -> throw e2
      }
    }
    val entitlementBody = when (memberCheck) {
      is Result.Success -> try {
        checkUserEntitlement(memberCheck.value)
      } catch (e: Exception) {
        when(e) {
          is BlaizeNetworkException -> Result.Failure(e)
          else -> throw e
        }
      }
      is Result.Failure -> Result.Failure(memberCheck.error)
    }

    return entitlementBody
  }

  /**
   * Maps status codes to failures. A 401 whose body has the verification text becomes
   * EmailNotVerifiedException, and any other 401 becomes the wrong password message. A 404 becomes
   * the user not found message. Every status not listed, a 500 for example, gets the timeout
   * message whatever the real cause.
   */
  private suspend fun login(bodyLogin: LoginRegisterBody): Result<LoginRegisterResponse, BlaizeNetworkException> {
    val request = blaizeApi.getLoginRequest(bodyLogin)
    val deserializer = LoginRegisterResponse.Deserializer()

    val errorString = "An error occurred - Timeout Exception"
    val errorInvalidUserPassword =
      "incorrect password (the username and/or password is not correct please try again)"
    val errorUserNotFound =
      "user not found (the username and/or password is not correct please try again)"

    // Unlike most calls here, this await runs on the caller's dispatcher rather than inside
    // withContext(Dispatchers.IO).
    val (_, response, result) = request.awaitObjectResponseResult(deserializer)

    return when (response.statusCode) {
      200 -> Result.Success(result.get())
      401 -> Result.Failure(
        if (bodyString(response).contains(EMAIL_NOT_VERIFIED_ERROR)) {
          EmailNotVerifiedException()
        } else {
          LoginException(errorInvalidUserPassword)
        }
      )
      404 -> {
        Result.Failure(LoginException(errorUserNotFound))
      }
      else -> Result.Failure(LoginException(errorString))
    }
  }

  @Suppress("USELESS_IS_CHECK")
  private suspend fun register(loginRegisterBody: RegisterBody): Result<LoginRegisterResponse, RegisterException> {
    val request = blaizeApi.getRegisterRequest(loginRegisterBody)
    val deserializer = LoginRegisterResponse.Deserializer()
    val errorString = "An error occurred - Bad Request"
    val (_, response, result) = request.awaitObjectResponseResult(deserializer)
    return when (response.statusCode) {
      200 -> Result.Success(result.get())
      //  Email Black Listed
      402 -> {
        Result.Failure(RegisterException("An error occurred - Email Blacklisted"))
      }
      //  User Already Exists
      409 -> {
        Result.Failure(RegisterException("An error occurred - User Already Exists"))
      }
      else -> {
        if (bodyString(response).contains(FACEBOOK_EMAIL_NOT_PROVIDED_ERROR)) {
          Result.Failure(FacebookEmailNotProvidedError("Facebook Email Not Provided"))
        } else {
          Result.Failure(RegisterException(errorString))
        }
      }
    }
  }

  suspend fun startLogin(bodyLogin: LoginRegisterBody): Result<LoginRegisterResult, BlaizeNetworkException> {
    // The start event is sent before any request, so it goes out even when login fails at once.
    eventBus.send(OWAnalyticsHelper.loginStartEvent)

    val loginCall = login(bodyLogin)
    // The empty string is only a placeholder when login failed. Every later step that uses
    // sessionId runs only on the success branch.
    val sessionId = (loginCall as? Result.Success)?.value?.sessionId ?: ""
    val trackingId = (loginCall as? Result.Success)?.value?.trackingId


    val profileCall = when (loginCall) {
      is Result.Success -> try {
        getUserProfile(sessionId)
      } catch (e: Exception) {
        when(e) {
          is BlaizeNetworkException -> Result.Failure(e)
          else -> throw e
        }
      }
      is Result.Failure -> Result.Failure(loginCall.error)
    }
    // Only the full name is taken from the profile. It is the name handed to the SSO exchange.
    val fullName = when (profileCall) {
      is Result.Success -> Result.Success(profileCall.value.full_name)
      is Result.Failure -> Result.Failure(profileCall.error)
    }


    val fullNameSuccess = (fullName as? Result.Success)?.value
    val completeSSOResult = when (fullName) {
      is Result.Success -> try {
        // fullNameSuccess is non-null here only if full_name itself is. A null name makes
        // startOpenWebSSO fail with "Code A Body Was Null".
        startOpenWebSSO(fullNameSuccess, sessionId)
      } catch (e: Exception) {
        when(e) {
          is BlaizeNetworkException -> Result.Failure(e)
          else -> throw e
        }
      }
      is Result.Failure -> Result.Failure(fullName.error)
    }

    val outcome = when (completeSSOResult) {
      is Result.Success -> {
        // The email saved and returned comes from the request identifiers, not from the profile.
        LoginRegisterResult(sessionId, trackingId, bodyLogin.identifiers.emailAddress)
          .also { r -> saveUserStatusResult(r, bodyLogin.identifiers.emailAddress) }
          .let { Result.Success(it) }
      }
      is Result.Failure -> Result.Failure(completeSSOResult.error)
    }

    val loginMemberCheckResult = try {
      when (outcome) {
        is Result.Success -> {
          // The membership result is not used here. The method returns the login result whatever
          // membership is, and checkUserEntitlement saves the flag and sends its own event.
          outcome.value.sessionId?.let {
            checkUserEntitlement(MembershipCheckBody(it))
          }
            Result.Success(outcome.value)
        }
        is Result.Failure -> Result.Failure(outcome.error)
      }
    } catch (e3: Exception) {
      when(e3) {
        is BlaizeNetworkException -> Result.Failure(e3)
        else -> throw e3
      }
    }

    return when (loginMemberCheckResult) {
      is Result.Success -> loginMemberCheckResult.apply {
        // Success events are held back by one second after the status and membership updates.
        // Failures report without delay.
        delay(1000)
        eventBus.send(OWLoginEvent.sucess())
        eventBus.send(OWAnalyticsHelper.loginEndEvent)
      }
      is Result.Failure -> loginMemberCheckResult.apply {
        // On failure the stored status is replaced by one holding only the email that was entered.
        saveUserStatusResult(email = bodyLogin.identifiers.emailAddress)
        eventBus.send(OWLoginEvent.error(error))
        Timber.e(error, "Error Logging In")
      }
    }
  }

  /**
   * Registers, then requests the verification email, so a registration counts as successful only
   * when that email request gets a 201. The result carries a null session id and the tracking id
   * from registration. No SSO or membership check runs, since the user still has to verify the
   * email.
   */
  suspend fun startRegister(bodyRegister: LoginRegisterBody): Result<LoginRegisterResult, BlaizeNetworkException> {
    eventBus.send(OWAnalyticsHelper.registerStartEvent)
    //  Register
    val registerBody = register(bodyRegister)
    // The tracking id is null when registration failed, and in that case it is never used.
    val trackingIdSuccess = (registerBody as? Result.Success)?.value
    val trackingId = trackingIdSuccess?.trackingId
    //  Resend Email
    val resendEmailResult: Result<String, BlaizeNetworkException> = try {
      when (registerBody) {
        is Result.Success -> resendVerificationEmail(bodyRegister.identifiers.emailAddress)
        is Result.Failure -> Result.Failure(registerBody.error)
      }
    } catch (e: Exception) {
      when(e) {
        is BlaizeNetworkException -> Result.Failure(e)
        else -> throw e
      }
    }


    val finalRegisterResult = try {
      when (resendEmailResult) {
        is Result.Success -> {
          // The first argument is the session id, left null because a new user only gets a session
          // by logging in after verifying.
          LoginRegisterResult(null, trackingId, bodyRegister.identifiers.emailAddress)
            .also { saveUserStatusResult(it, bodyRegister.identifiers.emailAddress) }
            .let { Result.Success(it) }
        }
        is Result.Failure -> Result.Failure(resendEmailResult.error)
      }
    } catch (e: Exception) {
      when(e) {
        is BlaizeNetworkException -> Result.Failure(e)
        else -> throw e
      }
    }
    return when (finalRegisterResult) {
      is Result.Success -> finalRegisterResult.apply {
        delay(1000)
        eventBus.send(OWRegisterEvent.sucess())
        eventBus.send(OWAnalyticsHelper.registerEndEvent)
      }
      is Result.Failure -> finalRegisterResult.apply {
        eventBus.send(OWRegisterEvent.error(error))
        Timber.e(error, "Error Registering")
      }
    }
  }

  /**
   * Sends the SDK's code A and the user's full name under the given session. A 200 returns the
   * code B the SDK needs to finish SSO.
   */
  private suspend fun startSSOCodeA(ssoCodeABody: SSOCodeABody, sessionId: String): Result<SSOCodeBResponse, CodeBSSOException> {
    val request = blaizeApi.getStartSSOCodeARequest(ssoCodeABody, sessionId)
    val deserializer = SSOCodeBResponse.Deserializer()
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitObjectResponseResult(deserializer)}

    val errorString = "An error occurred"
    return if (response.statusCode == 200) {
      Result.Success(result.get())
    } else {
      Result.Failure(CodeBSSOException(errorString))
    }
  }

  /**
   * Asks the SDK to begin SSO. Its response supplies the code A passed to the server.
   */
  private suspend fun startSSO(): Result<StartSSOResponse, StartSSOException> = suspendCoroutine { continuation ->
    LandaZo.startSSO(object : SpotCallback<StartSSOResponse> {
      override fun onSuccess(response: StartSSOResponse) {
        continuation.resume(Result.Success(response))
      }

      override fun onFailure(exception: SpotException) {
        continuation.resume(Result.Failure(StartSSOException(exception.message)))
      }
    })
  }

  /**
   * Runs the three-step exchange: code A from the SDK, code B from the server, then completion in
   * the SDK. A null full name or a null code A skips the server step and fails with "Code A Body
   * Was Null". An empty name still goes ahead. SSOException failures are returned, and any other
   * exception is rethrown.
   */
  private suspend fun startOpenWebSSO(userFullName: String?, sessionId: String): Result<CompleteSSOResponse, SSOException> {
    val startSSOResult = startSSO()
    return try {
      val codeABodyResult = when (val result = startSSOResult) {
        is Result.Success -> {
          val codeA = result.value.codeA
          if (userFullName != null && codeA != null) {
            SSOCodeABody(codeA, userFullName)
          } else {
            null
          }
        }
        is Result.Failure -> return Result.Failure(result.error)
      }
      codeABodyResult?.let {
        val startSSOCodeAResult = try {
          startSSOCodeA(it, sessionId)
        } catch (e: Exception) {
          when(e) {
            is SSOException -> Result.Failure(e)
            else -> throw e
          }
        }

        // This return also leaves the function, so the failure on the next line after this block
        // runs only when no code A body was built.
        return when (startSSOCodeAResult) {
          is Result.Failure -> Result.Failure(startSSOCodeAResult.error)
          is Result.Success -> try {
            completeSSO(startSSOCodeAResult.value.codeB)
          } catch (e: Exception) {
            when(e) {
              is SSOException -> Result.Failure(e)
              else -> throw e
            }
          }
        }
      }
      Result.Failure(StartSSOException("Code A Body Was Null"))
    } catch (e: Exception) {
      when(e) {
        is SSOException -> Result.Failure(e)
        else -> throw e
      }
    }
  }

  /**
   * A 200 returns the response body as text. Any other status becomes UpdateUserProfileException
   * with no detail.
   */
  private suspend fun updateUserProfile(updateUserProfileBody: UpdateUserProfileBody, sessionId: String): Result<String, BlaizeNetworkException> {
    val request = blaizeApi.getUpdateUserProfileRequest(updateUserProfileBody, sessionId)
    val (_, response, result) = withContext(Dispatchers.IO){request.awaitStringResponseResult()}
    return if (response.statusCode == 200) {
      Result.Success(result.get())
    } else {
      Result.Failure(UpdateUserProfileException())
    }
  }

  /**
   * Returns at once with the Job while the check runs in GlobalScope on the IO dispatcher. The
   * check is not tied to any caller's lifecycle, and its Result is discarded. Only its status save
   * and membership event take effect.
   */
  fun checkUserEntitlementSync(membershipCheckBody: MembershipCheckBody): Job
      = GlobalScope.launch {
        withContext(Dispatchers.IO) { checkUserEntitlement(membershipCheckBody) } }


  /**
   * Registers using stateKey to get a session. It then loads the provider's extended profile,
   * copies the names into the account profile, and runs SSO. On success it saves the status, sends
   * the register events, and then checks membership. The vars are filled only as the steps before
   * them succeed.
   */
  suspend fun startSocialPartialRegistration(
    stateKey: String, provider: String
  ): Result<LoginRegisterResult, BlaizeNetworkException> {
    var sessionId = ""
    var trackingId = ""
    var fullName = ""
    var email = ""
    // Call Partial Registration to get Session Id
    val partialRegistrationResult: Result<LoginRegisterResponse, RegisterException>  =
      register(SocialPartialRegisterBody(stateKey))
    val getExtendedUserProfileResult = when (partialRegistrationResult) {
      is Result.Success -> {
        // These values from the partial registration are the session and tracking ids used by
        // every later step and by the returned result.
        sessionId = partialRegistrationResult.value.sessionId
        trackingId = partialRegistrationResult.value.trackingId
        // Call to get Extended User Profile
        try {
          getExtendedUserProfile(
            sessionId = sessionId,
            provider = provider
          )
        } catch (e: Exception) {
          when(e) {
            is BlaizeNetworkException -> Result.Failure(e)
            else -> throw e
          }
        }
      }
      is Result.Failure -> Result.Failure(partialRegistrationResult.error)
    }
    val updateUserProfileResult = when (getExtendedUserProfileResult) {
      is Result.Success -> {
        val profile = getExtendedUserProfileResult.value
        // The full name is the one used for SSO, and the email is the one saved and returned.
        fullName = profile.fullName
        email = profile.email
        // Update the user profile with the names from the social profile
        try {
          updateUserProfile(
            updateUserProfileBody = UpdateUserProfileBody(
              full_name = fullName,
              first_name = profile.firstName,
              last_name = profile.lastName,
              provider = provider,
            ),
            sessionId = sessionId
          )
        } catch (e: Exception) {
          when(e) {
            is BlaizeNetworkException -> Result.Failure(e)
            else -> throw e
          }
        }

      }
      is Result.Failure -> Result.Failure(getExtendedUserProfileResult.error)
    }



    val completeSSOResult = when (updateUserProfileResult) {
      is Result.Success -> try {
        startOpenWebSSO(fullName, sessionId)
      } catch (e: Exception) {
        when(e) {
          is BlaizeNetworkException -> Result.Failure(e)
          else -> throw e
        }
      }
      is Result.Failure -> Result.Failure(updateUserProfileResult.error)
    }

    // On success the status is saved before any event is sent.
    val outcome = when (completeSSOResult) {
      is Result.Success -> LoginRegisterResult(sessionId, trackingId, email)
          .also { saveUserStatusResult(it, email) }
        .let { Result.Success(it) }
      is Result.Failure -> Result.Failure(completeSSOResult.error)
    }

    return when (outcome) {
      is Result.Success -> outcome.apply {
        value.apply {
          delay(1000)
          eventBus.send(OWRegisterEvent.sucess())
          eventBus.send(OWAnalyticsHelper.registerEndEvent)
          // The membership check runs after the success events, and its result does not change
          // what is returned.
          this.sessionId?.let {
            checkUserEntitlement(MembershipCheckBody(it))
          }
        }
      }
      is Result.Failure -> outcome.apply {
        // The email stays at its initial empty value if the flow failed before the extended
        // profile loaded, for example when registration itself failed.
        saveUserStatusResult(email = email)
        eventBus.send(OWRegisterEvent.error(error))
        Timber.e(error, "Error Partial Social Sign In")
      }
    }.run { log(this) }
  }

  /**
   * The caller supplies a session and tracking id that already exist, so there is no credential
   * login step. Profile and account lookups run independently. The email comes from the account,
   * and the names come from the profile, the extended profile or empty values in that order. The
   * profile update needs the account lookup to succeed. SSO, status save and membership check then
   * follow as in startLogin.
   */
  suspend fun startSocialLogin(
    sessionId: String, trackingId: String, provider: String,
  ): Result<LoginRegisterResult, BlaizeNetworkException> {

    // Call to get User Profile
    val userProfileResult: Result<GetUserProfileResponse, GetUserProfileException> = getUserProfile(sessionId)
    val updateUserProfileBody = when (userProfileResult) {
      is Result.Success -> Result.Success(userProfileResult.value.let {
        UpdateUserProfileBody(
          full_name = it.full_name,
          first_name = it.first_name,
          last_name = it.last_name,
          provider = provider
        )
      })
      is Result.Failure -> Result.Failure(userProfileResult.error)
    }

    // Call to get User Account
    val userAccountResult = when (val result = getUserAccount(sessionId)) {
      is Result.Success ->
        Result.Success(result.value.identifiers.emailAddress)
      is Result.Failure -> Result.Failure(result.error)
    }

    // Example: the profile call returns 500 and the extended profile returns 200, so the update
    // body uses the extended profile's names. If both fail, empty names are used, and the update
    // and SSO still go ahead.
    val profileBody = when (updateUserProfileBody) {
      is Result.Success -> updateUserProfileBody.value
      is Result.Failure -> {
        val getExtendedUserProfileResult = getExtendedUserProfile(
          sessionId = sessionId,
          provider = provider,
        )

        when (getExtendedUserProfileResult) {
          is Result.Success -> {
            val profile = getExtendedUserProfileResult.value
            UpdateUserProfileBody(
              full_name = profile.fullName,
              first_name = profile.firstName,
              last_name = profile.lastName,
              provider = provider
            )
          }
          is Result.Failure -> UpdateUserProfileBody(
            full_name = "",
            first_name = "",
            last_name = "",
            provider = provider
          )
        }
      }
    }

    // Never null at this point. After both profile lookups fail it is an empty string, which
    // startOpenWebSSO accepts because it only rejects null.
    val fullName = profileBody.full_name


    // An empty email only happens when the account lookup failed, and then the update below is
    // skipped and the flow ends in failure.
    val email = (userAccountResult as? Result.Success)?.value ?: ""
    val updateUserProfileResult = when (userAccountResult) {
      is Result.Success -> try {
        updateUserProfile(profileBody, sessionId)
      } catch (e: Exception) {
        when(e) {
          is BlaizeNetworkException -> Result.Failure(e)
          else -> throw e
        }
      }
      is Result.Failure -> Result.Failure(userAccountResult.error)
    }

    val completeSSOResult = when (updateUserProfileResult) {
      is Result.Failure -> Result.Failure(updateUserProfileResult.error)
      is Result.Success -> try {
        startOpenWebSSO(fullName, sessionId)
      } catch (e: Exception) {
        when(e) {
          is BlaizeNetworkException -> Result.Failure(e)
          else -> throw e
        }
      }
    }

    val outcome = when (completeSSOResult) {
      is Result.Success -> LoginRegisterResult(sessionId, trackingId, email)
          .also { saveUserStatusResult(it, email) }
        .let { Result.Success(it) }
      is Result.Failure -> Result.Failure(completeSSOResult.error)
    }

    val loginMemberCheckResult = try {
      when (outcome) {
        is Result.Success -> {
          // As in startLogin, the membership result is discarded, and success is returned whatever
          // the membership is.
          outcome.value.sessionId?.let {
            checkUserEntitlement(MembershipCheckBody(it))
          }
          Result.Success(outcome.value)
        }
        is Result.Failure -> Result.Failure(outcome.error)
      }
    } catch (e3: Exception) {
      when(e3) {
        is BlaizeNetworkException -> Result.Failure(e3)
        else -> throw e3
      }
    }
    return when (loginMemberCheckResult) {
      is Result.Success -> loginMemberCheckResult.apply {
        delay(1000)
        eventBus.send(OWLoginEvent.sucess())
        eventBus.send(OWAnalyticsHelper.loginEndEvent)
      }
      is Result.Failure -> loginMemberCheckResult.apply {
        // The email saved here may be empty when the account lookup was the step that failed.
        saveUserStatusResult(email = email)
        eventBus.send(OWLoginEvent.error(error))
        Timber.e(error, "Error Social Sign In")
      }
    }.run { log(this) }
  }

}
