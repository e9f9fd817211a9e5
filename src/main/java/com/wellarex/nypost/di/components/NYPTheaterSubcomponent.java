/*
 * Theater-scoped subcomponent that injects the article and collection activities and hands out the
 * app's screen subcomponent builder for views inside them.
 */
package com.wellarex.nypost.di.components;

import com.news.screens.di.theater.TheaterScope;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

@TheaterScope
public abstract class NYPTheaterSubcomponent extends NewsKitTheaterSubcomponent {

    abstract public static class Builder extends NewsKitTheaterSubcomponent.Builder<NYPTheaterSubcomponent, Builder> { }

    /**
     * Covariant override, so screens opened from a theater are built as NYPScreenSubcomponent and
     * can inject NYPArticleView.
     */
    @Override
    public abstract NYPScreenSubcomponent.Builder screenSubcomponentBuilder();

    public abstract void injectArticleActivity(NYPArticleActivity nypArticleActivity);
    public abstract void injectCollectionActivity(NYPCollectionActivity nypCollectionActivity);

}
