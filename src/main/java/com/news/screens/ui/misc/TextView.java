/*
 * Extends AppCompatTextView with an injected app configuration, a force-ellipsize flag,
 * clickable-span support and selection handling. Only the two-argument constructor injects
 * appConfig and reads the forceEllipsize attribute, falling back to the config value. The other
 * constructors leave appConfig null and the flag false. setText switches on link handling whenever
 * the text has clickable spans. forceEllipsize hands max-line ellipsizing to a Kotlin extension,
 * which AsyncTextView calls after applying precomputed text.
 */
package com.news.screens.ui.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.extensions.TextViewKt;
import com.news.screens.util.styles.TextStyleHelper;

import java.util.Map;

import javax.inject.Inject;

public class TextView extends AppCompatTextView {

  /**
   * Set only by the two-argument constructor through the component's inject call.
   */
  @Inject
  SKAppConfig appConfig;
  private boolean forceEllipsizeEnabled;

  public TextView(Context context) {
    super(context);
  }

  public TextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The application object must implement HasScreenKitComponent, or this cast throws
    // ClassCastException.
    HasScreenKitComponent app = (HasScreenKitComponent) context.getApplicationContext();
    app.getScreenKitComponent().inject(this);

    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextView, 0, 0);
    try {
      // An explicit XML attribute wins; otherwise the value comes from the injected config, so
      // injection must happen before this read.
      forceEllipsizeEnabled = a.getBoolean(R.styleable.TextView_forceEllipsize, appConfig.getForceEllipsize());
    } finally {
      a.recycle();
    }
  }

  public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Selectable, enabled text is disabled and re-enabled on each attach; the view ends enabled
    // again.
    if (isTextSelectable() && isEnabled()) {
      setEnabled(false);
      setEnabled(true);
    }
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    // LinkMovementMethod makes clickable spans respond to taps. It is never reset, so later text
    // without spans keeps it.
    if (text instanceof Spanned
        && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
      setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @SuppressWarnings("TargetApi") @SuppressLint("ClickableViewAccessibility") @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Below API 28, clear an invalid selection before handling the touch.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      clearInvalidSelection();
    }
    return super.onTouchEvent(event);
  }

  private void clearInvalidSelection() {
    // Only Spannable text holds a removable selection. Example: start 2 with end -1 matches the
    // check below and is removed.
    if (getText() instanceof Spannable) {
      int selectionEnd = getSelectionEnd();
      if (selectionEnd < 0 && getSelectionStart() > selectionEnd) {
        // The selection indices are inverted, clear the selection.
        Selection.removeSelection((Spannable) getText());
      }
    }
  }

  /**
   * Called with the same styling inputs used to style the text, so the ellipsizing matches the
   * applied style.
   */
  public void forceEllipsize(Text text, TextStyleHelper textStyleHelper, float fontScale, Map<String, ColorStyle> colorPalette) {
    TextViewKt.applyMaxLineEllipsize(this, text, textStyleHelper, fontScale, colorPalette);
  }

  public boolean isForceEllipsize() {
    return forceEllipsizeEnabled;
  }

  public void setForceEllipsize(boolean forceEllipsize) {
    this.forceEllipsizeEnabled = forceEllipsize;
  }
}
