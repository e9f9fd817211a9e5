/*
 * Styles text on the calling thread, precomputes its layout on a background executor, then applies
 * the result on the UI thread. While setTextAsync runs the style helper, asyncTextActive is true,
 * so the getText, length and setText overrides read and write the asyncText field instead of the
 * shown text. This captures the styled CharSequence without changing the display. A call counter
 * lets only the newest call's result be applied. A weak reference lets the view be collected while
 * work is pending.
 */
package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.styles.TextStyleHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

public class AsyncTextView extends TextView {

  private Context context;
  private boolean asyncTextActive = false;
  /**
   * Starts empty. It holds the value that the style helper reads and writes only while
   * asyncTextActive is true.
   */
  private volatile CharSequence asyncText = "";
  /**
   * Incremented by each setTextAsync call and compared on the UI thread before a result is
   * applied. Example: calls 1 and 2 start, and call 1 finishes last; 1 != 2, so its text is
   * dropped.
   */
  private int asyncCallId = 0;

  public AsyncTextView(Context context) {
    super(context);
    this.context = context;
  }

  public AsyncTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public AsyncTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  public void setTextAsync(Text textToSet, TextStyleHelper textStylerHelper, float textScale, Executor backgroundExecutor, Map<String, ColorStyle> colorPalette) {
    asyncText = textToSet.getText();
    asyncTextActive = true;
    // The redirect is on during this call, so any getText or setText the helper makes on this view
    // goes to asyncText.
    textStylerHelper.applyToTextView(this, textToSet, textScale, colorPalette);
    asyncTextActive = false;
    // Captured before the counter changes, so the background task works on this call's styled text
    // even if asyncText is replaced later.
    final CharSequence styledText = asyncText;
    final int callId = ++asyncCallId;

    // Read here, before the hop to the background thread, so precomputation uses the view's
    // current text metrics.
    final PrecomputedTextCompat.Params params = getTextMetricsParamsCompat();
    // The pending task holds only a weak reference, so a queued precomputation does not keep a
    // discarded view in memory.
    final Reference<AsyncTextView> viewRef = new WeakReference<>(this);
    Runnable bgRunnable = () -> buildPrecomputedText(viewRef, params, styledText, callId, textToSet, textStylerHelper, textScale, colorPalette);
    backgroundExecutor.execute(bgRunnable);
    }

  @Override
  public CharSequence getText() {
    // Returns the captured text while styling is in progress; otherwise returns the view's real
    // text.
    if(asyncTextActive) return asyncText;
    return super.getText();
  }

  @Override
  public int length() {
    if(asyncTextActive) return asyncText.length();
    return super.length();
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // During styling, the text is stored rather than displayed, so the heavy layout is left to the
    // background precomputation.
    if(asyncTextActive) asyncText = text;
    else super.setText(text, type);
  }

  private void buildPrecomputedText(Reference<AsyncTextView> viewRef, PrecomputedTextCompat.Params params, CharSequence styledText, int callId, Text textToSet, TextStyleHelper textStylerHelper, float textScale, Map<String, ColorStyle> colorPalette) {
    AppCompatTextView appCompatTV = viewRef.get();
    if (appCompatTV == null) return;
    // Precomputes the text styled by this call; the result is dropped if a later call has started.
    // The context must be an Activity, or the cast below throws ClassCastException.
    final PrecomputedTextCompat precomputedText = PrecomputedTextCompat.create(styledText, params);
    ((Activity)context).runOnUiThread(() -> {
      if (callId == asyncCallId) applyPrecomputedText(viewRef, precomputedText, textToSet, textStylerHelper, textScale, colorPalette);
    });
  }

  private void applyPrecomputedText(Reference<AsyncTextView> viewRef, PrecomputedTextCompat precomputedText, Text textToSet, TextStyleHelper textStylerHelper, float textScale, Map<String, ColorStyle> colorPalette) {
    AppCompatTextView appCompatTV = viewRef.get();
    if (appCompatTV == null) return;
    // Runs after asyncTextActive has been reset, so this setText reaches the real view text.
    appCompatTV.setText(precomputedText);
    // Reapplies max-line ellipsizing, because the precomputed text replaces whatever the style
    // helper set earlier.
    forceEllipsize(textToSet, textStylerHelper, textScale, colorPalette);
  }

}
