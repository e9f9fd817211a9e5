/*
 * Shows a welcome screen with the app name and a button that closes it, and records in the
 * "newskit" preferences that it has been shown. Callers check shouldShowWelcome before starting it
 * with createIntent. The flag is written in onCreate, so the check turns false once the screen has
 * been created, whether or not the button is tapped.
 */
package com.wellarex.nypost.ui.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pagesix.android.R

/**
 * The welcome screen shown once, on the first start of the app; its button closes it.
 */
class FirstTimeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written before the layout is built, so leaving with the back button still counts as
        // shown.
        markShown(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // These padding values are raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply {
                text = getString(R.string.app_name)
                textSize = 28f
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                text = "Start reading"
                setOnClickListener { finish() }
            })
        })
    }

    companion object {
        /**
         * NYPHostUtils uses the same preferences file, so key names here must not clash with its
         * keys.
         */
        private const val PREFS = "newskit"
        private const val KEY_WELCOME_SHOWN = "welcome_shown"

        /**
         * True until markShown has run once, because a missing key reads as false.
         */
        fun shouldShowWelcome(context: Context): Boolean =
            !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_WELCOME_SHOWN, false)

        fun createIntent(context: Context): Intent = Intent(context, FirstTimeActivity::class.java)

        private fun markShown(context: Context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_WELCOME_SHOWN, true).apply()
        }
    }
}
