/*
 * Supplies further default ScreenKit objects. Each static method builds its result from the
 * collaborators passed in and keeps no state between calls. The text-scale preference made here is
 * the input that createTextScaleCycler expects, so it has to be created first.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.FrameViewHolderRegistryImpl;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.BasicSchedulersProvider;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;

/** Default ScreenKit factory implementations. */
public final class ScreenKitFactories {
  public static FrameViewHolderRegistry createFrameViewHolderRegistry(FrameRegistry frameRegistry) {
    return new FrameViewHolderRegistryImpl(frameRegistry);
  }

  public static ImageUriTransformer createImageUriTransformer() {
    return new ImageUriTransformer();
  }

  public static NetworkReceiver createNetworkReceiver(Application application) {
    return new NetworkReceiver(application);
  }

  public static SchedulersProvider createSchedulersProvider() {
    return new BasicSchedulersProvider();
  }

  /**
   * Reads the float preference stored under the key "textScale", with 1f given as the default
   * value, so a scale that was never changed comes out as a factor of 1.
   */
  public static Preference<Float> createTextScalePreference(RxSharedPreferences prefs) {
    return prefs.getFloat("textScale", 1f);
  }

  public static TextScaleCycler createTextScaleCycler(Preference<Float> textScalePreference) {
    return new TextScaleCycler(textScalePreference);
  }

  public static VideoUriTransformer createVideoUriTransformer() {
    return new VideoUriTransformer();
  }
}
