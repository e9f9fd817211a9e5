/*
 * Identifies a screen by id, with an optional Modifier defaulting to null.
 */
package com.news.screens.repository.repositories

data class ScreenItem(val modifier: Modifier? = null, val id: String)
