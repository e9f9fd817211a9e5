/*
 * Tracks one session at a time in static fields. The Session shadow records the last MediaSession
 * to call setFlags, along with its flags, queue and metadata. Each Controller shadow registers
 * itself and swaps its session binder for a proxy that route answers. route returns the stored
 * flags and queue, forwards media buttons, and maps command names through CALLS onto the session's
 * callback stub. Anything else gets false, 0 or null. Commands reach a session only after it has
 * called setFlags, because that is the only place session is set.
 */
package com.wellarex.nypost.media;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Robolectric has no media session service, so a controller's calls reach no session. These shadows
 * do the service's part in this process: a controller's commands go to the session of its token
 * (ISessionController.play(pkg) becomes the session's callback onPlay(pkg, pid, uid), and so on),
 * and the controller reads the flags, queue and metadata that the session set, and hears the metadata change.
 */
public final class MediaSessionRouter {

    /**
     * Null until some session calls setFlags; until then, route drops commands.
     */
    private static MediaSession session;
    private static long flags;
    private static MediaMetadata metadata;
    private static List<MediaSession.QueueItem> queue;
    /**
     * Controllers created since the current session took over; they are notified of metadata
     * changes.
     */
    private static final List<Controller> controllers = new ArrayList<>();

    /**
     * Maps a binder method name to the name of the callback stub method it becomes.
     * skipToQueueItem maps to onSkipToTrack.
     */
    private static final Map<String, String> CALLS = Map.ofEntries(Map.entry("sendCommand", "onCommand"),
            Map.entry("prepare", "onPrepare"), Map.entry("play", "onPlay"), Map.entry("pause", "onPause"),
            Map.entry("stop", "onStop"), Map.entry("next", "onNext"), Map.entry("previous", "onPrevious"),
            Map.entry("fastForward", "onFastForward"), Map.entry("rewind", "onRewind"), Map.entry("seekTo", "onSeekTo"),
            Map.entry("skipToQueueItem", "onSkipToTrack"), Map.entry("playFromUri", "onPlayFromUri"),
            Map.entry("prepareFromUri", "onPrepareFromUri"), Map.entry("sendCustomAction", "onCustomAction"));

    private MediaSessionRouter() {
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject MediaSession real;

        @Implementation
        protected void setFlags(int sessionFlags) {
            // A different session resets the controllers, metadata and queue, so nothing from an
            // earlier session reaches the new one.
            if (session != real) {
                controllers.clear();
                metadata = null;
                queue = null;
            }
            session = real;
            flags = sessionFlags;
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> sessionQueue) {
            // Stored without checking which session calls it.
            queue = sessionQueue;
        }

        @Implementation
        protected void setMetadata(MediaMetadata sessionMetadata) {
            metadata = sessionMetadata;
            // Each registered controller stores the new metadata and notifies its own callbacks.
            for (Controller controller : controllers) {
                controller.setMetadata(sessionMetadata);
                controller.executeOnMetadataChanged(sessionMetadata);
            }
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject MediaController real;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            // A new controller starts with the current metadata and is registered for later
            // changes.
            setMetadata(metadata);
            controllers.add(this);
            try {
                Class<?> binder = Class.forName("android.media.session.ISessionController");
                // Replaces the controller's private binder with a proxy implementing
                // ISessionController, so every binder call the controller makes ends up in route.
                ReflectionHelpers.setField(real, "mSessionBinder", Proxy.newProxyInstance(binder.getClassLoader(),
                        new Class<?>[]{binder}, (proxy, method, args) -> route(method, args)));
            } catch (ClassNotFoundException e) {
                // Without that interface, no controller can be routed, so construction fails.
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object route(Method method, Object[] args) throws Exception {
        if (method.getName().equals("getFlags")) {
            // Returns the flags from the last setFlags.
            return flags;
        }
        if (method.getName().equals("getQueue")) {
            // The binder's return type is a list wrapper. It is built by reflection through its
            // List constructor, or null if no queue was set.
            return queue == null ? null : method.getReturnType().getConstructor(List.class).newInstance(queue);
        }
        // Wraps the KeyEvent in an ACTION_MEDIA_BUTTON intent and hands it to the session's stub,
        // with pid and uid 0. It reports the button as handled.
        if (method.getName().equals("sendMediaButton") && session != null) {
            Object stub = ReflectionHelpers.getField(session, "mCbStub");
            stub.getClass().getMethod("onMediaButtonFromController", String.class, int.class, int.class, Intent.class)
                    .invoke(stub, args[0], 0, 0, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]));
            return true;
        }
        String callback = CALLS.get(method.getName());
        // An unmapped call, or any call before a session exists, gets the return type's default:
        // false, 0 or null.
        if (callback == null || session == null) {
            Class<?> type = method.getReturnType();
            if (type == boolean.class) {
                return false;
            }
            return type == int.class ? (Object) 0 : null;
        }
        Object stub = ReflectionHelpers.getField(session, "mCbStub");
        // The stub's callbacks take the package name, then pid and uid, then the call's own
        // arguments. A call with (pkg, 5000) becomes (pkg, 0, 0, 5000).
        Object[] stubArgs = new Object[args.length + 2];
        stubArgs[0] = args[0];
        stubArgs[1] = 0;
        stubArgs[2] = 0;
        System.arraycopy(args, 1, stubArgs, 3, args.length - 1);
        for (Method target : stub.getClass().getMethods()) {
            // Matches on name and argument count only, and the first such method found is invoked.
            if (target.getName().equals(callback) && target.getParameterCount() == stubArgs.length) {
                return target.invoke(stub, stubArgs);
            }
        }
        // Thrown when the stub has no callback of that name taking that many arguments.
        throw new IllegalStateException("no " + callback + " for " + Arrays.toString(args));
    }
}
