/*
 * Provides a private SharedPreferences file with a fixed name, plus an Rx wrapper over that same
 * instance, so both read and write the same stored values.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.news.screens.preferences.RxSharedPreferences

class PreferenceModule {
    fun provideSharedPreferences(app: Application): SharedPreferences {
        return app.getSharedPreferences("newskit", Context.MODE_PRIVATE)
    }

    fun provideRxSharedPreferences(prefs: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(prefs)
    }
}
