/*
 * Sets a ChannelFinderFrame's typefaceUtil field: injectMembers fetches one TypefaceUtil from the
 * provider on each call and passes it to the static injectTypefaceUtil, which only assigns the
 * field.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFinderFrame_MembersInjector implements MembersInjector<ChannelFinderFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public ChannelFinderFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(ChannelFinderFrame instance) {
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(ChannelFinderFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
