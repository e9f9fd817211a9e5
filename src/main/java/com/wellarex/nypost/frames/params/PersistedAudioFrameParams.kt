/*
 * Frame params type for persisted audio frames, adding no fields to FrameParams.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class PersistedAudioFrameParams : FrameParams()
