/*
 * Adds first- and last-name state to the base form validator, so submit is enabled only when both
 * names are non-blank. The setters push input into state flows, and getRegisterBody reads all four
 * current values.
 */
package com.wellarex.nypost.comments.ui.registration.register

import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.FormValidatorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class RegisterFragmentViewModel : FormValidatorVM() {

    private val _firstName = MutableStateFlow("")
    private val _lastName = MutableStateFlow("")

    fun getRegisterBody(): LoginRegisterBody =
        LoginRegisterBody(_firstName.value, _lastName.value, _email.value, _password.value)

    val isFistNameValid: Boolean
        get() = !_firstName.value.isBlank()

    val isLastNameValid: Boolean
        get() = !_lastName.value.isBlank()

    /**
     * Combining with both name flows makes the flag re-emit on every name change. The lambda
     * ignores the emitted names and rereads the getters, which read the same current values.
     */
    override val isSubmitEnabled: Flow<Boolean>
        get() = combine(super.isSubmitEnabled, _firstName, _lastName) { validMails, _, _ ->
            validMails and isFistNameValid and isLastNameValid
        }

    fun setFirstName(firstName : String) {
        _firstName.value = firstName
    }

    fun setLastName(lastName : String) {
        _lastName.value = lastName
    }

}
