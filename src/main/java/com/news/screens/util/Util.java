/*
 * Static helpers for Android UI and string work: stopping a swipe-refresh spinner, converting
 * sizes, reading screen dimensions, loading and tinting vector drawables, formatting colour
 * strings, checking intents, MD5 hashing and non-empty checks. The methods do not depend on one
 * another except for the private requireNonNull guard and the tinted getVectorDrawable overload.
 * The dp conversions and orientation checks delegate to ContextExtension.
 */
package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.news.screens.util.extensions.ContextExtension;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import timber.log.Timber;

public class Util {

    /**
     * Logs and throws IllegalStateException on null; otherwise it returns the object unchanged so
     * the call can be chained.
     */
    private static <T> T requireNonNull(T object) {
        if (object == null) {
            Timber.d("This object should never be null");
            throw new IllegalStateException("This object can never be null");
        }

        return object;
    }

    /**
     * Stops the refresh animation of the given SwipeRefreshLayout if it is refreshing
     *
     * @return true if the refresh was visible
     */
    public static boolean clearRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        // The null check comes first, so a missing layout yields false without calling
        // isRefreshing.
        boolean wasRefreshing = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();

        if (wasRefreshing) {
            requireNonNull(swipeRefreshLayout).setRefreshing(false);
            swipeRefreshLayout.clearAnimation();
        }

        return wasRefreshing;
    }

    /**
     * @deprecated use ContextExtension.dpToPx instead
     */
    @Deprecated
    public static int dpToPx(Context context, int dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * @deprecated use ContextExtension.dpToPx instead
     */
    @Deprecated
    public static int dpToPx(Context context, float dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * @deprecated use ContextExtension.dpToPx instead
     */
    @Deprecated
    public static int dpToPx(Context context, double dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    public static void filterTouchesWhenObscured(Activity activity) {
        // Acts only on SDK levels below M; on M and later the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().getRootView().setFilterTouchesWhenObscured(true);
        }
    }

    /**
     * Returns the given dimension resource divided by the display density
     */
    public static int fontSizeDimensionIndependent(Context context, int fontSizeResource) {
        Resources resources = context.getResources();
        float fontSize = resources.getDimension(fontSizeResource);
        // getDimension returns pixels, so dividing by density gives dp, and the cast then
        // truncates: 24px at density 1.5 gives 16, and 25px also gives 16 (16.67 truncated).
        return (int) (fontSize / resources.getDisplayMetrics().density);
    }

    public static DisplayMetrics getDefaultDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns null when either the window service or its default display is unavailable, so
        // callers must handle a missing result.
        if (windowManager == null) {
            return null;
        }

        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return null;
        }

        DisplayMetrics metrics = new DisplayMetrics();

        defaultDisplay.getMetrics(metrics);

        return metrics;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Falls back to 1080 when the window manager or its default display is missing.
        if (windowManager == null) {
            return 1080;
        }

        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return 1080;
        }

        Point displaySize = new Point();
        defaultDisplay.getSize(displaySize);

        // Picks y in portrait and x otherwise, based on the orientation that ContextExtension
        // reports; for example, a 1080x1920 size read in portrait gives 1920.
        if (ContextExtension.isInPortraitOrientation(context)) {
            return displaySize.y;
        } else {
            return displaySize.x;
        }
    }

    /**
     * Mirrors getScreenHeight, including the 1080 fallback, with the axes swapped, so in portrait
     * it returns x.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 1080;
        }

        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return 1080;
        }

        Point displaySize = new Point();
        defaultDisplay.getSize(displaySize);

        if (ContextExtension.isInPortraitOrientation(context)) {
            return displaySize.x;
        } else {
            return displaySize.y;
        }
    }

    /**
     * @return a drawable for the given vector resource
     */
    public static Drawable getVectorDrawable(Context context, int resourceId) {
        // Uses AppCompatResources up to and including SDK level M, and VectorDrawableCompat above
        // it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return AppCompatResources.getDrawable(context, resourceId);
        } else {
            return VectorDrawableCompat.create(context.getResources(), resourceId, context.getTheme());
        }
    }

    /**
     * @return a tinted vector drawable for the given resource
     */
    public static Drawable getVectorDrawable(Context context, int resourceId, Integer tint) {
        Drawable drawable = getVectorDrawable(context, resourceId);
        // The tint is applied in place, and only when both the drawable and the tint are non-null;
        // otherwise the drawable, possibly null, comes back untinted.
        if (drawable != null && tint != null) {
            DrawableCompat.setTint(drawable, tint);
        }
        return drawable;
    }

    /**
     * Formats a color int as a hex string (#AARRGGBB)
     */
    public static String integerColorTransform(@ColorInt int color) {
        // %08X pads to eight uppercase hex digits and prints a negative int as unsigned, so opaque
        // red 0xFFFF0000 gives #FFFF0000 and 0x10 gives #00000010.
        return String.format("#%08X", color);
    }

    public static boolean isEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

    public static boolean isIntentSafe(Intent intent, Context context) {
        // Looks only at activities matching MATCH_DEFAULT_ONLY, so an intent that no installed app
        // accepts returns false.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public static String md5(String originalString) {
        // Stays empty, and is returned that way, if MD5 is unavailable; the input bytes use the
        // platform default charset, so the hash depends on that charset.
        String digest = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(originalString.getBytes(Charset.defaultCharset()));
            byte messageDigestMD5[] = messageDigest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigestMD5 : messageDigestMD5) {
                // Masking with 0xFF turns a negative byte into 0 to 255, whose hex form has one or
                // two digits; the loop left-pads it to two, so byte 0x0A becomes 0a and a
                // successful hash is 32 lowercase hex characters.
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigestMD5));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }

            digest = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "Error hashing device id");
        }
        return digest;
    }

    public static String requireNonEmpty(String string) {
        return requireNonEmpty(string, null);
    }

    public static String requireNonEmpty(String string, String message) {
        // Null and zero-length strings both fail, and the message is used only when it is itself
        // non-empty.
        if (TextUtils.isEmpty(string)) {
            if (TextUtils.isEmpty(message)) {
                throw new IllegalArgumentException();
            } else {
                throw new IllegalArgumentException(message);
            }
        } else {
            return string;
        }
    }

    /**
     * Expands a short color literal (e.g. #ABC) to its full form (#AABBCC)
     */
    public static String shortColorTransform(String htmlColor) {
        // Only a four-character string that starts with # is expanded, by doubling each digit, so
        // #f0a becomes #ff00aa; anything else, including #ABCD, is returned unchanged, and a null
        // input throws on length().
        return htmlColor.length() == 4 && htmlColor.charAt(0) == '#'
                ? "#" + htmlColor.charAt(1) + htmlColor.charAt(1) + htmlColor.charAt(2) + htmlColor.charAt(2) + htmlColor.charAt(3) + htmlColor.charAt(3)
                : htmlColor;
    }
}
