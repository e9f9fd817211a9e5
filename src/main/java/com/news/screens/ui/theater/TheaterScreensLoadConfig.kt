package com.news.screens.ui.theater

/**
 * Configuration for theater screens loading
 *
 * @property offScreenLoadLimit define range screens that we will pre-load
 */
class TheaterScreensLoadConfig(var offScreenLoadLimit: Int = 1)
