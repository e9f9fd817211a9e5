/*
 * Runs account, settings and theme flows through real screens built by Robolectric, against local
 * account, comments and content servers. setUp starts the servers on free ports and points the
 * comments SDK and the account API's stored base URL at them. It also clears the in-memory user
 * and adds a member. tearDown logs out of the comments SDK and stops the account and content
 * servers, while the comments server lives for the whole class. Each flow starts the next screen
 * from the intent recorded by the previous one. The private helpers at the bottom find views, read
 * and click settings rows, fire link spans, tap, type and idle.
 */
package com.wellarex.nypost.comments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.wellarex.nypost.ui.settings.PreferencesFragment
import com.wellarex.nypost.ui.settings.consent.ConsentHelper
import com.wellarex.nypost.utils.host.NYPHostUtils
import org.junit.Assert.assertNull
import android.preference.Preference
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pagesix.android.R
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.AppStartTest
import com.wellarex.nypost.ContentServerTest
import com.wellarex.nypost.ContentServerTest.idleUntil
import com.wellarex.nypost.NYPDeepLinkActivity
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.settings.SettingsActivity
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import landaZo.common.SpotException
import landaZo.common.SpotVoidCallback
import landaZo.sdk.LandaZo
import com.wellarex.nypost.comments.ui.NYPCommentsActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import landaZo.core.data.remote.di.NetworkModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.account.AccountServer
import stubs.comments.CommentsServer
import stubs.content.ContentServer

/**
 * Account, settings and theme through the app: settings opened from the drawer, the
 * login and registration screens as settings and the comments screen start them, against the
 * account, comments and content server replacements.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own: the comments SDK keeps the first comments server it is given.
@Config(instrumentedPackages = ["stubs.account"])
class AccountJobsTest {

    companion object {
        /**
         * The comments SDK keeps the first server it is given, so that server is stopped only
         * once, after every test in the class.
         */
        @AfterClass
        @JvmStatic
        fun stopCommentsServer() = CommentsServer.stop()
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        AppStartTest.pointContentHostAtServer()
        // Port 0 picks a free port. start returns the base URL, which the comments SDK's network
        // module uses.
        NetworkModule.baseUrl = CommentsServer.start(0)
        app = ApplicationProvider.getApplicationContext()
        // Stores the account server's URL under the key the account API uses for its base URL, so
        // each test's new server is picked up.
        Prefs.putString(BlaizeApi.BLAIZE_BASE_URL_KEY, AccountServer.start(0))
        OWUserStatusHelper.logoutUser() // kept in memory across the tests of this sandbox
        // The last argument makes Max a member, which the membership tests rely on. Ann is added
        // with false where a free user is needed.
        AccountServer.addUser("max@example.com", "Password1", "Max", "Ray", true)
    }

    @After
    fun tearDown() {
        // The comments SDK keeps its login across the tests of this sandbox.
        var out = false
        // Both callbacks set the flag, so a failed logout still ends the wait and the next test
        // starts logged out either way.
        LandaZo.logout(object : SpotVoidCallback {
            override fun onSuccess() { out = true }
            override fun onFailure(exception: SpotException) { out = true }
        })
        // idleUntil keeps the looper running until the logout callback has arrived.
        idleUntil { out }
        AccountServer.stop()
        ContentServer.stop()
    }

    @Test
    fun newUserRegistersLogsInAndOutFromSettings() {
        val settings = openSettings()
        clickRow(settings, "Log in or create an account")
        // The account row first opens the registration screen. start turns its recorded intent
        // into a resumed activity.
        val register = start(shadowOf(app).nextStartedActivity)
        type(register, R.id.first_name_input, "Ann")
        type(register, R.id.last_name_input, "Lee")
        type(register, R.id.email_input, "ann@example.com")
        type(register, R.id.password_input, "Password1")
        tap(register, R.id.register_btn)
        // The thank-you view exists only after the server has accepted the registration, so the
        // test waits for it.
        idleUntil { register.findViewById<View>(R.id.thanks_for_registering) != null }
        // Resend is a clickable span inside the text, so clickSpan fires it directly and the toast
        // confirms the server call.
        clickSpan(register.findViewById(R.id.didnt_get_email_txt), "Resend it")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Email resent" }

        clickRow(settings, "Log in or create an account")
        val login = start(shadowOf(app).nextStartedActivity)
        // The login form is reached from registration through the Log in span in the text that
        // starts with "Already".
        clickSpan(find(login.window.decorView) { it is TextView && it.text.startsWith("Already") } as TextView, "Log in")
        idle()
        // Submitting with an empty form must show the email field's error text.
        tap(login, R.id.log_in_btn)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.email_input).findViewById<View>(R.id.error_text).visibility)
        type(login, R.id.email_input, "ann@example.com")
        type(login, R.id.password_input, "Password2")
        tap(login, R.id.log_in_btn)
        // The wrong password is refused, and the toast starts with the server's message.
        idleUntil { ShadowToast.getTextOfLatestToast().startsWith("incorrect password") }
        type(login, R.id.password_input, "Password1")
        tap(login, R.id.log_in_btn)
        idleUntil { login.isFinishing }
        // rows gives title|summary, so this row proves that settings now shows the session as
        // ann's.
        idleUntil { "Account|Signed in as ann@example.com." in rows(settings) }

        clickRow(settings, "Log out")
        // After logout the account row returns with its login title and a null summary.
        idleUntil { "Log in or create an account|null" in rows(settings) }
        assertFalse(OWUserStatusHelper.userStatus.isRegistered())
    }

    @Test
    fun membershipLoginStaysAfterRestart() {
        // getMembershipLoginIntent opens the login screen directly, without passing through
        // registration.
        val login = start(LoginRegisterActivity.getMembershipLoginIntent(app))
        type(login, R.id.email_input, "max@example.com")
        type(login, R.id.password_input, "Password1")
        tap(login, R.id.log_in_btn)
        idleUntil { login.isFinishing }

        // A new process holds nothing in memory and reads the stored status back: the member, signed in
        // with the session that the account server keeps.
        OWUserStatusHelper::class.java.getDeclaredField("localOWUserStatus").apply { isAccessible = true }.set(null, null)
        // The status read back after the cached copy is cleared must still be a registered, valid
        // member with the login's email.
        val status = OWUserStatusHelper.userStatus
        assertTrue(status.isRegistered() && status.isValidMember())
        assertEquals("max@example.com", status.emailAddress)
        // The stored session id, sent as the blaize_session cookie, must still fetch a profile
        // holding Max's first name.
        val profile = URL(AccountServer.start(0) + "/blaize/profile").openConnection()
        profile.setRequestProperty("Cookie", "blaize_session=${status.sessionId}")
        assertTrue(profile.inputStream.reader().readText().contains("\"Max\""))
        // A fresh settings screen for this member lists a rewards row with no summary.
        assertTrue("My rewards|null" in rows(start(Intent(app, SettingsActivity::class.java))))
    }

    @Test
    fun membershipLoginRefusesAFreeUserWhoThenResetsThePassword() {
        // false makes Ann a free user, unlike Max.
        AccountServer.addUser("ann@example.com", "Password1", "Ann", "Lee", false)
        val login = start(LoginRegisterActivity.getMembershipLoginIntent(app))
        type(login, R.id.email_input, "ann@example.com")
        type(login, R.id.password_input, "Password1")
        tap(login, R.id.log_in_btn)
        // The membership screen refuses her with an error that names her email, and her status is
        // not a valid member.
        idleUntil { login.findViewById<TextView>(R.id.error_txt).visibility == View.VISIBLE }
        assertTrue(login.findViewById<TextView>(R.id.error_txt).text.contains("ann@example.com"))
        assertFalse(OWUserStatusHelper.userStatus.isValidMember())
        // The Reset it span switches to the reset form. After sending, the check-email view
        // confirms the request.
        clickSpan(login.findViewById(R.id.forgot_password_tv), "Reset it")
        idle()
        type(login, R.id.email_input, "ann@example.com")
        tap(login, R.id.send_link_btn)
        idleUntil { login.findViewById<View>(R.id.check_email_txt) != null }
    }

    @Test
    fun googleSignOnRegistersTheNewAccount() {
        val screen = start(LoginRegisterActivity.getIntent(app))
        tap(screen, R.id.sign_in_google)
        // The sign-on page loads in an embedded WebView, and the wait ends once it has loaded a
        // URL.
        idleUntil { screen.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = screen.findViewById<WebView>(R.id.web_view)
        // The shadow WebView renders nothing, so the test fetches the page text itself.
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        assertTrue(page.contains("Sign in with google"))
        // The browser's part: the provider's form is sent and answers with the app's redirect.
        val form = URL(URL(shadowOf(web).lastLoadedUrl), "google/callback?first_name=Zoe&last_name=Kim&email=zoe%40example.com")
        // Redirects are not followed, so the Location header holds the app's callback URL.
        val redirect = (form.openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        // Reporting that a page started on the callback URL lets the app's WebView client finish
        // the sign-on and register Zoe.
        shadowOf(web).webViewClient.onPageStarted(web, redirect, null)
        idleUntil { screen.isFinishing }
        assertEquals("zoe@example.com", OWUserStatusHelper.userStatus.emailAddress)
        assertTrue(OWUserStatusHelper.userStatus.isRegistered())
    }

    @Test
    fun commentsScreenStartsLoginAndShowsTheLoggedInUser() {
        val intent = NYPCommentsActivity.getIntent(app, "sp_article_1", "Title", "https://news.example/a1")
        val comments = Robolectric.buildActivity(NYPCommentsActivity::class.java, intent).setup()
        tap(comments.get(), R.id.login_register_txt)
        val login = start(shadowOf(app).nextStartedActivity)
        clickSpan(find(login.window.decorView) { it is TextView && it.text.startsWith("Already") } as TextView, "Log in")
        idle()
        type(login, R.id.email_input, "max@example.com")
        type(login, R.id.password_input, "Password1")
        tap(login, R.id.log_in_btn)
        idleUntil { login.isFinishing }
        // The screen checks the user again on resume, so it is paused and resumed before the login
        // prompt's visibility is checked.
        comments.pause().resume()
        assertEquals(View.GONE, comments.get().findViewById<View>(R.id.login_register_txt).visibility)
    }

    /**
     * Runs on a phone-sized screen, where each host row lays out its parts side by side.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun settingsRowsOpenTermsConsentAndTheHostSwitch() {
        val settings = openSettings()
        // Only the titles are compared, which is each row's text before the bar.
        assertTrue(rows(settings).map { it.substringBefore('|') }.containsAll(listOf("Account", "Text size",
            "Terms of use", "Privacy policy", "Do not sell my personal information", "Content host")))
        // No alert tags are offered, so the plain settings have no alerts entry.
        assertNull((settings.fragmentManager.findFragmentById(R.id.content) as PreferencesFragment).findPreference("push_notifications_config"))

        clickRow(settings, "Terms of use")
        val page = start(shadowOf(app).nextStartedActivity)
        // Terms of use opens a WebView on its fixed URL.
        assertEquals("https://city-daily.example/terms", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // Consent is turned off first, so the click's effect is visible: afterwards it must be
        // enabled.
        ConsentHelper.setSnowPlowEnabled(false)
        clickRow(settings, "Do not sell my personal information")
        idle()
        assertTrue(ConsentHelper.isSnowPlowEnabled())

        clickRow(settings, "Content host")
        val hosts = start(shadowOf(app).nextStartedActivity)
        val list = hosts.findViewById<RecyclerView>(R.id.host_list)
        // The looper is idled before the host list's rows are read.
        idle()
        assertTrue(AppStartTest.texts(list).containsAll(listOf("Production", "Staging")))
        // On a phone each host row shows its name, its URL and its check box apart.
        for (i in 0 until list.childCount) list.getChildAt(i).run {
            ContentServerTest.assertApart(findViewById(R.id.nameView), findViewById(R.id.descriptionView), findViewById(R.id.checkBox))
        }
        // A touch on the Staging row's check box switches the host; the box does not tick itself.
        ContentServerTest.touch((find(list) { it is TextView && it.text == "Staging" }!!.parent as View).findViewById(R.id.checkBox))
        // The switch runs on the looper. Afterwards the selected host is staging and exactly one
        // box is checked.
        idle()
        assertEquals(app.getString(R.string.content_host_staging), NYPHostUtils.forContext(app).getSelectedHost())
        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it).findViewById<CheckBox>(R.id.checkBox).isChecked })
        // The restart happens later than the switch, and two seconds of looper time let
        // ProcessPhoenix's activity be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun textSizeSliderStepsAreTheThreeLabelledSizes() {
        val settings = openSettings()
        val slider = settings.findViewById<SeekBar>(R.id.seekbar)
        // The slider's end is the large text; its Small label, the small one.
        slider.progress = slider.max
        // The maximum step stores textScale 1.25. The 1f default would show if nothing had been
        // stored.
        assertEquals(1.25f, app.getSharedPreferences("newskit", 0).getFloat("textScale", 1f), 0f)
        ContentServerTest.tap(ContentServerTest.withText(settings.window.decorView, "Small"))
        // Tapping the Small label stores 0.75.
        assertEquals(0.75f, app.getSharedPreferences("newskit", 0).getFloat("textScale", 1f), 0f)
        assertTrue(AppStartTest.texts(settings.window.decorView).containsAll(listOf("Small", "Medium", "Large")))
    }

    @Test
    @Config(qualifiers = "night")
    fun appKeepsTheLightThemeWhenTheSystemIsDark() {
        // The night qualifier makes the system configuration dark.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // The app's default night mode is still off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The helper that the app and its screens ask.
        val helper = NYPostApp::class.java.getDeclaredField("uiModeHelper").apply { isAccessible = true }.get(app)
        // NypUiModeHelper also reports light mode.
        assertFalse((helper as NypUiModeHelper).isDarkModeOn())
    }

    private fun openSettings(): Activity {
        // An explicit MAIN intent to the deep-link activity, in the same way a launcher starts the
        // app.
        val launch = Intent(Intent.ACTION_MAIN).setClassName(app, NYPDeepLinkActivity::class.java.name)
        val home = AppStartTest.launchFirstScreen(launch)
        // The drawer's click listener sits on the label's parent row, so the parent is clicked.
        find(home.findViewById(R.id.menu_items)) { it is TextView && it.text.toString() == "Settings" }!!.let { (it.parent as View).performClick() }
        return start(shadowOf(app).nextStartedActivity)
    }

    /**
     * Depth-first, checking a parent before its children. It returns the first match, or null if
     * nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Rows are read from the adapter, not from child views, so rows scrolled off the screen count
     * too. A missing summary reads as "null".
     */
    private fun rows(settings: Activity): List<String> {
        val list = settings.findViewById<ListView>(android.R.id.list)
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as Preference).let { p -> "${p.title}|${p.summary}" } }
    }

    private fun clickRow(settings: Activity, title: String) {
        val list = settings.findViewById<ListView>(android.R.id.list)
        // first throws if no row has that title. getView builds the row view that performItemClick
        // passes along.
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Preference).title == title }
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
    }

    private fun clickSpan(view: TextView, label: String) {
        val text = view.text as Spanned
        // The view's text must be Spanned. The first ClickableSpan whose covered text equals the
        // label is clicked, and first throws if there is none.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == label }.onClick(view)
    }

    private fun tap(screen: Activity, id: Int) {
        // Past the buttons' debounce interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A ProgressButton hands its click listener to the button inside it.
        screen.findViewById<View>(id).let { it.findViewById<View>(R.id.btn) ?: it }.performClick()
    }

    /**
     * InputEditText wraps an EditText, and the text goes in through that.
     */
    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<InputEditText>(id).editText.setText(text)

    /**
     * The intent's component must be set. Its class is built and brought to the resumed state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun texts(screen: Activity) = AppStartTest.texts(screen.window.decorView)

    /**
     * Advances looper time by 100 ms, then sleeps briefly so work on other threads can post its
     * results before the next step.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

}
