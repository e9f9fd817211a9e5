/*
 * Subclass of WorkerFactoryImpl that overrides nothing, so it behaves exactly as its parent.
 */
package com.wellarex.nypost.download

import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl

class NYPWorkerFactoryImpl : WorkerFactoryImpl()
