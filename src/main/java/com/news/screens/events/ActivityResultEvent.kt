/*
 * Event carrying an activity result's request code, result code and optional Intent.
 */
package com.news.screens.events

import android.content.Intent

open class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) : Event()
