/*
 * Declares the typed binding for the host_model layout: it exposes the layout's check box, name
 * text and description view as public fields and leaves setHostModel to a concrete subclass. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.host_model, and the
 * three-argument form supplies DataBindingUtil's default component.
 */
package com.wellarex.nypost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.screens.ui.misc.AsyncTextView;
import com.pagesix.android.R;
import com.wellarex.nypost.utils.host.HostModel;

public abstract class HostModelBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView nameView;

  public final AsyncTextView descriptionView;

  /**
   * Last model handed to setHostModel; the subclass reads it on each binding pass.
   */
  protected HostModel mHostModel;

  protected HostModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameView, AsyncTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
  }

  public abstract void setHostModel(HostModel hostModel);

  public static HostModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HostModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.host_model, root, attachToRoot, component);
  }
}
