package com.velmenix.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a {@link VelmenixPlayer} plays into; its controller adds the controls.
 */
public class VelmenixPlayerLayout extends FrameLayout {
  public VelmenixPlayerLayout(Context context) {
    super(context);
  }

  public VelmenixPlayerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
