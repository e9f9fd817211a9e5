/*
 * App-level dependency graph that extends the shared NewsKitComponent and also exposes the audio,
 * PDF and Brightcove subcomponent builders. Its builder accessors and dynamicProvider are
 * overridden with app-specific return types, so code holding the component gets subcomponents that
 * know this app's injection targets. Every other method is a void inject method: it takes an
 * object created elsewhere, such as an activity, fragment, frame, custom view, preference or
 * receiver, and fills its dependencies from this graph. Article and collection activities are
 * reached through the theater builder, and their views through its screen builder. The component
 * itself is produced by the nested Builder.
 */
package com.wellarex.nypost.di.components;

import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder;
import com.sylavel.newskit.brightcove.di.HasBrightcoveSubcomponentBuilder;
import com.sylavel.newskit.di.app.NewsKitComponent;
import com.sylavel.newskit.pdf.di.HasPdfSubcomponentBuilder;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.sso.SsoWebviewFragment;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.wellarex.nypost.frames.ChannelFinderFrame;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.OutbrainFrame;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.ui.ChannelFinderWebView;
import com.wellarex.nypost.ui.NYPDeepLInkDestination;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.WebViewActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.gallery.GalleryActivity;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.PreferencesFragment;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.TextSizePreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference;

public abstract class NYPComponent extends NewsKitComponent implements HasAudioSubcomponentBuilder, HasPdfSubcomponentBuilder, HasBrightcoveSubcomponentBuilder {

    /**
     * Covariant override: callers get a NypPdfSubcomponent.Builder rather than the base builder
     * type it overrides.
     */
    @Override
    public abstract NypPdfSubcomponent.Builder pdfSubcomponentBuilder();

    /**
     * Returns the app's theater builder, whose subcomponent in turn hands out
     * NYPScreenSubcomponent builders. Article and collection activities are injected there, not
     * here.
     */
    @Override
    public abstract NYPTheaterSubcomponent.Builder theaterSubcomponentBuilder();

    /**
     * Gives NYPAudioSubcomponent builders. These are needed for the podcast and persisted-audio
     * view holders and for the fullscreen player's injected part.
     */
    @Override
    public abstract NYPAudioSubcomponent.Builder audioSubcomponentBuilder();

    /**
     * Narrowed to NYPBrightcoveSubcomponent.Builder, in the same way as the other builder
     * accessors.
     */
    @Override
    public abstract NYPBrightcoveSubcomponent.Builder brightcoveSubcomponentBuilder();

    /**
     * Protected, so outside this package only subclasses reach the dynamic provider. The override
     * narrows its type to NYPDynamicProvider.
     */
    @Override
    abstract protected NYPDynamicProvider dynamicProvider();

    /**
     * Dagger matches members-injection methods by parameter type, not by name. The suffix here has
     * no effect, and renaming the method is harmless as long as the type stays.
     */
    public abstract void injectDeepLinkActivity2(NYPDeepLinkActivity nypDeepLinkActivity);

    public abstract void injectNYPostApp(NYPostApp nypostApp);

    /**
     * The comments activity, login screen, registration and SSO fragments and settings preferences
     * are each injected individually. An object passed in gets only the members declared on the
     * parameter's type and its supertypes.
     */
    public abstract void injectCommentsActivity(NYPCommentsActivity nypCommentsActivity);

    public abstract void injectLoginRegisterActivity(LoginRegisterActivity loginRegisterActivity);
    public abstract void injectAbsFragment(AbsFragment absFragment);

    public abstract void injectSsoWebviewFragment(SsoWebviewFragment ssoWebviewFragment);

    public abstract void injectLogoutPreference(LogoutPreference logoutPreference);

    public abstract void injectOWPreferenceCategory(OWPreferenceCategory OWPreferenceCategory);

    public abstract void injectChannelFinderFrame(ChannelFinderFrame channelFinderFrame);

    public abstract void injectColumnistFrame(ColumnistFrame columnistFrame);

    public abstract void injectEmptyBookmarksFrame(EmptyBookmarksFrame emptyBookmarksFrame);

    public abstract void injectArticleFrame(NYPArticleFrame nypArticleFrame);

    /**
     * Takes the nested BookmarkArticleFrameInjected type rather than NYPBookmarkedArticleFrame.
     * Only members declared on that nested type or its supertypes are filled.
     */
    public abstract void injectBookmarkedArticleFrame(NYPBookmarkedArticleFrame.BookmarkArticleFrameInjected bookmarkArticleFrameInjected);

    public abstract void injectGalleryFrame(NYPGalleryFrame nypGalleryFrame);

    public abstract void injectPodcastFrame(NYPPodcastFrame nypPodcastFrame);

    public abstract void injectAdFrame(NypAdFrame nypAdFrame);

    public abstract void injectPersistedAudioFrame(NypPersistedAudioFrame nypPersistedAudioFrame);

    public abstract void injectOutbrainFrame(OutbrainFrame outbrainFrame);

    public abstract void injectSlideshowFrame(SlideshowFrame slideshowFrame);

    public abstract void injectSportsPlusPaywallFrame(SportsPlusPaywallFrame sportsPlusPaywallFrame);

    /**
     * Injects a view holder of the vertical container frame, not the frame itself, so each holder
     * instance needs its own call.
     */
    public abstract void injectVerticalContainerViewHolder(VerticalContainerFrame.ViewHolder verticalContainerViewHolder);

    /**
     * Tag custom views are injected one by one. Their injected fields stay unset until this call
     * runs, so it must come before they are read.
     */
    public abstract void injectFlexTagImage(FlexTagImage flexImage);
    public abstract  void injectFlexTagTv(FlexTagTv flexTagTv);
    public abstract void injectTagsFlexLayout(TagsFlexLayout tagsFlexLayout);
    /**
     * The push receiver and notification provider are injected from this component directly, so
     * they see only application-level bindings, not any subcomponent's.
     */
    public abstract void injectAirshipReceiver(NYPAirshipReceiver nypAirshipReceiver);
    public abstract void injectNotificationProvider(NYPNotificationProvider notificationProvider);
    public abstract void injectChannelFinderWebView(ChannelFinderWebView channelFinderWebView);
    public abstract void injectDeepLinkDestination(NYPDeepLInkDestination deepLInkDestination);
    public abstract void injectStickyAdView(NYPStickyAdView nypStickyAdView);
    public abstract void injectNoInternetConnectionTV(NoInternetConnectionTV noInternetConnectionTV);

    public abstract void injectReadMoreTextView(ReadMoreTextView readMoreTextView);

    public abstract void injectSetHostActivity(SetHostActivity setHostActivity);
    public abstract  void injectWebViewActivity3(WebViewActivity activity);

    public abstract void injectAudioFullscreenPlayerActivity(AudioFullscreenPlayerActivity audioFullscreenPlayerActivity);

    public abstract void injectPodcastInfoActivity(PodcastInfoActivity podcastInfoActivity);
    /**
     * Collection views and fragments are injected from the application graph, while
     * NYPCollectionActivity itself goes through NYPTheaterSubcomponent.
     */
    public abstract void injectBookmarkCollectionView(NYPBookmarkCollectionView nypBookmarkCollectionView);
    public abstract void injectCollectionView(NYPCollectionView nypCollectionView);
    public abstract void injectGalleryActivity(GalleryActivity galleryActivity);
    public abstract void injectCollectionFragment(NYPCollectionFragment nypCollectionFragment);
    public abstract void injectCollectionScreenFragment(NYPCollectionScreenFragment nypCollectionScreenFragment);

    public abstract void injectSearchCollectionView(SearchCollectionView searchCollectionView);

    public abstract void injectSearchManager(SearchManager searchManager);

    /**
     * Settings preferences are plain objects to the graph and need an explicit call, like the
     * views above.
     */
    public abstract void injectClearCachePreferencePhone(ClearCachePreferencePhone clearCachePreferencePhone);

    public abstract void injectPreferencesFragment(PreferencesFragment preferencesFragment);
    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);

    public abstract void injectTextSizePreference(TextSizePreference textSizePreference);

    public abstract void injectCheckPreference(CheckPreference checkPreference);

    /**
     * Fixes the generic base builder to produce NYPComponent. Its body is empty, so every
     * configuration method is inherited from NewsKitComponent.Builder.
     */
    public abstract static class Builder extends NewsKitComponent.Builder<NYPComponent, Builder> {

    }

}
