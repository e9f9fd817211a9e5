/*
 * Holds a name and a token fixed at construction and returns them unchanged through the User
 * getters. Neither is checked for null, and both are serialized.
 */
package com.news.screens.user;

import java.io.Serializable;

public class BasicUser implements User, Serializable {
    private final String name;
    private final String token;

    public BasicUser(String name, String token) {
        this.name = name;
        this.token = token;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getToken() {
        return token;
    }
}
