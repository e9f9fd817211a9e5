/*
 * A shared title transformer that returns each title unchanged; the private constructor leaves
 * INSTANCE as its only instance, and the pager listener uses it as its default.
 */
package com.news.screens.ui.theater;

public final class IdentityTitleTransformer implements TheaterPagerListener.TitleTransformer {
    public static final IdentityTitleTransformer INSTANCE = new IdentityTitleTransformer();

    private IdentityTitleTransformer() {
    }

    @Override
    public final String apply(String title) {
        return title;
    }
}
