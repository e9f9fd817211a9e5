package com.news.screens.di.screen;

/**
 * Subcomponent of one screen (page) of a theater.
 */
public abstract class ScreenKitScreenSubcomponent {
  protected abstract ScreenKitScreenDynamicProvider dynamicProvider();

  public static abstract class Builder<C extends ScreenKitScreenSubcomponent, B extends Builder<C, B>> {
    protected abstract B setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule dynamicProviderModule);

    /**
     * The module is created empty, the subcomponent is built with it, and then the subcomponent's
     * dynamic provider is handed to the module.
     */
    public C build() {
      ScreenKitScreenDynamicProviderModule dynamicProviderModule = new ScreenKitScreenDynamicProviderModule();
      C subcomponent = setScreenKitScreenDynamicProviderModule(dynamicProviderModule)._build();
      dynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider());
      return subcomponent;
    }

    public abstract C _build();
  }

  public abstract static class DefaultBuilder extends Builder<ScreenKitScreenSubcomponent, DefaultBuilder> {
  }
}
