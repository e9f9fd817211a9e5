/*
 * Serializable comments settings: enabled defaults to false and prompt defaults to null.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class CommentsMetadata(
		val enabled: Boolean? = false,
		val prompt: String? = null) : Serializable
