/*
 * PreferenceCategory whose header text is drawn in the redNYP color; the four constructors only
 * pass their arguments to the matching superclass constructors.
 */
package com.wellarex.nypost.ui.settings.views;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pagesix.android.R;

public class NYPPreferenceCategory extends PreferenceCategory {
  public NYPPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override protected View onCreateView(ViewGroup parent) {
    // The cast expects the superclass to build a TextView, and any other view type throws
    // ClassCastException; the color is resolved from the parent's context each time a view is
    // created.
    TextView view = (TextView) super.onCreateView(parent);
    view.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.redNYP));
    return view;
  }

  public NYPPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public NYPPreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NYPPreferenceCategory(Context context) {
    super(context);
  }
}
