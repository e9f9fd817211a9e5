// Stand-in for livefront Bridge (com.livefront.bridge, which no registry serves): the app's code that writes
// a target's state into a Bundle and reads it back.
package com.livefront.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SavedStateHandler {
  void saveInstanceState(@NonNull Object target, @NonNull Bundle state);

  void restoreInstanceState(@NonNull Object target, @Nullable Bundle state);
}
