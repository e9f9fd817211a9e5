/*
 * Moves the parallax views of frame view holders as the page scrolls. register turns a frame's
 * Effect into a Behavior and stores it per holder. onScrollChanged then sets each stored holder's
 * parallax view translationY from the page offset and the holder's top edge. unregister drops a
 * holder and resets its translation to zero. clear forgets all holders without resetting their
 * translations.
 */
package com.news.screens.ui.tools;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;

import java.util.HashMap;
import java.util.Map;

public class ParallaxManager {
    /**
     * The SerializedName values let Gson read a Behavior from the matching upper-case string.
     */
    public enum Behavior {
        @SerializedName("NONE")
        NONE,

        @SerializedName("FIXED_DELAYED")
        FIXED_DELAYED,

        @SerializedName("FIXED")
        FIXED,

        @SerializedName("CONTINUOUS")
        CONTINUOUS,

        @SerializedName("DELAYED")
        DELAYED
    }

    private final Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> behaviors = new HashMap<>();

    /**
     * Divisor for the CONTINUOUS and DELAYED behaviors. The default of 2 moves the view by half
     * the scroll distance. Because this is float division, 0 yields infinite or NaN translations.
     */
    private float parallaxCoefficient = 2f;

    /**
     * FIXED and PARALLAX effect types each split on getDelay into a delayed and an immediate
     * behavior. A null effect and any other type give NONE.
     */
    private Behavior resolveBehavior(Effect effect) {
        if (effect == null) return Behavior.NONE;

        switch (effect.getType()) {
            case FIXED:
                return effect.getDelay() ? Behavior.FIXED_DELAYED : Behavior.FIXED;
            case PARALLAX:
                return effect.getDelay() ? Behavior.DELAYED : Behavior.CONTINUOUS;
            default:
                return Behavior.NONE;
        }
    }

    /**
     * The int difference pageOffset - top is computed before any division. With coefficient 2 and
     * pageOffset 300, top 100: FIXED gives 200, FIXED_DELAYED 200, CONTINUOUS 100, DELAYED 100.
     * With pageOffset 50, top 100: FIXED gives -50, CONTINUOUS -25, and both delayed variants
     * clamp to 0. NONE returns 0.
     */
    public float calculateTranslationY(Behavior behavior, int pageOffset, int top) {
        float translationY = 0;
        switch (behavior) {
            case FIXED_DELAYED:
                translationY = Math.max(0, pageOffset - top);
                break;
            case FIXED:
                translationY = pageOffset - top;
                break;
            case DELAYED:
                translationY = Math.max((pageOffset - top) / parallaxCoefficient, 0);
                break;
            case CONTINUOUS:
                translationY = (pageOffset - top) / parallaxCoefficient;
                break;
            case NONE:
                break;
        }
        return translationY;
    }

    public void clear() {
        behaviors.clear();
    }

    public float getParallaxCoefficient() {
        return parallaxCoefficient;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect what onScrollChanged
     * moves.
     */
    public Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> getParallaxViews() {
        return behaviors;
    }

    /**
     * Checks only the effect type and ignores delay, so it is true exactly when resolveBehavior
     * would return something other than NONE.
     */
    public boolean isParallax(Frame frame) {
        Effect effect = frame.getParams().getEffect();
        if (effect == null) return false;

        EffectType type = effect.getType();
        return type == EffectType.PARALLAX || type == EffectType.FIXED;
    }

    /**
     * top is read from each holder's itemView on every call, so holders that move within the list
     * are positioned against their current top. A registered holder with no parallax view stops
     * the loop with an exception.
     */
    public void onScrollChanged(int pageOffset) {
        for (Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Behavior> entry : behaviors.entrySet()) {
            FrameViewHolderRegistry.FrameViewHolder holder = entry.getKey();
            Behavior behavior = entry.getValue();
            View parallaxView = holder.getParallaxView();
            if (parallaxView == null) throw new IllegalStateException("parallaxView was null. Did you try to enable parallax after registerViewAndWrapIfNeeded() was called?");
            parallaxView.setTranslationY(
                    calculateTranslationY(behavior, pageOffset, holder.itemView.getTop())
            );
        }
    }

    /**
     * Registering a holder again replaces its earlier behavior, because the map holds one entry
     * per holder.
     */
    public void register(FrameViewHolderRegistry.FrameViewHolder holder, Frame frame) {
        Behavior behavior = resolveBehavior(frame.getParams().getEffect());
        register(holder, behavior);
    }

    public void register(FrameViewHolderRegistry.FrameViewHolder holder, Behavior behavior) {
        behaviors.put(holder, behavior);
    }

    public void setParallaxCoefficient(float parallaxCoefficient) {
        this.parallaxCoefficient = parallaxCoefficient;
    }

    /**
     * The translation is reset only when the holder was actually registered, so unregistering an
     * unknown holder leaves its view untouched.
     */
    public void unregister(FrameViewHolderRegistry.FrameViewHolder holder) {
        if (behaviors.remove(holder) != null) {
          View parallaxView = holder.getParallaxView();
          if (parallaxView != null) {
            parallaxView.setTranslationY(0f);
          }
        }
    }
}
