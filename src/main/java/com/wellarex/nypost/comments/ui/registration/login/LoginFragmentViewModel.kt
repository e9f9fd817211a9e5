/*
 * Builds the login request body from the email and password values held by the shared form
 * validator.
 */
package com.wellarex.nypost.comments.ui.registration.login

import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.FormValidatorVM

class LoginFragmentViewModel : FormValidatorVM() {

    fun getRegisterBody(): LoginRegisterBody {
        return LoginRegisterBody(_email.value, _password.value)
    }
}
