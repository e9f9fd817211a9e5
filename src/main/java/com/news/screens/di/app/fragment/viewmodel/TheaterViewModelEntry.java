/*
 * Pairs one TheaterFragmentParams subtype with the TheaterViewModel subtype built for it; a set of
 * these entries is what FragmentsModule turns into a TheaterViewModelFactoryProvider.
 */
package com.news.screens.di.app.fragment.viewmodel;

import com.news.screens.ui.theater.fragment.TheaterFragmentParams;
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel;

import kotlin.reflect.KClass;

/**
 * Makes the view model of one kind of TheaterFragmentParams.
 */
public interface TheaterViewModelEntry {
    KClass<? extends TheaterFragmentParams> getParamType();

    KClass<? extends TheaterViewModel> getViewModelType();

    TheaterViewModel createViewModel(TheaterFragmentParams params);
}
