package com.wellarex.nypost.frames;

import com.news.screens.frames.FrameViewHolderRegistry;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies VerticalContainerFrame.ViewHolder with a FrameViewHolderRegistry: injectMembers gets
 * one from the stored provider and the static injectRegistry assigns it to the holder.
 */
public final class VerticalContainerFrame_ViewHolder_MembersInjector implements MembersInjector<VerticalContainerFrame.ViewHolder> {
  private final Provider<FrameViewHolderRegistry> registryProvider;

  public VerticalContainerFrame_ViewHolder_MembersInjector(
      Provider<FrameViewHolderRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public void injectMembers(VerticalContainerFrame.ViewHolder instance) {
    injectRegistry(instance, registryProvider.get());
  }

  public static void injectRegistry(VerticalContainerFrame.ViewHolder instance,
      FrameViewHolderRegistry registry) {
    // The registry is stored in the field viewHolderFactory, not in a field named registry.
    instance.viewHolderFactory = registry;
  }
}
