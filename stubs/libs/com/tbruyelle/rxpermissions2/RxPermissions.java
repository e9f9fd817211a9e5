// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, which no registry serves): runtime permission
// requests as Rx streams, made through the activity's ActivityResultRegistry.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

  private static final AtomicInteger NEXT_KEY = new AtomicInteger();

  private final FragmentActivity activity;

  public RxPermissions(FragmentActivity activity) {
    this.activity = activity;
  }

  /** Asks for {@code permissions}; emits true once all are granted, else false. */
  public Observable<Boolean> request(String... permissions) {
    return Observable.just(new Object()).compose(ensure(permissions));
  }

  /** For each item of the upstream, asks for {@code permissions} and emits whether all are granted. */
  public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
    return upstream -> upstream.flatMap(item -> askNow(permissions));
  }

  /** Emits true when every permission not yet granted should be explained to the user first. */
  public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
    for (String permission : permissions) {
      if (!isGranted(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
        return Observable.just(false);
      }
    }
    return Observable.just(true);
  }

  private boolean isGranted(String permission) {
    return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
  }

  private boolean allGranted(String[] permissions) {
    for (String permission : permissions) {
      if (!isGranted(permission)) {
        return false;
      }
    }
    return true;
  }

  private Observable<Boolean> askNow(String[] permissions) {
    return Observable.<Boolean>create(emitter -> {
      if (allGranted(permissions)) {
        emitter.onNext(true);
        emitter.onComplete();
        return;
      }
      @SuppressWarnings("unchecked")
      ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
      launcher[0] = activity.getActivityResultRegistry().register(
          "rxpermissions_" + NEXT_KEY.getAndIncrement(),
          new ActivityResultContracts.RequestMultiplePermissions(),
          result -> {
            launcher[0].unregister();
            emitter.onNext(allGranted(permissions));
            emitter.onComplete();
          });
      launcher[0].launch(permissions);
    }).subscribeOn(AndroidSchedulers.mainThread());
  }
}
