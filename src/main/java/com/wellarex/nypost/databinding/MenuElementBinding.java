/*
 * Declares the typed binding for the menu_element layout: it exposes an expand check box and an
 * AsyncTextView for the menu name, keeps the bound MenuElementUi in mMenuElement and leaves
 * setMenuElement to a concrete subclass. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.menu_element, and the three-argument form passes
 * DataBindingUtil's default component.
 */
package com.wellarex.nypost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.screens.ui.misc.AsyncTextView;
import com.pagesix.android.R;
import com.wellarex.nypost.utils.MenuElementUi;

public abstract class MenuElementBinding extends ViewDataBinding {
  public final CheckBox expandButton;

  public final AsyncTextView menuName;

  protected MenuElementUi mMenuElement;

  protected MenuElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox expandButton, AsyncTextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandButton = expandButton;
    this.menuName = menuName;
  }

  public abstract void setMenuElement(MenuElementUi menuElement);

  public static MenuElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MenuElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_element, root, attachToRoot, component);
  }
}
