/*
 * Pairs one ScreenFragmentParams subtype with the ScreenViewModel subtype built for it; a set of
 * these entries is what FragmentsModule turns into a ScreenViewModelFactoryProvider.
 */
package com.news.screens.di.app.fragment.viewmodel;

import com.news.screens.ui.screen.fragment.ScreenFragmentParams;
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel;

import kotlin.reflect.KClass;

/**
 * Makes the view model of one kind of ScreenFragmentParams.
 */
public interface ScreenViewModelEntry {
    KClass<? extends ScreenFragmentParams> getParamType();

    KClass<? extends ScreenViewModel> getViewModelType();

    ScreenViewModel createViewModel(ScreenFragmentParams params);
}
