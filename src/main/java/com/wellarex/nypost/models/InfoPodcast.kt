/*
 * Serializable pair of a non-null podcast title and description.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class InfoPodcast(
        val title: String,
        val description: String) : Serializable {
}
