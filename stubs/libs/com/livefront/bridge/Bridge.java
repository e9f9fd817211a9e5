// Stand-in for livefront Bridge (com.livefront.bridge, which no registry serves): keeps saved state out of
// the system's saved-state Bundle. The handler's state is held in memory and on disk under an id, and only
// that id goes into the caller's Bundle ("uuid_" + the target's class name); restoring reads it back. Disk
// copies outlive the process; they are cleared when the app starts afresh (first activity, no saved state).
package com.livefront.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Bridge {

  private static final String KEY_UUID = "uuid_";

  private static SavedStateHandler handler;
  private static SharedPreferences disk;
  private static final Map<String, Bundle> memory = new HashMap<>();

  private Bridge() {
  }

  public static void initialize(@NonNull Context context, @NonNull SavedStateHandler savedStateHandler) {
    handler = savedStateHandler;
    disk = context.getSharedPreferences("com.livefront.bridge", Context.MODE_PRIVATE);
    Context app = context.getApplicationContext();
    if (app instanceof Application) {
      ((Application) app).registerActivityLifecycleCallbacks(new FreshStartWatcher());
    }
  }

  /** Saves {@code target}'s state through the handler and puts only its id into {@code state}. */
  public static void saveInstanceState(@NonNull Object target, @NonNull Bundle state) {
    checkInitialized();
    Bundle saved = new Bundle();
    handler.saveInstanceState(target, saved);
    String uuid = UUID.randomUUID().toString();
    synchronized (memory) {
      memory.put(uuid, saved);
    }
    Parcel parcel = Parcel.obtain();
    try {
      saved.writeToParcel(parcel, 0);
      disk.edit().putString(uuid, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
    } catch (RuntimeException e) {
      // Live objects (binders, file descriptors) can't be written to disk; the memory copy stays.
    } finally {
      parcel.recycle();
    }
    state.putString(KEY_UUID + target.getClass().getName(), uuid);
  }

  /** Hands {@code target} the state saved under the id that {@code state} holds (null if none). */
  public static void restoreInstanceState(@NonNull Object target, @Nullable Bundle state) {
    checkInitialized();
    String uuid = state == null ? null : state.getString(KEY_UUID + target.getClass().getName());
    handler.restoreInstanceState(target, uuid == null ? null : read(uuid));
  }

  @Nullable
  private static Bundle read(String uuid) {
    synchronized (memory) {
      Bundle saved = memory.get(uuid);
      if (saved != null) {
        return saved;
      }
    }
    String encoded = disk.getString(uuid, null);
    if (encoded == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Bundle saved = parcel.readBundle(Bridge.class.getClassLoader());
      synchronized (memory) {
        memory.put(uuid, saved);
      }
      return saved;
    } finally {
      parcel.recycle();
    }
  }

  private static void checkInitialized() {
    if (handler == null) {
      throw new IllegalStateException("Bridge.initialize() has not been called");
    }
  }

  /** Clears the disk copies when the process's first activity starts without saved state. */
  private static final class FreshStartWatcher implements Application.ActivityLifecycleCallbacks {
    private boolean firstActivitySeen;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
      if (!firstActivitySeen && savedInstanceState == null) {
        disk.edit().clear().apply();
      }
      firstActivitySeen = true;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
  }
}
