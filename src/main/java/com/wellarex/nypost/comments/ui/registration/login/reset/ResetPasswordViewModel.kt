/*
 * Enables reset-password submission from the email alone: each new value of the inherited email
 * flow is mapped through isValidEmail.
 */
package com.wellarex.nypost.comments.ui.registration.login.reset

import com.wellarex.nypost.comments.ui.registration.FormValidatorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ResetPasswordViewModel: FormValidatorVM() {
    override val isSubmitEnabled: Flow<Boolean>
        get() = _email.map {
            isValidEmail()
        }
}
