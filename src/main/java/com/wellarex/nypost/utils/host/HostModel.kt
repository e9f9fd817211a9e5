package com.wellarex.nypost.utils.host

/**
 * One content host: [description] is its base URL, [token] the access token sent to it.
 */
data class HostModel(
    val name: String,
    val description: String,
    val token: String,
    var isSelected: Boolean = false
)
