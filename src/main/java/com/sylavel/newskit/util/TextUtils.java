package com.sylavel.newskit.util;

/**
 * String checks.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /**
     * True for null, empty, or whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
