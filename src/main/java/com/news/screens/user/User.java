package com.news.screens.user;

/**
 * The signed-in user.
 */
public interface User {
    String getName();

    String getToken();
}
