/*
 * Routes incoming deep links. When a URI is present, it starts the resolved intent on top of its
 * parent back stack; otherwise it opens the "collection" theater. In both cases the activity
 * finishes.
 */
package com.wellarex.nypost

import android.app.TaskStackBuilder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.wellarex.nypost.ui.router.NYPIntentHelper
import javax.inject.Inject

class NYPDeepLinkActivity : AppCompatActivity() {

    @Inject lateinit var intentHelper: NYPIntentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).component.injectDeepLinkActivity2(this)
        val data = intent.data
        data?.let {
            val appIntent = intentHelper.createDeepLinkIntent(data)
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(appIntent)
                    .startActivities()
            finish()
        }

        if (data == null) {
            startActivity(intentHelper.createTheaterTypeIntent("collection"))
            finish()
        }
    }
}
