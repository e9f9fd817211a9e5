/*
 * Styles a toolbar: each ActionMenuView among its direct children gets a transparent background,
 * and every menu item icon plus the navigation icon is tinted with color_icons using MULTIPLY
 * blending.
 */
package com.wellarex.nypost.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.sylavel.newskit.NKAppConfig;
import com.pagesix.android.R;

public class ToolbarUtils {
  public static void tintToolbar(Toolbar toolbar, NKAppConfig appConfig, Menu menu) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View toolbarChild = toolbar.getChildAt(i);
      if (toolbarChild instanceof ActionMenuView) {
        toolbarChild.setBackgroundResource(android.R.color.transparent);
      }
    }

    // One color is resolved once and reused for the menu icons and the navigation icon.
    int tintColor = toolbar.getContext().getResources().getColor(R.color.color_icons);

    for (int i = 0; i < menu.size(); i++) {
      // MULTIPLY multiplies each pixel by the tint, so white areas take the tint color exactly and
      // transparent areas stay transparent.
      menu.getItem(i).getIcon().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
    }

    Drawable upArrow = toolbar.getNavigationIcon();
    // The toolbar may have no navigation icon, in which case only the menu icons are tinted.
    if (upArrow != null) {
      upArrow.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
    }
  }
}
