package com.news.screens.transformer

/**
 * Turns "local://" video urls into the app's asset videos.
 */
open class VideoUriTransformer : UriTransformer("local://", "file:///android_asset/videos/")
