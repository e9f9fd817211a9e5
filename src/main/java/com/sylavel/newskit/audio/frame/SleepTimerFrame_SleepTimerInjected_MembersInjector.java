/*
 * Fills the AudioIntentHelper field of a SleepTimerFrame.SleepTimerInjected. injectMembers takes a
 * helper from the provider each time it runs and passes it to the static injectIntentHelper.
 * Callers that already hold a helper can call that method directly.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.AudioIntentHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SleepTimerFrame.SleepTimerInjected: assigns its @Inject fields.
 */
public final class SleepTimerFrame_SleepTimerInjected_MembersInjector implements MembersInjector<SleepTimerFrame.SleepTimerInjected> {
  private final Provider<AudioIntentHelper> intentHelperProvider;

  public SleepTimerFrame_SleepTimerInjected_MembersInjector(Provider<AudioIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<SleepTimerFrame.SleepTimerInjected> create(Provider<AudioIntentHelper> intentHelperProvider) {
    return new SleepTimerFrame_SleepTimerInjected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(SleepTimerFrame.SleepTimerInjected instance) {
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(SleepTimerFrame.SleepTimerInjected instance, AudioIntentHelper intentHelper) {
    // A plain field write with no null check. The field must be reachable from this package.
    instance.intentHelper = intentHelper;
  }
}
