package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper

/**
 * OpenWebViewActionPreference abstracts handling user clicks
 * on the opening of content in a web view form.
 */
internal sealed class OpenWebViewActionPreference(
    context: Context?,
    title: String?,
    key: String?,
    intentHelper: IntentHelper,
    url: String
) : IntentActionPreference(
    context, title,
    key, intentHelper.createWebViewIntent(url)
)
