/*
 * Keeps the email and password in state flows that the setters update, and combines the two flows
 * into a submit-enabled flag that isValidForm() exposes as LiveData.
 */
package com.wellarex.nypost.comments.ui.registration

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * ViewModel Base class that exposes LiveData object to determine if a form is ready to submit data based on two inputs; Email and password
 */
open class FormValidatorVM: ViewModel() {
	protected val _email = MutableStateFlow("")
	fun getEmail() = _email.value
	fun setEmail(email: String) {
		_email.value = email
	}

	protected val _password = MutableStateFlow("")
	fun setPassword(password: String) {
		_password.value = password
	}

	private fun isValidEmail(text: String) = text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
	fun isValidEmail() = isValidEmail(_email.value)

	private fun isValidPassword(password: String): Boolean {
		val regexUpperCase = "(.*[A-Z].*)"
		// A valid password needs at least 8 characters and at least one A–Z letter, so "Password1"
		// passes while "password1" and "Abcdefg" fail.
		return password.isNotEmpty() && password.length >= 8 && password.matches(regexUpperCase.toRegex())
	}
	fun isValidPassword() = isValidPassword(_password.value)

	open val isSubmitEnabled: Flow<Boolean> = combine(
		_email, _password
	) { _, _ ->
		isValidEmail() and isValidPassword()
	}
	/**
	 * Each call builds a new LiveData, and because both state flows start with "", observers first
	 * get false.
	 */
	fun isValidForm(): LiveData<Boolean> = isSubmitEnabled.asLiveData()
}
