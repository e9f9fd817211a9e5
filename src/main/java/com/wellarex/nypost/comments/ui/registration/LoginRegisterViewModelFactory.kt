/*
 * Lets ViewModelProvider build LoginRegisterViewModel, whose constructor needs the
 * BlaizeServiceImpl this factory holds.
 */
package com.wellarex.nypost.comments.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.wellarex.nypost.comments.api.BlaizeServiceImpl

class LoginRegisterViewModelFactory(
    val blaizeServiceImpl: BlaizeServiceImpl
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(LoginRegisterViewModel::class.java)) {
            return LoginRegisterViewModel(blaizeServiceImpl) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
