/*
 * Supplies a FollowFrame.FollowFrameInjected instance with its FollowManager. Each injectMembers
 * call takes a value from the held Provider and writes it directly into the instance's
 * followManager field. The static create method builds the injector from a Provider. The static
 * injectFollowManager method sets the field directly from a value the caller already has.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowFrame_FollowFrameInjected_MembersInjector implements MembersInjector<FollowFrame.FollowFrameInjected> {
  private final Provider<FollowManager> followManagerProvider;

  public FollowFrame_FollowFrameInjected_MembersInjector(
      Provider<FollowManager> followManagerProvider) {
    this.followManagerProvider = followManagerProvider;
  }

  public static MembersInjector<FollowFrame.FollowFrameInjected> create(
      Provider<FollowManager> followManagerProvider) {
    return new FollowFrame_FollowFrameInjected_MembersInjector(followManagerProvider);
  }

  @Override
  public void injectMembers(FollowFrame.FollowFrameInjected instance) {
    injectFollowManager(instance, followManagerProvider.get());
  }

  public static void injectFollowManager(
      FollowFrame.FollowFrameInjected instance, FollowManager followManager) {
    instance.followManager = followManager;
  }
}
