/*
 * Provides a snackbar-style bar that stays on screen until its action is clicked, with a
 * CoordinatorLayout behavior that keeps it above the hidden part of its parent. The constructor
 * reads Material snackbar attributes and inflates the permanent_snackbar layout; onFinishInflate
 * then finds the message and action views. onMeasure caps the width, then chooses horizontal or
 * stacked orientation and the message padding from the line count and the action width,
 * remeasuring only when something changed. animateViewIn slides the bar up from its own height,
 * waiting for the first layout when needed.
 */
package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.news.screens.R;

import timber.log.Timber;

/**
 * Attaches the behavior below automatically when this view is a direct child of a
 * CoordinatorLayout.
 */
@CoordinatorLayout.DefaultBehavior(PermanentSnackbarLayout.PermanentSnackbarLayoutBehaviour.class)
public class PermanentSnackbarLayout extends LinearLayout {

  /**
   * A one-shot listener called from onLayout; animateViewIn uses it to wait for the first layout
   * pass.
   */
  interface OnLayoutChangeListener {
    void onLayoutChange(View view, int left, int top, int right, int bottom);
  }

  /**
   * Notified from onAttachedToWindow and onDetachedFromWindow.
   */
  interface OnAttachStateChangeListener {
    void onViewAttachedToWindow(View v);
    void onViewDetachedFromWindow(View v);
  }

  public static class PermanentSnackbarLayoutBehaviour<V extends PermanentSnackbarLayout> extends CoordinatorLayout.Behavior<PermanentSnackbarLayout> {

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found. Returns
     * null for a null context or for a non-wrapper, non-Activity context.
     */
    public Activity getActivity(Context context) {
      if (context == null) {
        return null;
      } else if (context instanceof Activity) {
        return (Activity)context;
      } else if (context instanceof ContextWrapper) {
        return getActivity(((ContextWrapper)context).getBaseContext());
      }

      return null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull PermanentSnackbarLayout child, @NonNull MotionEvent ev) {

      boolean retval = super.onInterceptTouchEvent(parent, child, ev);

      return retval;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull PermanentSnackbarLayout child, int layoutDirection) {

      // The coordinator must itself have a parent; getChildVisibleRect fills visibleRect with the
      // part of the coordinator that this parent actually shows.
      ViewParent dummyParent = parent.getParent();

      Rect visibleRect = new Rect();
      Point globalOffset = new Point();
      dummyParent.getChildVisibleRect(parent, visibleRect, globalOffset);

      ViewGroup.LayoutParams params = child.getLayoutParams();
      // The cast holds because a CoordinatorLayout gives its children
      // CoordinatorLayout.LayoutParams.
      CoordinatorLayout.LayoutParams cl = (CoordinatorLayout.LayoutParams)params;

      // Example: a measured height of 2000 with 1400 visible gives a bottom margin of 600, so the
      // bar sits at the bottom edge of the visible part.
      int useableScreenHeight = parent.getMeasuredHeight() - visibleRect.height();

      cl.bottomMargin = useableScreenHeight;

      Timber.d("Testing coordinator snackbar layout");

      // The default layout runs after the margin is set, so the new bottom margin takes effect in
      // this pass.
      return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull PermanentSnackbarLayout child, @NonNull View target, int type) {
      super.onStopNestedScroll(coordinatorLayout, child, target, type);

      Timber.d("Testing coordinator snackbar scroll");
    }
  }

  /**
   * Shared by both enter-animation paths.
   */
  private static final Interpolator interpolator = new FastOutSlowInInterpolator();

  private Button actionView;
  private android.widget.TextView messageView;
  private OnLayoutChangeListener layoutChangeListener;
  private OnAttachStateChangeListener attachStateChangeListener;

  /**
   * Both widths default to -1 when the attribute is missing; the > 0 checks in onMeasure treat
   * that as no limit.
   */
  private int maxWidth;
  private int maxInlineActionWidth;

  public PermanentSnackbarLayout(Context context) {
    this(context, null);
  }

  public PermanentSnackbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.SnackbarLayout);
    maxWidth = a.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_android_maxWidth, -1);
    maxInlineActionWidth =
        a.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
    if (a.hasValue(com.google.android.material.R.styleable.SnackbarLayout_elevation)) {
      ViewCompat.setElevation(this, a.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_elevation, 0));
    }
    a.recycle();

    // A clickable view consumes its touches, so taps on the bar do not reach the views beneath it.
    setClickable(true);

    LayoutInflater.from(context).inflate(R.layout.permanent_snackbar, this);

    // Value 1 is the polite live region, so accessibility services announce changes to the bar's
    // content.
    ViewCompat.setAccessibilityLiveRegion(this, 1);
    // Value 1 marks the view as important for accessibility.
    ViewCompat.setImportantForAccessibility(this, 1);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (attachStateChangeListener != null) {
      attachStateChangeListener.onViewAttachedToWindow(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (attachStateChangeListener != null) {
      attachStateChangeListener.onViewDetachedFromWindow(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Both getters return null until this runs, which is why onMeasure, setAction and setText
    // check for null.
    messageView = (android.widget.TextView) findViewById(R.id.snackbar_text);
    actionView = (Button) findViewById(R.id.snackbar_action);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (layoutChangeListener != null) {
      layoutChangeListener.onLayoutChange(this, l, t, r, b);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A first pass is needed because the checks below read measured widths and the message's line
    // count.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final android.widget.TextView messageView = getMessageView();

    if(null == messageView){
      Timber.d("Failed to measure because the message view was null");
      return;
    }

    final Button actionView = getActionView();

    if(null == actionView){
      Timber.d("Failed to measure because the action view was null");
      return;
    }

    // Example: maxWidth 600 with a measured width of 900 forces an exact 600-pixel remeasure, so
    // the line count below reflects the capped width.
    if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    final int multiLineVPadding =
        getResources()
            .getDimensionPixelSize(com.google.android.material.R.dimen.design_snackbar_padding_vertical_2lines);
    final int singleLineVPadding =
        getResources().getDimensionPixelSize(com.google.android.material.R.dimen.design_snackbar_padding_vertical);
    final boolean isMultiLine = messageView.getLayout().getLineCount() > 1;

    boolean remeasure = false;
    // The action is stacked under the text only when the message wraps and the button is wider
    // than the inline limit. Top padding is then the two-line value and bottom padding is the
    // difference between the two values.
    if (isMultiLine && maxInlineActionWidth > 0
        && actionView.getMeasuredWidth() > maxInlineActionWidth) {
      if (updateOrientationAndPadding(VERTICAL, multiLineVPadding,
          multiLineVPadding - singleLineVPadding)) {
        remeasure = true;
      }
    } else {
      // Otherwise the bar stays horizontal, with equal top and bottom message padding chosen by
      // the line count.
      final int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
      if (updateOrientationAndPadding(HORIZONTAL, messagePadding, messagePadding)) {
        remeasure = true;
      }
    }

    // A further pass runs only when the orientation or padding actually changed, so a stable
    // layout costs no extra measure.
    if (remeasure) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * Keeps the existing start/end or left/right padding, whichever form the view uses, and replaces
   * only top and bottom.
   */
  private static void updateTopBottomPadding(View view, int topPadding, int bottomPadding) {
    Timber.d("Snackbar updateTopBottomPadding");
    if (ViewCompat.isPaddingRelative(view)) {
      ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), topPadding,
          ViewCompat.getPaddingEnd(view), bottomPadding);
    } else {
      view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(),
          bottomPadding);
    }
  }

  /**
   * Returns true if either the orientation or the message view's vertical padding was changed.
   */
  private boolean updateOrientationAndPadding(int newOrientation, int topPadding,
      int bottomPadding) {
    boolean changed = false;
    if (getOrientation() != newOrientation) {
      setOrientation(newOrientation);
      changed = true;
    }
    if (messageView != null && (messageView.getPaddingTop() != topPadding
        || messageView.getPaddingBottom() != bottomPadding)) {
      updateTopBottomPadding(messageView, topPadding, bottomPadding);
      changed = true;
    }
    return changed;
  }

  void animateChildrenIn(int delay, int duration) {
    Timber.d("Snackbar animateChildrenIn");
    final android.widget.TextView messageView = getMessageView();
    final Button button = getActionView();

    if (messageView != null) {
      ViewCompat.setAlpha(messageView, 0f);
      ViewCompat.animate(messageView)
          .alpha(1f)
          .setDuration(duration)
          .setStartDelay(delay)
          .start();
    }

    // The button fades in only when it is visible, so a hidden action stays hidden.
    if (button != null && button.getVisibility() == VISIBLE) {
      ViewCompat.setAlpha(button, 0f);
      ViewCompat.animate(button)
          .alpha(1f)
          .setDuration(duration)
          .setStartDelay(delay)
          .start();
    }
  }

  public void animateViewIn() {
    // The slide distance is the view's height, which is known only after layout, so an unlaid view
    // defers the animation to its first onLayout.
    if (ViewCompat.isLaidOut(this)) {
      startEnterAnimation();
    } else {
      setOnLayoutChangeListener((view, left, top, right, bottom) -> onLayoutReady(view, left, top, right, bottom));
    }
  }

  private void onLayoutReady(View view, int left, int top, int right, int bottom) {
    // Clears the listener before animating, so later layouts do not restart the entry.
    setOnLayoutChangeListener(null);
    startEnterAnimation();
  }

  private void startEnterAnimation() {
    if(Build.VERSION.SDK_INT >= 14) {
      // Starts a full height below the resting position, then moves up to 0 over 250 ms; the
      // children fade in 70 ms after the slide begins, lasting 180 ms.
      ViewCompat.setTranslationY(this, getHeight());
      ViewCompat
        .animate(this)
        .translationY(0f)
        .setInterpolator(interpolator)
        .setDuration(250L)
        .setListener(new ViewPropertyAnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(View view) { animateChildrenIn(70, 180); }

          @Override
          public void onAnimationEnd(View view) { }
          })
      .start();
    }else{
      // The older path uses the XML slide-in animation with the same interpolator and duration,
      // but without the child fade.
      Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.design_snackbar_in);
      anim.setInterpolator(interpolator);
      anim.setDuration(250L);
      this.startAnimation(anim);
    }
  }

  void setOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
    attachStateChangeListener = listener;
  }

  void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
    layoutChangeListener = listener;
  }

  Button getActionView() {
    return actionView;
  }

  android.widget.TextView getMessageView() {
    return messageView;
  }

  public void setAction(CharSequence text, final View.OnClickListener listener) {
    final Button button = getActionView();

    if(null == button){
      Timber.d("Failed to set the action because the action view was null");
      return;
    }

    button.setTextColor(getResources().getColor(R.color.snackBarActionColor));

    // The button is shown only when there is both text and a listener; otherwise it is hidden and
    // any old click listener is removed.
    if (TextUtils.isEmpty(text) || listener == null) {
      button.setVisibility(GONE);
      button.setOnClickListener(null);

    } else {
      button.setVisibility(VISIBLE);
      button.setText(text);
      button
        .setOnClickListener(
          view -> onActionClicked(listener, button, view));
    }
  }

  public void setText(CharSequence message) {
    final android.widget.TextView messageView = getMessageView();

    if(null != messageView){
      messageView.setText(message);
    }
    else{
      Timber.d("Failed to set the text because the message view was null");
    }
  }

  private void onActionClicked(final View.OnClickListener listener, Button button, View view){
    // The caller's listener runs first; then both the button and the whole bar are hidden, which
    // is the only way this view dismisses itself.
    listener.onClick(view);
    button.setVisibility(View.GONE);
    setVisibility(View.GONE);
  }
}
