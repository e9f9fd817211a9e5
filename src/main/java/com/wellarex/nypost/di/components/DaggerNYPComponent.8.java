package com.wellarex.nypost.di.components;

import android.app.Application;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.util.styles.UiModeHelper;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPIntentHelperFactory;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import javax.inject.Provider;

public final class DaggerNYPComponent extends NYPComponent {
  private Provider<VideoUriTransformer> videoUriTransformer;
  private Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider;
  private Provider<UiModeHelper> uiModeHelperProvider;

  /**
   * Passed straight to the intent helper factory.
   */
  private final Application application;

  /**
   * Resolves the transformer through its provider on every call, so that provider must be assigned
   * before this method first runs.
   */
  private NYPIntentHelper buildNypIntentHelper() {
    return NYPAbstractModule_ProvidesNYPIntentHelperFactory.provideNYPIntentHelper(
        application, videoUriTransformer.get(), provideNypUiModeHelper());
  }
}
