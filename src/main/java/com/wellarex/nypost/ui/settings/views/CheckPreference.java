/*
 * Settings row view that inflates a layout holding a name, a description and a Switch, and
 * forwards its setters to those children. The constructor injects a UiModeHelper from the app
 * component, then picks the layout, binds the three child views and makes a tap anywhere on the
 * row flip the switch. setValues fills the row from a map entry whose key becomes the switch's
 * tag, which getTag then returns in place of the row's own tag.
 */
package com.wellarex.nypost.ui.settings.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.news.screens.util.styles.UiModeHelper;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;

import java.util.Map;

import javax.inject.Inject;

public class CheckPreference extends LinearLayout {
  /**
   * Read by shouldUseDarkLayout, so it has to be injected before the layout is chosen.
   */
  @Inject UiModeHelper uiModeHelper;

  /**
   * The dark layout needs both this flag and the helper's dark mode to be on.
   */
  private boolean darkThemeEnabled = false;

  private TextView nameView;
  private TextView descriptionView;
  private Switch checkSwitch;

  public CheckPreference(Context context) {
    super(context);
    initViews();
  }

  private void initViews() {
    ((NYPostApp) (getContext().getApplicationContext())).getComponent().injectCheckPreference(this);
    // Injection on the line above has to run first, since this reads uiModeHelper.
    int layout = shouldUseDarkLayout()
        ? R.layout.check_preferences_view_dark
        : R.layout.check_preferences_view;
    View view = inflate(getContext(), layout, this);

    checkSwitch = (Switch) view.findViewById(R.id.preferences_check);
    nameView = (TextView) view.findViewById(R.id.check_preference_name);
    descriptionView = (TextView) view.findViewById(R.id.check_preference_description);

    // Toggling through setChecked also fires any listener given to setOnCheckedChangeListener, so
    // a row tap and a switch tap report the same way.
    view.setOnClickListener(this::toggleChecked);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setBackgroundResource(R.drawable.ripple_oval);
    }
  }

  private boolean shouldUseDarkLayout() {
    return darkThemeEnabled && uiModeHelper.isDarkModeOn();
  }

  private void toggleChecked(View view) {
    checkSwitch.setChecked(!checkSwitch.isChecked());
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  public void setChecked(boolean value) {
    checkSwitch.setChecked(value);
  }

  public void setDescriptionTypeface(Typeface typeface) {
    if (typeface != null) {
      descriptionView.setTypeface(typeface);
    }
  }

  /**
   * Enabling or disabling the row applies the same state to all three children, so the row and its
   * switch and texts can't disagree.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    checkSwitch.setEnabled(enabled);
    nameView.setEnabled(enabled);
    descriptionView.setEnabled(enabled);
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    checkSwitch.setOnCheckedChangeListener(listener);
  }

  public void setTitleTypeface(Typeface typeface) {
    if (typeface != null) {
      nameView.setTypeface(typeface);
    }
  }

  /**
   * The pair's first value is the title and the second the description; the key stays on the
   * switch for getTag to return.
   */
  public void setValues(Map.Entry<String, Pair<String, String>> entry) {
    checkSwitch.setTag(entry.getKey());
    nameView.setText(entry.getValue().first);
    descriptionView.setText(entry.getValue().second);
  }

  /**
   * Returns the switch's tag cast to String, not the row's own tag, so it is the key given to
   * setValues, or null before that call.
   */
  @Override public String getTag() {
    return (String) checkSwitch.getTag();
  }
}
