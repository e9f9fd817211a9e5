package com.news.screens.frames;

import java.util.Set;

/**
 * Frame params that lead to screens, whose ids a container can prefetch or open.
 */
public interface ScreenOwner {
    Set<String> getScreenIds();
}
