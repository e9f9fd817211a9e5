/*
 * Builds an app config whose four endpoints (app, theater, search, manifest) share one host. It
 * then initializes the kit with the Dagger builder and keeps the resulting component for
 * HasScreenKitComponent lookups. getApplicationContext returns the host itself, so callers asking
 * for the application context reach this object and its component. The json helper turns
 * single-quoted test JSON into a UTF-8 stream.
 */
package com.news.screens;

import android.content.Context;

import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.app.DaggerScreenKitComponent;
import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.frames.BodyFrame;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.PlainFrame;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.config.EndpointAdapter;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.util.TypeRegistry;

/**
 * Test host: the kit's application as a host app extends it, registering a theater type and two
 * frames, and building the kit's own Dagger component on a Robolectric context.
 */
public class KitHost extends ScreenKitApplication implements HasScreenKitComponent {
    public final SKAppConfig appConfig;
    private final ScreenKitComponent component;

    public KitHost(Context base, String host) {
        // ContextWrapper methods delegate to the base, so it is attached before the kit setup
        // below uses this object as a Context.
        attachBaseContext(base);
        EndpointAdapter adapter = (h, path) -> h + path;
        appConfig = new ConfigBuilder()
                .appEndpoint(new EndpointConfig(host, "apps/%s", EndpointType.APP, adapter))
                .theaterEndpoint(new EndpointConfig(host, "apps/{app}/theaters/{theater}", EndpointType.COLLECTION, adapter))
                .searchEndpoint(new EndpointConfig(host, "search/%s", EndpointType.SEARCH, adapter))
                .manifestEndpoint(new EndpointConfig(host, "manifest.json", EndpointType.APP, adapter))
                .build();
        // The component comes from the config just built and is kept for getScreenKitComponent.
        component = initializeScreenKitApp(appConfig, DaggerScreenKitComponent.builder());
    }

    public KitHost(Context base) {
        // Default host for tests that don't pass one of their own.
        this(base, "http://127.0.0.1:9/");
    }

    @Override
    public ScreenKitComponent getScreenKitComponent() {
        return component;
    }

    @Override
    public Context getApplicationContext() {
        // Code that asks for the application context gets this host rather than the Robolectric
        // application behind base.
        return this;
    }

    @Override
    protected void registerTheaters(TypeRegistry<Theater<?, ?>> registry) {
        registry.register("collection", KitTheater.class);
    }

    @Override
    protected void registerFrames(FrameRegistry registry) {
        registry.registerFrame(new PlainFrame.Factory(), new PlainFrame.HolderFactory());
        registry.registerFrame(new BodyFrame.Factory(), new BodyFrame.ViewHolderFactory());
    }

    /** JSON written with single quotes. */
    public static java.io.InputStream json(String text) {
        // Every single quote becomes a double quote. For example, {'id':'a'} becomes {"id":"a"},
        // so values can't contain apostrophes.
        return new java.io.ByteArrayInputStream(text.replace('\'', '"').getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The host's theater model, with its screen type. */
    public static class KitTheater extends Theater<Screen<?>, Object> {
    }

    /**
     * A concrete subclass of the self-typed builder, so each chained call returns ConfigBuilder.
     */
    static class ConfigBuilder extends SKAppConfig.Builder<ConfigBuilder> {
    }
}
