/*
 * Network error that always carries a fixed message about failing to get the account.
 */
package com.wellarex.nypost.comments.api

internal class GetAccountExceptionStub : BlaizeNetworkException("There was an error getting account")
