/*
 * Applies a user text-scale preference to text views and reapplies it whenever the preference
 * changes. After initView, views are registered through one of the subscribe overloads: with a
 * TextStyle (or none), with a Text, or as an AsyncTextView with a Text and an Executor. Each
 * overload applies the current scale at once and records the view so that rescale can redo the
 * work for every recorded view on the next preference emission. onDestroyView forgets all views,
 * cancels preference subscriptions, and puts the object back into the destroyed state, in which
 * subscribe calls are ignored until initView is called again.
 */
package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class TextScale {
    /**
     * Uses strong keys, unlike the WeakHashMaps below, so measured views stay referenced until
     * onDestroyView clears this map.
     */
    private final Map<TextView, Float> originalSizes = new HashMap<>();
    private final Map<TextView, Text> texts = new WeakHashMap<>();
    private final Map<TextView, Optional<TextStyle>> textStyles = new WeakHashMap<>();
    private final Map<AsyncTextView, Pair<Text, Executor>> asyncTexts = new WeakHashMap<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    Preference<Float> textScalePreference;

    TextStyleHelper textStyleHelper;

    /**
     * Starts true, so every subscribe call made before initView is silently ignored.
     */
    private Boolean destroyed = true;

    /**
     * Exactly one branch runs. With a style, the helper applies it at the given scale. Without
     * one, the view's own size is scaled from its remembered original.
     */
    private void applyStyleOrDefault(TextView textView,
                                     Optional<TextStyle> textStyle,
                                     float scale,
                                     Map<String, ColorStyle> colorStyleMap) {
        textStyle.executeIfPresent(style -> {
            applyStyle(textView, scale, colorStyleMap, style);
        });

        textStyle.executeIfAbsent(() -> {
            // Without a style, scale the original text size directly
            scaleTextSize(textView, scale);
        });
    }

    private void applyStyle(TextView textView, float scale, Map colorStyleMap, TextStyle textStyle) {
        textStyleHelper.applyToTextView(textView, textStyle, scale, colorStyleMap);
    }

    /**
     * The null check covers entries whose key has been collected from the WeakHashMap between
     * keySet and get.
     */
    private void reapplyStyles(float scale, Map<String, ColorStyle> colorStyleMap) {
        for (TextView key : textStyles.keySet()) {
            Optional<TextStyle> textStyle = textStyles.get(key);
            if (textStyle != null) {
              applyStyleOrDefault(key, textStyle, scale, colorStyleMap);
            }
        }
    }

    /**
     * Plain text views get their Text reset and restyled, and the misc TextView subclass also has
     * its ellipsis recomputed. Async views are restyled through setTextAsync on their stored
     * executor.
     */
    private void reapplyTexts(float scale, Map<String, ColorStyle> colorStyleMap) {
        for (TextView key : texts.keySet()) {
            Text text = texts.get(key);
            if (text != null) {
                key.setText(text.text);
                textStyleHelper.applyToTextView(key, text, scale, colorStyleMap);
                if (key instanceof com.news.screens.ui.misc.TextView) {
                    ((com.news.screens.ui.misc.TextView)key).forceEllipsize(
                            text,
                            textStyleHelper,
                            scale,
                            colorStyleMap
                    );
                }
            }
        }
        for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry : asyncTexts.entrySet()) {
            Text text = entry.getValue().first;
            if (text != null) {
                entry.getKey().setTextAsync(
                        text,
                        textStyleHelper,
                        scale,
                        entry.getValue().second,
                        colorStyleMap
                );
            }
        }
    }

    /**
     * The first size seen is remembered, so scaling never compounds. For example, with an original
     * of 40px, a scale of 1.5 gives 60px, and a later 0.5 gives 20px rather than 30px.
     */
    private void scaleTextSize(TextView textView, float scale) {
        Float originalSize = originalSizes.get(textView);
        if (originalSize == null) {
            originalSize = textView.getTextSize();
            originalSizes.put(textView, originalSize);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * scale);
    }

    /**
     * Texts are reapplied before styles. Each subscribe overload removes a view from the other
     * maps, so a view normally appears in only one of them.
     */
    private void rescale(Map<String, ColorStyle> colorStyleMap, Float scale) throws Exception {
        reapplyTexts(scale, colorStyleMap);
        reapplyStyles(scale, colorStyleMap);
    }

    /**
     * Falls back to the preference default, then to 1.0 if that is null too.
     */
    public float getCurrentTextScale() {
        Float scale = textScalePreference.isSet() ? textScalePreference.get() : textScalePreference.defaultValue();
        return scale != null ? scale : 1.0f;
    }

    public Map<TextView, Float> getOriginalSizes() {
        return originalSizes;
    }

    public Preference<Float> getTextScalePreference() {
        return textScalePreference;
    }

    /**
     * destroyed must be cleared first, because subscribe(Consumer) does nothing while destroyed is
     * true. Each later preference value is passed to rescale with the colorStyleMap given here.
     */
    public void initView(Map<String, ColorStyle> colorStyleMap) {
        destroyed = false;
        subscribe(scale -> rescale(colorStyleMap, scale));
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but leaves the container
     * usable, so a later initView can subscribe again.
     */
    public void onDestroyView() {
        texts.clear();
        textStyles.clear();
        asyncTexts.clear();
        disposables.clear();
        originalSizes.clear();
        destroyed = true;
    }

    public void subscribe(TextView textView, Map<String, ColorStyle> colorStyleMap) {
        subscribe(textView, Optional.empty(), colorStyleMap);
    }

    /**
     * Moving a view from the Text path to the style path removes its Text entry, so rescale will
     * no longer reset its text content.
     */
    public void subscribe(TextView textView, Optional<TextStyle> textStyle, Map<String, ColorStyle> colorStyleMap) {
        if (destroyed) return;
        texts.remove(textView);
        textStyles.put(textView, textStyle);
        applyStyleOrDefault(textView, textStyle, getCurrentTextScale(), colorStyleMap);
    }

    public void subscribe(TextView textView, TextStyle textStyle, Map<String, ColorStyle> colorStyleMap) {
        if (destroyed) return;
        texts.remove(textView);
        textStyles.put(textView, Optional.of(textStyle));
        applyStyleOrDefault(textView, Optional.of(textStyle), getCurrentTextScale(), colorStyleMap);
    }

    /**
     * The Text path replaces any style entry. getCurrentTextScale is read twice, once for styling
     * and once for ellipsizing.
     */
    public void subscribe(TextView textView, Text text, Map<String, ColorStyle> colorStyleMap) {
        if (destroyed) return;
        textStyles.remove(textView);
        texts.put(textView, text);
        textStyleHelper.applyToTextView(textView, text, getCurrentTextScale(), colorStyleMap);
        if (textView instanceof com.news.screens.ui.misc.TextView) {
            ((com.news.screens.ui.misc.TextView)textView).forceEllipsize(
                    text,
                    textStyleHelper,
                    getCurrentTextScale(),
                    colorStyleMap
            );
        }
    }

    /**
     * Removes the view from both synchronous maps, so only the async path restyles it on rescale.
     */
    public void subscribe(AsyncTextView textView, Text text, Executor executor, Map<String, ColorStyle> colorStyleMap) {
        if (destroyed) return;
        textStyles.remove(textView);
        texts.remove(textView);
        asyncTexts.put(textView, new Pair<>(text, executor));
        textView.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, colorStyleMap);
    }

    /**
     * Subscriptions are kept in disposables so that onDestroyView cancels them. While destroyed,
     * the consumer is not subscribed at all.
     */
    public void subscribe(Consumer<Float> scaleSubscriber) {
        if (!destroyed) {
            disposables.add(
                    textScalePreference.asObservable().subscribe(scaleSubscriber)
            );
        }
    }
}
