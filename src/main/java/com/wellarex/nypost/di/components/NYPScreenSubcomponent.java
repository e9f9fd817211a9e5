/*
 * Screen-scoped subcomponent that adds one injection entry point, for NYPArticleView, to the
 * shared NewsKit screen subcomponent. NYPTheaterSubcomponent hands out its builder.
 */
package com.wellarex.nypost.di.components;

import com.news.screens.di.screen.ScreenScope;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.wellarex.nypost.ui.article.NYPArticleView;

@ScreenScope
public abstract class NYPScreenSubcomponent extends NewsKitScreenSubcomponent {

    abstract public static class Builder extends NewsKitScreenSubcomponent.Builder<NYPScreenSubcomponent, Builder> { }

    public abstract void injectArticleView(NYPArticleView nypArticleView);

}
