/*
 * Applies the eight setter injections to an AudioDynamicProvider that was created elsewhere.
 * injectMembers calls the static inject methods in a fixed order, and AudioDynamicProvider_Factory
 * calls the same static methods after constructing a new instance, so both paths give the object
 * the same set of Providers. Each setter receives a Provider rather than a resolved value, which
 * leaves fetching to the receiving object.
 */
package com.sylavel.newskit.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDynamicProvider_MembersInjector implements MembersInjector<AudioDynamicProvider> {
  /**
   * Providers captured once at construction and reused for every instance this injector is applied
   * to, so all such instances share the same Provider objects.
   */
  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  private final Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;

  private final Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider;

  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  /**
   * Keeps the providers exactly as passed; create() forwards its arguments here positionally, so
   * both parameter lists must stay in the same order.
   */
  public AudioDynamicProvider_MembersInjector(
      Provider<MediaModelTransform> mediaModelTransformProvider,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    this.mediaModelTransformProvider = mediaModelTransformProvider;
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.mediaSessionConnectorHelperProvider = mediaSessionConnectorHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaNotificationHelperProvider = mediaNotificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
  }

  /**
   * Mutates the given instance in place and returns nothing; calling it twice on the same object
   * runs every setter again with the same Providers.
   */
  @Override
  public void injectMembers(AudioDynamicProvider instance) {
    // The order is media model transform, session manager factory, connector helper, analytics
    // listener, player manager, notification helper, browser helper and audio intent helper, which
    // is the same order AudioDynamicProvider_Factory.get() uses.
    injectSetDefaultMediaModelTransformProvider(instance, mediaModelTransformProvider);
    injectSetDefaultMediaSessionManagerFactoryProvider(instance, mediaSessionManagerFactoryProvider);
    injectSetDefaultMediaSessionConnectorHelperProvider(instance, mediaSessionConnectorHelperProvider);
    injectSetDefaultAnalyticsListenerProvider(instance, analyticsListenerProvider);
    injectSetDefaultPlayerManageProvider(instance, playerManagerProvider);
    injectSetDefaultMedianNotificationHelperProvider(instance, mediaNotificationHelperProvider);
    injectSetDefaultMediaBrowserHelper(instance, mediaBrowserHelperProvider);
    injectSetDefaultAudioIntentHelperProvider(instance, audioIntentHelperProvider);
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AudioDynamicProvider> create(
      Provider<MediaModelTransform> mediaModelTransformProvider,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    return new AudioDynamicProvider_MembersInjector(mediaModelTransformProvider, mediaSessionManagerFactoryProvider, mediaSessionConnectorHelperProvider, analyticsListenerProvider, playerManagerProvider, mediaNotificationHelperProvider, mediaBrowserHelperProvider, audioIntentHelperProvider);
  }

  /**
   * Each static inject method is a one-line forward to the matching setter on the instance;
   * keeping them static lets the factory reuse them without an injector object.
   */
  public static void injectSetDefaultMediaModelTransformProvider(AudioDynamicProvider instance,
      Provider<MediaModelTransform> mediaModelTransformProvider) {
    instance.setDefaultMediaModelTransformProvider(mediaModelTransformProvider);
  }

  public static void injectSetDefaultMediaSessionManagerFactoryProvider(
      AudioDynamicProvider instance,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider) {
    instance.setDefaultMediaSessionManagerFactoryProvider(mediaSessionManagerFactoryProvider);
  }

  public static void injectSetDefaultMediaSessionConnectorHelperProvider(
      AudioDynamicProvider instance,
      Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider) {
    instance.setDefaultMediaSessionConnectorHelperProvider(mediaSessionConnectorHelperProvider);
  }

  public static void injectSetDefaultAnalyticsListenerProvider(AudioDynamicProvider instance,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    instance.setDefaultAnalyticsListenerProvider(analyticsListenerProvider);
  }

  /**
   * The factory calls this method by name, so a rename here must be mirrored in
   * AudioDynamicProvider_Factory.get().
   */
  public static void injectSetDefaultPlayerManageProvider(AudioDynamicProvider instance,
      Provider<PlayerManager> playerManagerProvider) {
    instance.setDefaultPlayerManageProvider(playerManagerProvider);
  }

  /**
   * Passes the notification-helper Provider through unchanged to the instance's setter.
   */
  public static void injectSetDefaultMedianNotificationHelperProvider(
      AudioDynamicProvider instance,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider) {
    instance.setDefaultMedianNotificationHelperProvider(mediaNotificationHelperProvider);
  }

  /**
   * The setter name has no Provider suffix, but it still receives the Provider, not a built
   * helper.
   */
  public static void injectSetDefaultMediaBrowserHelper(AudioDynamicProvider instance,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    instance.setDefaultMediaBrowserHelper(mediaBrowserHelperProvider);
  }

  /**
   * Last in the injection order, so when injectMembers returns, all eight setters have been
   * applied.
   */
  public static void injectSetDefaultAudioIntentHelperProvider(AudioDynamicProvider instance,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    instance.setDefaultAudioIntentHelperProvider(audioIntentHelperProvider);
  }
}
