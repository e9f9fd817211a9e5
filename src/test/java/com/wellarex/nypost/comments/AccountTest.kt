/*
 * Tests login and registration form logic without screens, on a bare Application with the comments
 * package instrumented. setUp does the app's start-up steps itself. It starts the comments and
 * account servers, builds the newskit preferences and stores the account server URL. It then
 * initialises the comments SDK, clears the cached user, adds Ann as a free user, and builds the
 * account service and login view model through the app's provider factories. Login results come
 * back as LiveData, which await observes while running the main looper until a value arrives.
 */
package com.wellarex.nypost.comments

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.result.Result
import com.news.screens.events.EventBus
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.ContentServerTest
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModel
import com.wellarex.nypost.comments.ui.registration.login.LoginFragmentViewModel
import com.wellarex.nypost.comments.ui.registration.register.RegisterFragmentViewModel
import com.wellarex.nypost.di.modules.NypProviderFactories
import landaZo.core.data.remote.di.NetworkModule
import landaZo.sdk.LandaZo
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.account.AccountServer
import stubs.comments.CommentsServer

/**
 * The account jobs through the view models that the login and registration screens hold, with the
 * account service as the app's graph builds it, against the account and comments server
 * replacements. The preferences and the comments SDK are set up as the Application sets them up.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the comments SDK builds its single manager once, against the first
// comments server it is given.
@Config(application = Application::class, instrumentedPackages = ["com.wellarex.nypost.comments"])
class AccountTest {

    companion object {
        /**
         * The SDK's single manager stays bound to this server, so it is stopped once, after every
         * test in the class.
         */
        @AfterClass
        @JvmStatic
        fun stopCommentsServer() = CommentsServer.stop()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var account: LoginRegisterViewModel

    @Before
    fun setUp() {
        NetworkModule.baseUrl = CommentsServer.start(0)
        // The "newskit" file is opened in mode 0 (private), and the default shared preferences are
        // not used.
        Prefs.Builder().setContext(app).setMode(0).setPrefsName("newskit").setUseDefaultSharedPreference(false).build()
        Prefs.putString(BlaizeApi.BLAIZE_BASE_URL_KEY, AccountServer.start(0))
        // Initialised after NetworkModule.baseUrl is set, so the SDK is built against this class's
        // comments server.
        LandaZo.init(app, "sp_test")
        OWUserStatusHelper.logoutUser()
        AccountServer.addUser("ann@example.com", "Password1", "Ann", "Lee", false)
        val service = NypProviderFactories.createBlaizeService(EventBus())
        // The view model comes from the app's own factory, so it gets the account service built
        // above.
        account = NypProviderFactories.createLoginRegisterViewModelFactory(service).create(LoginRegisterViewModel::class.java)
    }

    @After
    fun tearDown() {
        AccountServer.stop()
    }

    @Test
    fun failedLoginGivesTheMessageTheLoginScreenShowsAndLeavesTheUserLoggedOut() {
        // getRegisterBody turns the form into the request that startLogIn sends, and await waits
        // for the server's answer.
        val wrongPassword = await(account.startLogIn(loginForm("ann@example.com", "Password2").getRegisterBody()))
        assertEquals(
            "incorrect password (the username and/or password is not correct please try again)",
            (wrongPassword as Result.Failure).error.errorMessage
        )
        // A failed login leaves a status with only the typed email, and every other field is at
        // its default.
        assertEquals(OWUserStatus(email = "ann@example.com"), OWUserStatusHelper.userStatus)
        assertFalse(OWUserStatusHelper.userStatus.isRegistered())

        // An unknown email gives a different server message with the same suffix.
        val unknown = await(account.startLogIn(loginForm("zoe@example.com", "Password1").getRegisterBody()))
        assertEquals(
            "user not found (the username and/or password is not correct please try again)",
            (unknown as Result.Failure).error.errorMessage
        )
    }

    @Test
    fun registrationFormIsRefusedWhileAFieldIsEmpty() {
        val form = RegisterFragmentViewModel()
        val valid = form.isValidForm()
        // An empty observer keeps the form's LiveData active, so its value is computed as the
        // fields change.
        valid.observeForever {}
        form.setLastName("Ray")
        form.setEmail("bob@example.com")
        form.setPassword("Password2")
        // Values settle on the main looper, so it is idled before each check.
        idle()
        assertFalse(valid.value!!)
        assertFalse(form.isFistNameValid)

        // A first name of only spaces still counts as empty.
        form.setFirstName("  ")
        idle()
        assertFalse(valid.value!!)

        form.setFirstName("Bob")
        idle()
        assertTrue(valid.value!!)

        // Clearing a filled email makes the whole form invalid again.
        form.setEmail("")
        idle()
        assertFalse(valid.value!!)
        assertFalse(form.isValidEmail())
    }

    private fun loginForm(email: String, password: String) =
        LoginFragmentViewModel().apply { setEmail(email); setPassword(password) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The first value the screen's observer gets; the main looper runs meanwhile. */
    private fun <T> await(data: LiveData<T>): T {
        // value stays null until the first emission, so a LiveData that emits null would keep the
        // wait going.
        var value: T? = null
        data.observeForever { value = it }
        ContentServerTest.idleUntil { value != null }
        return value!!
    }
}
