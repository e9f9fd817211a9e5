/*
 * Holds the ordered list of screen entries parsed from a body.
 */
package com.news.screens.repository.repositories

data class BodyScreens(val screens: List<ScreenItem>)
