/*
 * Keeps a list of frame view holders and forwards lifecycle calls to them: willAppear,
 * willDisappear and willDestroy each call the matching holder method on every registered holder,
 * in registration order.
 */
package com.news.screens.ui.tools;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.ArrayList;
import java.util.List;

public class FrameLifeCycleManager {
    private final List<FrameViewHolderRegistry.FrameViewHolder> frameHolders = new ArrayList<>();

    public void clear() {
        frameHolders.clear();
    }

    /**
     * Duplicates are allowed, so a holder registered twice receives every callback twice.
     * unregister removes only the first matching entry.
     */
    public void register(FrameViewHolderRegistry.FrameViewHolder frameHolder) {
        frameHolders.add(frameHolder);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        frameHolders.remove(viewHolder);
    }

    public void willAppear() {
        Stream.of(frameHolders).forEach(FrameViewHolderRegistry.FrameViewHolder::onAppear);
    }

    public void willDestroy() {
        Stream.of(frameHolders).forEach(FrameViewHolderRegistry.FrameViewHolder::onDestroyView);
    }

    public void willDisappear() {
        Stream.of(frameHolders).forEach(FrameViewHolderRegistry.FrameViewHolder::onDisappear);
    }

}
