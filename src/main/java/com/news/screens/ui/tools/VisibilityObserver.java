/*
 * Tracks the adapter position of each registered frame view holder and tells the holder whether
 * that position lies within the current visible range. Two ranges are taken from the
 * RecyclerViewStrategy, one with its flag false, which drives setVisible, and one with it true,
 * which drives setPartiallyVisible. register sets both flags at once for the new holder, and
 * onScroll recomputes them for every tracked holder.
 */
package com.news.screens.ui.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import java.util.HashMap;
import java.util.Map;

public class VisibilityObserver {
    /**
     * A holder maps to one position, so registering a holder again updates its position instead of
     * adding a second entry.
     */
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Integer> holderPositions = new HashMap<>();
    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerViewStrategy strategy;

    public VisibilityObserver(RecyclerView.LayoutManager layoutManager, RecyclerViewStrategy strategy) {
        this.layoutManager = layoutManager;
        this.strategy = strategy;
    }

    public void clear() {
        holderPositions.clear();
    }

    public void onScroll() {
        // With nothing registered, the four strategy queries are skipped entirely.
        if (holderPositions.size() > 0) {
            int firstVisible = strategy.getFirstVisibleItem(layoutManager, false);
            int lastVisible = strategy.getLastVisibleItem(layoutManager, false);

            int firstPartiallyVisible = strategy.getFirstVisibleItem(layoutManager, true);
            int lastPartiallyVisible = strategy.getLastVisibleItem(layoutManager, true);

            Stream.of(holderPositions).forEach(entry -> {
                // Both ends are inclusive. With firstVisible 3 and lastVisible 5, position 5 is
                // visible and position 6 is not.
                entry.getKey().setVisible(entry.getValue() >= firstVisible && entry.getValue() <= lastVisible);
                entry.getKey().setPartiallyVisible(entry.getValue() >= firstPartiallyVisible && entry.getValue() <= lastPartiallyVisible);
            });
        }
    }

    public void register(int position, FrameViewHolderRegistry.FrameViewHolder holder) {
        holderPositions.put(holder, position);

        int firstVisible = strategy.getFirstVisibleItem(layoutManager, false);
        int lastVisible = strategy.getLastVisibleItem(layoutManager, false);

        int firstPartiallyVisible = strategy.getFirstVisibleItem(layoutManager, true);
        int lastPartiallyVisible = strategy.getLastVisibleItem(layoutManager, true);

        holder.setVisible(position >= firstVisible && position <= lastVisible);
        holder.setPartiallyVisible(position >= firstPartiallyVisible && position <= lastPartiallyVisible);
    }

    /**
     * Only a holder that was actually tracked is marked not visible. Its partially visible flag
     * keeps its last value.
     */
    public void unregister(FrameViewHolderRegistry.FrameViewHolder holder) {
        if (holderPositions.remove(holder) != null) {
            holder.setVisible(false);
        }
    }
}
