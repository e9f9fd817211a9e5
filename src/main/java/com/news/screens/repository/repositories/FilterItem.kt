/*
 * One property/value pair, used as a single filter in Modifier.
 */
package com.news.screens.repository.repositories

data class FilterItem(val property: String, val value: String)
