package com.wellarex.nypost.ui.router

import com.sylavel.newskit.ui.RouterImpl

/**
 * Router whose screens and theaters are opened through the app's own intent helper.
 */
class NypRouter(intentHelper: NYPIntentHelper) : RouterImpl(intentHelper)
