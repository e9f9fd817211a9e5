package com.wellarex.nypost.comments.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModel
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.login.membership.SportsPlusLoginFragment
import com.wellarex.nypost.comments.ui.registration.register.RegisterFragment
import javax.inject.Inject

/**
 * Activity that controls all screens of the login and registration flow
 * Activity "slides" between fragments to appear like multiple screens
 */
class LoginRegisterActivity : AppCompatActivity(), ChangeScreenFrag {

	companion object {
		private const val MEMBERSHIP_LOGIN_EXTRA = "MEMBERSHIP_LOGIN_EXTRA"

		/**
		 * Method to get an intent for the main use case; Login and allowing user to register
		 * @param context
		 * @return Intent with default behaviour of screens
		 */
		@JvmStatic
		fun getIntent(context: Context) = Intent(context, LoginRegisterActivity::class.java)

		/**
		 * Method to get an intent that immediately shows membership login screen
		 */
		@JvmStatic
		fun getMembershipLoginIntent(context: Context) = Intent(context, LoginRegisterActivity::class.java).also {
			// Read in onCreate; when true, membership login is shown whatever the user's
			// registration status.
			it.putExtra(MEMBERSHIP_LOGIN_EXTRA, true)
		}
	}

	private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

	@Inject
	lateinit var viewModelFactory: LoginRegisterViewModelFactory

	private lateinit var loginRegisterViewModel:LoginRegisterViewModel

	private fun changeScreen(fragment: Fragment) {
		val transaction = supportFragmentManager.beginTransaction()
		transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
		// Replace is committed without adding to the back stack, so Back leaves the activity
		// instead of returning to the previous screen.
		transaction.replace(R.id.frag_container, fragment)
		transaction.commit()
	}

	private fun getOwUserStatus(): OWUserStatus {
		return OWUserStatusHelper.userStatus
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_login_register)

		setSupportActionBar(toolbar)

		supportActionBar?.let {
			it.setDisplayHomeAsUpEnabled(true)
			it.setDisplayShowTitleEnabled(false)
		}

		(applicationContext as NYPostApp).component.injectLoginRegisterActivity(this)
		// Injection must come first because viewModelFactory is lateinit and reading it earlier
		// throws.
		loginRegisterViewModel = LoginRegisterViewModel.get(this, viewModelFactory)

		// Missing extras or a missing flag both give false, so an intent from getIntent gets the
		// default login or register choice.
		val shouldShowMembershipLogin = intent.extras?.getBoolean(MEMBERSHIP_LOGIN_EXTRA, false) ?: false

		//decide which screen to show
		changeScreen(
			if(shouldShowMembershipLogin) {
				SportsPlusLoginFragment.newInstance()
			} else {
				// Registered users go to login and everyone else goes to registration.
				if (getOwUserStatus().isRegistered()) {
					LoginFragment.newInstance()
				} else {
					RegisterFragment.newInstance()
				}
			})
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Respond to the action bar's Up/Home button
		if (item.itemId == android.R.id.home) {
			// Up closes the flow and returns to whatever started this activity.
			finish()
			return true
		}

		return super.onOptionsItemSelected(item)
	}

	override fun showFragment(fragment: Fragment) {
		changeScreen(fragment)
	}
}
