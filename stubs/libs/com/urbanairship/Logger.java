// Stand-in for Urban Airship's com.urbanairship.Logger: writes to the Android log under "UALib".
package com.urbanairship;

import android.util.Log;

public class Logger {

    private static final String TAG = "UALib";

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }
}
