package com.news.screens.ui.theater;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A simple listener to determine how a new page was selected.
 *
 */
public class TriggerEventTypeListener extends ViewPager.SimpleOnPageChangeListener {
    public enum TriggerEventType {
        SWIPE,
        TAP,
        UNKNOWN
    }

    public interface PageSelectedListener {
        void onPageSelected(int position, TriggerEventType triggerEventType);
    }

    private TriggerEventType lastTriggerEventType = TriggerEventType.UNKNOWN;
    private PageSelectedListener pageSelectedListener;
    /**
     * Scroll states seen since the last idle state or page selection.
     */
    private final Queue<Integer> pendingScrollStates = new LinkedList<>();

    private TriggerEventType determineTriggerEventType() {
        if (!pendingScrollStates.isEmpty()) {
            // Swipes have a DRAGGING phase and TAPS do not. We do not need to go deeper into
            // other events at this point.
            return pendingScrollStates.contains(ViewPager.SCROLL_STATE_DRAGGING) ?
                    TriggerEventType.SWIPE :
                    TriggerEventType.TAP;
        } else {
            return TriggerEventType.UNKNOWN;
        }
    }

    public TriggerEventType getLastTriggerEventType() {
        return lastTriggerEventType;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        // Start over to capture the lastTriggerEventType.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Idle ends a gesture, so its states no longer describe the next selection.
            pendingScrollStates.clear();
        } else {
            // A swipe queues DRAGGING then SETTLING. A tap queues only SETTLING.
            pendingScrollStates.add(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // A selection with no queued states is reported as UNKNOWN. The queue is cleared so the
        // next selection is judged only on its own states.
        lastTriggerEventType = determineTriggerEventType();
        pendingScrollStates.clear();

        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(position, lastTriggerEventType);
        }
    }

    public void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }
}
