/*
 * Cycles the app's text scale through a fixed list of four sizes stored in a Float preference.
 * call reads the current scale, picks the first listed scale larger than it, wraps to the first
 * entry when none is larger, and writes the result back. The getter and setter read and write the
 * same preference directly.
 */
package com.news.screens.ui.misc;

import com.annimon.stream.Stream;
import com.news.screens.preferences.Preference;
import com.news.screens.util.Pair;

import java.util.Arrays;
import java.util.List;

public class TextScaleCycler {
  private final Preference<Float> textScalePreference;

  public TextScaleCycler(Preference<Float> textScalePreference) {
    this.textScalePreference = textScalePreference;
  }

  /**
   * The scales must stay in ascending order, because call picks the first entry larger than the
   * current value.
   */
  public List<Pair<Float, String>> availableTextScales() {
    return Arrays.asList(
        new Pair<>(0.80f, "Small"),
        new Pair<>(1.00f, "Medium"),
        new Pair<>(1.15f, "Large"),
        new Pair<>(1.30f, "Extra large"));
  }

  public void call() {
    Float currentScale = textScalePreference.get();

    // A null value means the preference has no default.
    if (currentScale == null) {
      throw new IllegalStateException(
          "Please check if you have defined the default value in PreferenceModule.");
    }

    List<Pair<Float, String>> allTextScales = availableTextScales();
    if (allTextScales.isEmpty()) throw new IllegalStateException("Your availableTextScales could not be empty.");

    // Next larger scale, wrapping around to the first one
    Pair<Float, String> largerScale = Stream
        .of(allTextScales)
        .filter(w -> w.getFirst() > currentScale)
        .findFirst()
        .orElse(allTextScales.get(0));

    // Example: 1.00 moves to 1.15; 1.30 has no larger entry, so it wraps to 0.80; an unlisted 1.05
    // moves to 1.15.
    textScalePreference.set(largerScale.getFirst());
  }

  public float getTextScale() {
    Float textScale = textScalePreference.get();
    if (textScale == null) {
      throw new IllegalStateException(
          "Please check if you have defined the default value in PreferenceModule.");
    }
    return textScale;
  }

  /**
   * The value is stored without being checked against the list; call still works from any value.
   */
  public void setTextScale(float scale) {
    textScalePreference.set(scale);
  }
}
