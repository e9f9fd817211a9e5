package com.news.screens.di.theater;

import android.app.Activity;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity2;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;

/**
 * Subcomponent of one theater activity; builds the screen subcomponents of its pages.
 */
public abstract class ScreenKitTheaterSubcomponent {
  protected abstract ScreenKitTheaterDynamicProvider dynamicProvider();

  public abstract void inject(TheaterActivity2.Injected injected);

  public abstract void inject(TheaterActivity theaterActivity);

  public abstract void inject(PersistedScreenPresenterInjected persistedScreenPresenter);

  public abstract ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

  public static abstract class Builder<C extends ScreenKitTheaterSubcomponent, B extends Builder<C, B>> {
    public abstract B activity(Activity activity);

    protected abstract B setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule dynamicProviderModule);

    /**
     * As in the app component: the module is created empty, the subcomponent is built with it,
     * and then the subcomponent's dynamic provider is handed to the module.
     */
    public C build() {
      ScreenKitTheaterDynamicProviderModule dynamicProviderModule = new ScreenKitTheaterDynamicProviderModule();
      C subcomponent = setScreenKitTheaterDynamicProviderModule(dynamicProviderModule)._build();
      dynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider());
      return subcomponent;
    }

    public abstract C _build();
  }

  public abstract static class DefaultBuilder extends Builder<ScreenKitTheaterSubcomponent, DefaultBuilder> {
  }
}
