/*
 * Sealed base that gives intent-launching preference rows the custom text layout instead of the
 * default setting layout.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.content.Intent
import com.pagesix.android.R

internal sealed class CustomButtonSettingsAction(
    context: Context?,
    title: String?,
    key: String?,
    intent: Intent?
) : IntentActionPreference(context, title, key, intent, R.layout.custom_preference_text)
