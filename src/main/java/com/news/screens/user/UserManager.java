/*
 * Login and logout answer through RxJava Singles of Boolean, and the access level through a Single
 * of Integer. The user comes as an Observable that may emit more than once.
 */
package com.news.screens.user;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The user's session, access level and own preferences.
 */
public interface UserManager {
    boolean isLoggedIn();

    Single<Boolean> login(Context context, String username, String password);

    Single<Boolean> logout();

    Observable<User> getUser();

    Single<Integer> getUserAccessLevel();

    SharedPreferences getUserPreferences();
}
