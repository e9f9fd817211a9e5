/*
 * BasicUserManager variant whose user preferences are the app's default SharedPreferences, looked
 * up from the stored Application's context on each call.
 */
package com.wellarex.nypost.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.BasicUserManager;

public class NYPBasicUserManager extends BasicUserManager {

    /**
     * Kept so getUserPreferences can reach the application context; package-visible.
     */
    Application application;

    public NYPBasicUserManager(Application application, PaywallManager paywallManager) {
        super(application, paywallManager);
        this.application = application;
    }

    @Override
    public SharedPreferences getUserPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
    }
}
