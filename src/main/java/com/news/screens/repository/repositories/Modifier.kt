/*
 * Wraps an optional list of FilterItem filters, which is null when omitted.
 */
package com.news.screens.repository.repositories

data class Modifier(val filters: List<FilterItem>? = null)
