/*
 * Writes the FrameViewHolderRegistry from a provider into the package-private field of
 * ExpandableFrame.ViewHolder. The holder's constructor triggers this through the component's
 * inject call. Each injectMembers call asks the provider again, so whether holders share one
 * registry depends on that provider.
 */
package com.sylavel.newskit.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandableFrame_ViewHolder_MembersInjector implements MembersInjector<ExpandableFrame.ViewHolder> {
    private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

    public ExpandableFrame_ViewHolder_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
        this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    }

    public static MembersInjector<ExpandableFrame.ViewHolder> create(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
        return new ExpandableFrame_ViewHolder_MembersInjector(viewHolderFactoryProvider);
    }

    @Override
    public void injectMembers(ExpandableFrame.ViewHolder instance) {
        injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
    }

    /**
     * Assigns the field directly, which works only because this class is in the same package as
     * the holder.
     */
    public static void injectViewHolderFactory(ExpandableFrame.ViewHolder instance, FrameViewHolderRegistry viewHolderFactory) {
        instance.viewHolderFactory = viewHolderFactory;
    }
}
