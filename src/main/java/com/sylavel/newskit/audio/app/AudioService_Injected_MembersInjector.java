/*
 * Sets five fields on an AudioService.Injected object: audio config, version checker, player
 * manager, media session manager factory and notification helper. The constructor or create()
 * stores one Provider per field. injectMembers pulls one value from each and routes it through a
 * static setter that writes the field. Each static setter can also be called alone with a ready
 * value.
 */
package com.sylavel.newskit.audio.app;

import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for AudioService.Injected: assigns its @Inject fields.
 */
public final class AudioService_Injected_MembersInjector implements MembersInjector<AudioService.Injected> {
  /**
   * Nothing is read from these providers until injectMembers runs, so building the injector does
   * not create any of the five objects.
   */
  private final Provider<AudioConfig> audioConfigProvider;
  private final Provider<VersionChecker> versionCheckerProvider;
  private final Provider<PlayerManager> playerManagerProvider;
  private final Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;
  private final Provider<MediaNotificationHelper> notificationHelperProvider;

  public AudioService_Injected_MembersInjector(Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider, Provider<PlayerManager> playerManagerProvider, Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider, Provider<MediaNotificationHelper> notificationHelperProvider) {
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Same as calling the constructor; argument order matches the fields.
   */
  public static MembersInjector<AudioService.Injected> create(Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider, Provider<PlayerManager> playerManagerProvider, Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider, Provider<MediaNotificationHelper> notificationHelperProvider) {
    return new AudioService_Injected_MembersInjector(audioConfigProvider, versionCheckerProvider, playerManagerProvider, mediaSessionManagerFactoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(AudioService.Injected instance) {
    // Values are fetched and written in this order, one pair at a time; a provider that throws
    // leaves the later fields untouched, while the earlier ones are already set.
    injectAudioConfig(instance, audioConfigProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectMediaSessionManagerFactory(instance, mediaSessionManagerFactoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Direct write without a null check; a null value is stored unchanged.
   */
  public static void injectAudioConfig(AudioService.Injected instance, AudioConfig audioConfig) {
    instance.audioConfig = audioConfig;
  }

  public static void injectVersionChecker(AudioService.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  /**
   * Only the PlayerManager interface is required here, so any implementation, such as an
   * ExoPlayerManager, can be stored.
   */
  public static void injectPlayerManager(AudioService.Injected instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectMediaSessionManagerFactory(AudioService.Injected instance, MediaSessionManagerFactory mediaSessionManagerFactory) {
    instance.mediaSessionManagerFactory = mediaSessionManagerFactory;
  }

  public static void injectNotificationHelper(AudioService.Injected instance, MediaNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
