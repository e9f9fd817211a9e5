package com.wellarex.nypost.di.components;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.newskit.audio.di.AudioDynamicProvider;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaModelTransformFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_Factory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesFileManagerFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;
import com.sylavel.newskit.pdf.app.PdfActivity;
import com.sylavel.newskit.pdf.app.PdfActivity_Injected_MembersInjector;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule_ProvidesPdfPageRendererFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider_Factory;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider_MembersInjector;
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame;
import com.sylavel.newskit.pdf.frame.PdfFrame;
import com.sylavel.newskit.pdf.frame.PdfFrame_Injected_MembersInjector;
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter;
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter_Injected_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame_PodcastViewHolder_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_Injected_MembersInjector;
import com.wellarex.nypost.updater.DialogCreator;
import com.wellarex.nypost.updater.DialogCreator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DaggerNYPComponent extends NYPComponent {

    /**
     * Subcomponent initializers read eventBus and applicationProvider directly from these fields.
     * Both must be assigned before any subcomponent is built, or the subcomponent's factories hold
     * null providers.
     */
    private Provider<EventBus> eventBus;
    private Provider<SchedulersProvider> schedulersProvider;
    private Provider<Application> applicationProvider;

    private Provider<SharedPreferences> sharedPreferences;
    private Provider<RxSharedPreferences> rxSharedPreferences;
    private Provider<Preference<Float>> floatPreferenceProvider;
    private Provider<FrameRegistry> frameRegistryProvider;
    private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;
    private Provider<File> fileProvider2;
    private final DaggerNYPComponent component = this;
    private final SKAppConfig skAppConfig2;
    /**
     * The ScreenKit and NewsKit module instances are read directly by subcomponents during
     * injection, and their methods are called once per injected object.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
    private final FrameRegistry frameRegistry;
    private final FragmentsModule fragmentsModule;
    private final NewsKitFragmentsModule newsKitFragmentsModule;
    private final NKAppConfig newsKitAppConfig;
    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;
    private final Application application;
    private final FileModule fileModule;
    private final NYPModule nypModule;

    /**
     * Collects the inputs for one audio subcomponent. This is only reached through the parent
     * component, which it keeps so the subcomponent can read the parent's providers and modules.
     */
    private static final class NYPAudioSubcomponentBuilder
            extends NYPAudioSubcomponent.Builder {
        private AudioConfig audioConfig;

        private AudioDynamicProviderModule audioDynamicProviderModule;

        private final DaggerNYPComponent component;

        private NYPAudioSubcomponentBuilder(DaggerNYPComponent component) {
            this.component = component;
        }

        @Override
        public NYPAudioSubcomponentBuilder audioConfig(AudioConfig audioConfig) {
            this.audioConfig = Preconditions.b(audioConfig);
            return this;
        }

        @Override
        protected NYPAudioSubcomponentBuilder setAudioDynamicProviderModule(
                AudioDynamicProviderModule dynamicProviderModule) {
            this.audioDynamicProviderModule = Preconditions.b(dynamicProviderModule);
            return this;
        }

        @Override
        public NYPAudioSubcomponent _build() {
            // audioConfig has no fallback, so _build fails if audioConfig(...) was never called.
            // The dynamic provider module is optional and is replaced by a plain new instance when
            // absent.
            Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
            if (audioDynamicProviderModule == null) {
                this.audioDynamicProviderModule = new AudioDynamicProviderModule();
            }
            // Every _build call creates a fresh implementation, so the DoubleCheck providers
            // inside are single per subcomponent instance, not per application. Two builds give
            // two player managers, two browser helpers and so on. A new defaults module is created
            // on every build whatever the caller set.
            return new NYPAudioSubcomponentImpl(component, audioDynamicProviderModule,
                    new AudioDynamicProviderDefaultsModule(), audioConfig);
        }
    }

    /**
     * Audio object graph for one subcomponent instance. Each audio type comes in two forms. The
     * module-side form is scoped and used for injection. The defaults form is unscoped and handed
     * to AudioDynamicProvider as its fallback providers.
     */
    private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {

        private final AudioConfig audioConfig;

        private Provider<PlayerManager> playerManager;
        private Provider<MediaNotificationHelper> mediaNotificationHelper;
        private Provider<MediaBrowserHelper> mediaBrowserHelper;
        private Provider<MediaModelTransform> mediaModelTransform;
        private Provider<MediaSessionManagerFactory> mediaSessionManagerFactory;
        private Provider<AudioIntentHelper> audioIntentHelper;

        private Provider<MediaModelTransform> defaultMediaModelTransform;
        private Provider<MediaSessionManagerFactory> defaultMediaSessionManagerFactory;
        private Provider<MediaSessionConnectorHelper> defaultSessionConnectorHelper;
        private Provider<AnalyticsListener> analyticsListenerProvider;
        private Provider<MediaSessionConnectorHelper> defaultMediaSessionConnectorHelperProvider;
        private Provider<AnalyticsListener> analyticsListener;
        private Provider<PlayerManager> defaultPlayerManager;
        private Provider<AudioConfig> audioConfigProvider;
        private Provider<MediaNotificationHelper> defaultMediaNotificationHelper;
        private Provider<MediaBrowserHelper> defaultMediaBrowserHelper;
        private Provider<AudioIntentHelper> defaultAudioIntentHelper;

        private final NYPAudioSubcomponentImpl subcomponent = this;
        private final DaggerNYPComponent component;

        private NYPAudioSubcomponentImpl(DaggerNYPComponent component,
                                         AudioDynamicProviderModule audioDynamicProviderModule,
                                         AudioDynamicProviderDefaultsModule
                                                 audioDynamicProviderDefaultsModule,
                                         AudioConfig audioConfig) {
            this.component = component;
            this.audioConfig = audioConfig;
            initialize(audioDynamicProviderModule, audioDynamicProviderDefaultsModule,
                    audioConfig);
        }

        /**
         * Assignment order matters here. Each factory takes its provider arguments when it is
         * created, so a provider field must be assigned before any later factory reads it.
         * Otherwise that factory holds null and fails on get(). mediaModelTransform must come
         * before defaultSessionConnectorHelper. defaultMediaSessionConnectorHelperProvider and
         * analyticsListener must come before defaultPlayerManager. audioIntentHelper and
         * audioConfigProvider must come before defaultMediaNotificationHelper.
         */
        private void initialize(final AudioDynamicProviderModule
                                         audioDynamicProviderModule, final
                                 AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule,
                                 AudioConfig audioConfigParam) {
            // DoubleCheck memoizes. The first get() calls the module method, and every later get()
            // on this subcomponent returns that same object, also across threads.
            this.playerManager = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create
                    (audioDynamicProviderModule));
            this.mediaSessionManagerFactory = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory.create
                    (audioDynamicProviderModule));
            this.mediaNotificationHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create
                    (audioDynamicProviderModule));
            this.mediaBrowserHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create
                    (audioDynamicProviderModule));
            this.mediaModelTransform = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaModelTransformFactory.create
                    (audioDynamicProviderModule));
            this.audioIntentHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create
                    (audioDynamicProviderModule));
            // The defaults providers are not wrapped in DoubleCheck. Each get() calls the defaults
            // module method again, and nothing in this class caches the result.
            this.defaultMediaModelTransform = AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory.create
                    (audioDynamicProviderDefaultsModule);
            this.defaultMediaSessionManagerFactory = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider);
            // The default connector helper is built on the scoped mediaModelTransform. It
            // therefore sees the same transform instance that AudioFrame receives.
            this.defaultSessionConnectorHelper = AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory.create
                    (audioDynamicProviderDefaultsModule, mediaModelTransform);
            this.analyticsListenerProvider = AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory.create
                    (audioDynamicProviderDefaultsModule, component.eventBus);
            // Despite its "default" name, this provider comes from AudioDynamicProviderModule and
            // is scoped. defaultPlayerManager is built from it and from analyticsListener, not
            // from the unscoped defaultSessionConnectorHelper and analyticsListenerProvider that
            // are handed to AudioDynamicProvider. Changing which pair feeds defaultPlayerManager
            // changes whether the player shares one connector helper and listener per
            // subcomponent.
            this.defaultMediaSessionConnectorHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory.create
                    (audioDynamicProviderModule));
            this.analyticsListener = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory.create
                    (audioDynamicProviderModule));
            this.defaultPlayerManager = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider,
                            defaultMediaSessionConnectorHelperProvider, analyticsListener);
            this.audioConfigProvider = InstanceFactory.a(audioConfigParam);
            // This default shares the scoped audioIntentHelper with SleepTimerFrame. It takes the
            // config through audioConfigProvider, so it sees the exact AudioConfig given to the
            // builder.
            this.defaultMediaNotificationHelper = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider, audioConfigProvider,
                            component.screenKitVersionChecker, audioIntentHelper, component.imageLoader);
            this.defaultMediaBrowserHelper = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider);
            this.defaultAudioIntentHelper = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create
                    (audioDynamicProviderDefaultsModule, component.applicationProvider);
        }

        @Override
        protected AudioDynamicProvider dynamicProvider() {
            // Each call returns a new AudioDynamicProvider holding providers, not built objects. A
            // default is created only when the dynamic provider calls get() on it, and the
            // unscoped ones are created anew on each such call.
            return injectDynamicProviderDefaults(AudioDynamicProvider_Factory.newInstance());
        }

        private AudioDynamicProvider injectDynamicProviderDefaults(AudioDynamicProvider
                                                                           instance) {
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance,
                    defaultMediaModelTransform);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerFactoryProvider(instance,
                    defaultMediaSessionManagerFactory);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance,
                    defaultSessionConnectorHelper);
            AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance,
                    analyticsListenerProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance,
                    defaultPlayerManager);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance,
                    defaultMediaNotificationHelper);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance,
                    defaultMediaBrowserHelper);
            AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance,
                    defaultAudioIntentHelper);
            return instance;
        }

        @Override
        public void inject(AudioService.Injected audio) {
            injectAudioService(audio);
        }

        /**
         * The service gets the builder's AudioConfig instance. It also gets a version checker
         * resolved from the ScreenKit module on every injection. The player manager, session
         * manager factory and notification helper are the scoped ones, so a second injection in
         * the same subcomponent receives the same three objects.
         */
        private AudioService.Injected injectAudioService(AudioService.Injected instance) {
            AudioService_Injected_MembersInjector.injectAudioConfig(instance,
                    audioConfig);
            AudioService_Injected_MembersInjector.injectVersionChecker(instance,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
                            component.screenKitDynamicProviderModule));
            AudioService_Injected_MembersInjector.injectPlayerManager(instance,
                    playerManager.get());
            AudioService_Injected_MembersInjector.injectMediaSessionManagerFactory(instance,
                    mediaSessionManagerFactory.get());
            AudioService_Injected_MembersInjector.injectNotificationHelper(instance,
                    mediaNotificationHelper.get());
            return instance;
        }

        @Override
        public void inject(AudioFrame.Injected injected) {
            injectAudioFrame(injected);
        }

        /**
         * mediaBrowserHelper is scoped. AudioFrame, the podcast and persisted-audio view holders
         * and the fullscreen player all get one shared helper per subcomponent instance. The first
         * of them to be injected causes its creation.
         */
        private AudioFrame.Injected injectAudioFrame(AudioFrame.Injected instance) {
            AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(instance,
                    mediaBrowserHelper.get());
            AudioFrame_Injected_MembersInjector.injectMediaModelTransform(instance,
                    mediaModelTransform.get());
            return instance;
        }

        @Override
        public void injectPodcastViewHolder(NYPPodcastFrame.PodcastViewHolder viewHolder) {
            injectPodcastFrameViewHolder(viewHolder);
        }

        private NYPPodcastFrame.PodcastViewHolder injectPodcastFrameViewHolder(NYPPodcastFrame
                                                                                  .PodcastViewHolder instance) {
            NYPPodcastFrame_PodcastViewHolder_MembersInjector.injectMediaBrowserHelper(instance,
                    mediaBrowserHelper.get());
            return instance;
        }

        @Override
        public void injectPersistedAudioFrameViewHolder(NypPersistedAudioFrame
                                                                .NypPersistedAudioFrameVH.Injected viewHolder) {
            injectPersistedAudioFrameVH(viewHolder);
        }

        private NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected injectPersistedAudioFrameVH(NypPersistedAudioFrame
                                                                                                             .NypPersistedAudioFrameVH.Injected instance) {
            NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector
                    .injectMediaBrowserHelper(instance, mediaBrowserHelper.get());
            return instance;
        }

        @Override
        public void injectAudioFullscreenPlayerActivityViewHolder(AudioFullscreenPlayerActivity
                                                                          .Injected viewHolder) {
            injectAudioFullscreenPlayerActivity(viewHolder);
        }

        private AudioFullscreenPlayerActivity.Injected injectAudioFullscreenPlayerActivity(AudioFullscreenPlayerActivity
                                                                                                   .Injected
                                                                                                   instance) {
            AudioFullscreenPlayerActivity_Injected_MembersInjector.injectMediaBrowserHelper(instance,
                    mediaBrowserHelper.get());
            return instance;
        }

        @Override
        public void inject(SleepTimerFrame.SleepTimerInjected injected) {
            injectSleepTimerFrame(injected);
        }

        private SleepTimerFrame.SleepTimerInjected injectSleepTimerFrame(SleepTimerFrame
                                                                                 .SleepTimerInjected instance) {
            // Shares the scoped audioIntentHelper with the default notification helper, so both
            // act through one intent helper.
            SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(instance,
                    audioIntentHelper.get());
            return instance;
        }
    }

    private static final class NypPdfSubcomponentBuilder extends NypPdfSubcomponent.Builder {
        private PdfDynamicProviderModule pdfDynamicProviderModule;
        private final DaggerNYPComponent component;

        private NypPdfSubcomponentBuilder(DaggerNYPComponent component) {
            this.component = component;
        }

        @Override
        protected NypPdfSubcomponentBuilder
                setPdfDynamicProviderModule(PdfDynamicProviderModule dynamicProviderModule) {
            this.pdfDynamicProviderModule = Preconditions.b(dynamicProviderModule);
            return this;
        }

        /**
         * Nothing is required for the PDF subcomponent. A missing dynamic provider module is
         * replaced by a new one, and a new defaults module is made on every build.
         */
        @Override
        public NypPdfSubcomponent _build() {
            if (pdfDynamicProviderModule == null) {
                this.pdfDynamicProviderModule = new PdfDynamicProviderModule();
            }
            return new NypPdfSubcomponentImpl(component, pdfDynamicProviderModule,
                    new PdfDynamicProviderDefaultsModule());
        }
    }

    private static final class NypPdfSubcomponentImpl extends NypPdfSubcomponent {
        private final DaggerNYPComponent component;
        private final NypPdfSubcomponentImpl subcomponent = this;

        private Provider<PdfIntentHelper> pdfIntentHelperProvider;
        private Provider<PdfPageRenderer> pdfPageRendererProvider;
        private Provider<PdfIntentHelper> defaultPdfIntentHelper;
        private Provider<PdfPageRenderer> defaultPdfPageRenderer;

        private NypPdfSubcomponentImpl(DaggerNYPComponent component,
                                   PdfDynamicProviderModule pdfDynamicProviderModule,
                                   PdfDynamicProviderDefaultsModule pdfDynamicProviderDefaultsModule) {
            this.component = component;
            initialize(pdfDynamicProviderModule, pdfDynamicProviderDefaultsModule);
        }

        /**
         * The defaults providers read the parent's applicationProvider now, so the parent must
         * have set it before this subcomponent is built. The two module-side providers are scoped
         * to this subcomponent instance.
         */
        private void initialize(final
                                 PdfDynamicProviderModule pdfDynamicProviderModule, final
                                 PdfDynamicProviderDefaultsModule pdfDynamicProviderDefaultsModule) {
            this.pdfIntentHelperProvider = DoubleCheck.provider(PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory.create
                    (pdfDynamicProviderModule));
            this.pdfPageRendererProvider = DoubleCheck.provider(PdfDynamicProviderModule_ProvidesPdfPageRendererFactory.create
                    (pdfDynamicProviderModule));
            this.defaultPdfIntentHelper = PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory.create
                    (pdfDynamicProviderDefaultsModule, component.applicationProvider);
            this.defaultPdfPageRenderer = PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory.create
                    (pdfDynamicProviderDefaultsModule, component.applicationProvider);
        }

        @Override
        protected PdfDynamicProvider dynamicProvider() {
            // Returns a new PdfDynamicProvider on every call, with unscoped defaults that create a
            // new helper or renderer on each get().
            return injectDynamicProviderDefaults(PdfDynamicProvider_Factory.newInstance());
        }

        private PdfDynamicProvider injectDynamicProviderDefaults(PdfDynamicProvider
                                                                         instance) {
            PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(instance, defaultPdfIntentHelper);
            PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(instance, defaultPdfPageRenderer);
            return instance;
        }

        @Override
        public void inject(PdfFrame.Injected injected) {
            injectPdfFrame(injected);
        }

        private PdfFrame.Injected injectPdfFrame(PdfFrame.Injected instance) {
            // The file manager and bookmark manager are not held by any provider here. Each
            // PdfFrame injection calls the NewsKit module methods again. The intent helper is the
            // scoped one shared within this subcomponent.
            PdfFrame_Injected_MembersInjector.injectFileManager(instance,
                    NewsKitDynamicProviderModule_ProvidesFileManagerFactory.providesFileManager(
                            component.newsKitDynamicProviderModule));
            PdfFrame_Injected_MembersInjector.injectBookmarkManager(instance,
                    NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                            component.newsKitDynamicProviderModule));
            PdfFrame_Injected_MembersInjector.injectIntentHelper(instance,
                    pdfIntentHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(PdfBookmarkFrame injected) {
        }

        @Override
        public void inject(PdfActivity.Injected injected) {
            injectPdfActivity(injected);
        }

        private PdfActivity.Injected injectPdfActivity(PdfActivity.Injected instance) {
            // PdfActivity and GlidePdfPageRendererAdapter get the same scoped page renderer per
            // subcomponent instance. The color style helper is resolved from the ScreenKit module
            // on every injection.
            PdfActivity_Injected_MembersInjector.injectPdfPageRenderer(instance,
                    pdfPageRendererProvider.get());
            PdfActivity_Injected_MembersInjector.injectColorStyleHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
                            component.screenKitDynamicProviderModule));
            return instance;
        }

        @Override
        public void inject(GlidePdfPageRendererAdapter.Injected injected) {
            injectGlidePdfPageRendererAdapter(injected);
        }

        private GlidePdfPageRendererAdapter.Injected injectGlidePdfPageRendererAdapter(GlidePdfPageRendererAdapter.Injected instance) {
            GlidePdfPageRendererAdapter_Injected_MembersInjector.injectPdfPageRenderer(instance,
                    pdfPageRendererProvider.get());
            return instance;
        }
    }

    private static final class NYPTheaterSubcomponentImpl
            extends NYPTheaterSubcomponent {

        private final DaggerNYPComponent component;

        private final NYPTheaterSubcomponentImpl subcomponent = this;

        private Provider<NewsKitTheaterDynamicProvider> dynamicProviderSource;

        private DialogCreator createDialogCreator() {
            return DialogCreator_Factory.newInstance(component.eventBus.get());
        }
    }
}
