// Stand-in for androidx.work.RxWorker (work-rxjava2; the only served version needs newer AndroidX and
// Kotlin than this build): a ListenableWorker whose work is an RxJava Single, subscribed on the worker's
// background executor and disposed when the work is stopped or cancelled.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

  private volatile Disposable disposable;

  public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  /** The work; its value is the worker's result. */
  @NonNull
  public abstract Single<Result> createWork();

  /** Where {@link #createWork()} is subscribed: the worker's background executor. */
  @NonNull
  protected Scheduler getBackgroundScheduler() {
    return Schedulers.from(getBackgroundExecutor());
  }

  /** Reports progress; the Single ends when WorkManager has stored it. */
  @NonNull
  public final Single<Void> setProgress(@NonNull Data data) {
    return Single.fromFuture(setProgressAsync(data));
  }

  @NonNull
  @Override
  public ListenableFuture<Result> startWork() {
    SettableFuture<Result> future = SettableFuture.create();
    Scheduler scheduler = getBackgroundScheduler();
    disposable = createWork()
        .subscribeOn(scheduler)
        .observeOn(Schedulers.from(getTaskExecutor().getBackgroundExecutor()))
        .subscribe(future::set, future::setException);
    future.addListener(() -> {
      if (future.isCancelled()) {
        dispose();
      }
    }, getTaskExecutor().getBackgroundExecutor());
    return future;
  }

  @Override
  public void onStopped() {
    super.onStopped();
    dispose();
  }

  private void dispose() {
    Disposable d = disposable;
    if (d != null) {
      d.dispose();
    }
  }
}
