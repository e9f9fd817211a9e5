/*
 * Extends the theater pager listener to keep a tab strip and the bar behind it in step with the
 * selected page. Page selection and the initial page both run setupPage, which restyles the tab
 * text and indicator for that position and restarts the background image animation. setWindowColor
 * also paints the tab bar with the gradient's end color. Any of the three views may be null, in
 * which case the matching update is skipped.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TheaterWithTabsListener extends TheaterPagerListener {

  private final TabLayoutStyleableText tabs;
  private final View tabBarColor;
  private final ImageView tabBarImage;
  /**
   * The only mutable state: the animator for the current page's background image, replaced on
   * every page change.
   */
  private TabImageBackgroundAnimator tabImageBackgroundAnimator;

  public TheaterWithTabsListener(Activity activity, Toolbar toolbar, BarStyleManager barStyleManager, List<String> screenIds,
      List<String> titles, Map<String, ColorStyle> colorStyles, ImageLoader imageLoader,
      NKAppConfig appConfig, ColorStyleHelper colorStyleHelper, BarStyleApplier barStyleApplier,
      Consumer<Integer> onPageSelected, TabLayoutStyleableText tabs, View tabBarColor, ImageView tabBarImage) {
    super(activity, toolbar, barStyleManager, screenIds, titles, colorStyles, imageLoader, appConfig,
        colorStyleHelper, barStyleApplier, onPageSelected);
    this.tabs = tabs;
    this.tabBarColor = tabBarColor;
    this.tabBarImage = tabBarImage;
  }

  private void setupPage(int position) {
    if (tabs != null) {
      updateTabs(position);
    }
    if(tabBarImage != null){
      updateToolbarImageBackground(position);
    }
  }

  private void updateTabs(int position) {
    if (tabs == null) {
      Timber.d("updateTabs called with a null tabs, skipping.");
      return;
    }
    // Position indexes into getScreenIds(), so it must lie within that list or the get call throws
    // IndexOutOfBoundsException.
    tabs.setupTabTextStyle(getBarStyleManager(), colorStyleHelper, getScreenIds(), colorStyles, position);

    // Indicator uses the screen's bar accent color, falling back to the app default.
    Integer accentColor = getBarStyleForScreen(getScreenIds().get(position))
        .map((BarStyle style) -> colorStyleHelper
            .obtainColor(style.getAccentColor(), style.getAccentColorID(), colorStyles))
        .orElse(getAppConfig().getDefaultAccentColor());
    tabs.setSelectedTabIndicatorColor(accentColor);
  }

  private void updateToolbarImageBackground(int position) {
    if (tabImageBackgroundAnimator != null) {
      // Cancels the previous animation first so two animations never drive the same image view.
      tabImageBackgroundAnimator.cancel();
      tabImageBackgroundAnimator = null;
    }

    String backgroundColorUrl =
        getBarStyleForScreen(getScreenIds().get(position))
            .map(BarStyle::getBackgroundImage)
            .map(Image::getUrl)
            .orElse(null);

    // With no URL, no animator is started; the previous one has already been cancelled.
    if (backgroundColorUrl != null && tabBarImage != null) {
      tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImage);
      tabImageBackgroundAnimator.start(backgroundColorUrl);
    }
  }

  @Override
  public void onPageSelected(int position) {
    // The superclass runs first so its bar styling is applied before the tabs are updated.
    super.onPageSelected(position);
    setupPage(position);
  }

  @Override
  public void setInitialPage(int pagePosition) {
    super.setInitialPage(pagePosition);
    setupPage(pagePosition);
  }

  @Override
  protected void setWindowColor(int colorEndGradient, int colorStartGradient) {
    super.setWindowColor(colorEndGradient, colorStartGradient);
    if (tabBarColor != null) {
      // Uses the gradient's end color so the tab strip continues the bar's color below the
      // toolbar.
      tabBarColor.setBackgroundColor(colorEndGradient);
    }
  }
}
