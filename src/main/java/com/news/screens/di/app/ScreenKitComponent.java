/*
 * Declares the app-level injection graph: accessors for shared objects, inject methods for
 * framework classes, and a Builder that takes the application, config, registries and vendor
 * extensions type. Builder.build() creates a ScreenKitDynamicProviderModule and hands it in before
 * the concrete _build() makes the component. It then gives that module the component's own
 * dynamicProvider(), so the module and the component end up linked both ways.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;

public abstract class ScreenKitComponent {
  /**
   * Read by Builder.build() right after construction to complete the link between the component
   * and its ScreenKitDynamicProviderModule.
   */
  protected abstract ScreenKitDynamicProvider dynamicProvider();
  public abstract Gson gson();
  public abstract EventBus eventBus();
  public abstract FollowManager followManager();
  public abstract TypefaceCache typefaceCache();

  public abstract ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();
  public abstract void inject(FrameInjected target);
  public abstract void inject(FrameViewHolderInjected target);
  public abstract void inject(ContainerInjected target);
  public abstract void inject(FrameAdapter.Injected target);
  public abstract void inject(TextView textView);
  public abstract void inject(BaseContainerScreenFragment.Injected target);
  public abstract void inject(BaseTheaterFragment.Injected target);
  public abstract void inject(DataTransforms target);
  public abstract void inject(WebViewActivity target);

  /**
   * Self-typed so each setter returns the concrete builder type B, which lets chained calls on a
   * subclass keep its extra methods. C is the component type that build() returns.
   */
  public static abstract class Builder<C extends ScreenKitComponent, B extends Builder<C, B>> {
    public abstract B application(Application app);
    public abstract B appConfig(SKAppConfig appConfig);
    public abstract B theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistry);
    public abstract B actionsRegistry(TypeRegistry<Action> actionsRegistry);
    public abstract B additionsRegistry(TypeRegistry<Addition> additionsRegistry);
    public abstract B frameRegistry(FrameRegistry staticFrameRegistry);
    public abstract B vendorExtensionsType(Class<? extends VendorExtensions> type);

    protected abstract B setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule dynamicProviderModule);

    public C build() {
      // A new module is created for each build() call, so two components built from builders never
      // share one.
      ScreenKitDynamicProviderModule dynamicProviderModule = new ScreenKitDynamicProviderModule();
      // The module has to be passed in before _build() so the component is built with it.
      C screenKitComponent = setScreenKitDynamicProviderModule(dynamicProviderModule)._build();

      // The dynamic provider exists only once the component is built, so it is handed to the
      // module after _build() and not before.
      dynamicProviderModule.setDynamicProvider(screenKitComponent.dynamicProvider());

      return screenKitComponent;
    }

    /**
     * Calling _build() directly skips setDynamicProvider, so the module never receives the
     * component's dynamic provider.
     */
    public abstract C _build();
  }

  /**
   * Fixes both type parameters for the plain ScreenKitComponent with no subclass or extra builder
   * methods.
   */
  public abstract static class DefaultBuilder extends Builder<ScreenKitComponent, DefaultBuilder> {
  }
}
