/*
 * Implements UserManager with fixed answers. The user always counts as logged in, login and logout
 * emit false, getUser emits one BasicUser built from defaultUserName with an empty second value,
 * and the access level is 1. Only getUserPreferences reaches into the platform, opening a private
 * SharedPreferences file named from the default user name.
 */
package com.news.screens.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.news.screens.paywall.PaywallManager;

import io.reactivex.Observable;
import io.reactivex.Single;

public class BasicUserManager implements UserManager {
    public static final String USER_PREFERENCES_PREFIX = ".user_preferences";

    private final Application application;
    private final PaywallManager paywallManager;

    public BasicUserManager(Application application, PaywallManager paywallManager) {
        this.application = application;
        this.paywallManager = paywallManager;
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    public PaywallManager getPaywallManager() {
        return paywallManager;
    }

    @Override
    public Single<Boolean> login(Context context, String username, String password) {
        return Single.just(false);
    }

    @Override
    public Single<Boolean> logout() {
        return Single.just(false);
    }

    @Override
    public Observable<User> getUser() {
        return Observable.just(new BasicUser(defaultUserName(), ""));
    }

    @Override
    public Single<Integer> getUserAccessLevel() {
        return Single.just(1);
    }

    @Override
    public SharedPreferences getUserPreferences() {
        // The constant is appended after the name, giving the file
        // "default_user.user_preferences"; since the name never changes, every caller gets the
        // same preferences file.
        return application.getSharedPreferences(defaultUserName() + USER_PREFERENCES_PREFIX, Context.MODE_PRIVATE);
    }

    private String defaultUserName() {
        return "default_user";
    }
}
