/*
 * Tests the app repository's read order against a local HTTP server that counts requests. The
 * server answers any /apps/<id> path with a small app JSON and a Cache-Control max-age taken from
 * maxAge. setUp builds one disk-backed PersistenceManager per test. Every repository() call shares
 * it but gets a fresh memory cache, so a second repository can be served only from disk or the
 * network. The tests compare hit counts and instance identity to tell memory, disk and network
 * reads apart. They also check expiry and the offline fallback.
 */
package com.news.screens.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.news.screens.KitApp;
import com.news.screens.KitHost;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDependencies;
import com.news.screens.models.base.App;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.time.TimeProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRepositoryTest {
    /**
     * The server handler runs on the server's own thread, so the hit counter is atomic.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private final DataModule data = new DataModule();
    /**
     * The real time provider, so expiry follows the wall clock.
     */
    private final TimeProvider time = new SKUtilsModule().providesTimeProvider();
    /**
     * Written by tests and read by the handler thread, hence volatile. The default of 60 seconds
     * keeps a copy fresh for the whole test.
     */
    private volatile int maxAge = 60;
    private HttpServer server;
    private KitHost kit;
    private PersistenceManager persistence;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back when the host is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps/", exchange -> {
            hits.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            // The id is the last path segment, so "/apps/p1" yields
            // {"id":"p1","screenIds":["home"]}.
            byte[] body = ("{\"id\":\"" + path.substring(path.lastIndexOf('/') + 1) + "\",\"screenIds\":[\"home\"]}")
                    .getBytes(StandardCharsets.UTF_8);
            // This header's max-age is the freshness the expiry tests change.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=" + maxAge);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        kit = new KitHost(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Disk storage joined as the kit's graph joins it.
        DomainKeyProvider keys = ScreenKitDependencies.createDomainKeyProvider();
        DiskCache diskCache = ScreenKitDependencies.createDiskCache(data.provideRepositoryCacheDir(kit), kit.appConfig);
        persistence = data.providePersistenceManager(ScreenKitDependencies.createStorageProvider(diskCache, time, keys),
                data.providesFileCacheDir(kit.getCacheDir()), data.provideStatFsProvider(), keys);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The app repository as the kit's graph builds it, on the shared disk storage with a fresh memory cache. */
    private AppRepository repository() {
        NetworkModule networkModule = new NetworkModule();
        return ScreenKitDependencies.createAppRepository(kit.appConfig, data.provideMemoryCache(kit.appConfig, time),
                networkModule.provideNetwork(new OkHttpClient(), networkModule.provideRequestBuilder()),
                new KitApp.Parser(kit.getScreenKitComponent().gson()), persistence, time,
                ScreenKitDependencies.createConfigProvider());
    }

    private static App<?> read(AppRepository repository) {
        // Blocks until the repository emits its first app for "p1".
        return repository.get("p1", null).blockingFirst();
    }

    @Test
    public void freshCopyInMemoryIsReadBeforeDiskAndNetwork() {
        AppRepository repository = repository();
        App<?> first = read(repository);
        // The same instance and a single hit: the second read came from the memory cache.
        assertSame(first, read(repository));
        assertEquals(1, hits.get());
    }

    @Test
    public void freshCopyOnDiskIsReadBeforeNetwork() {
        App<?> first = read(repository());
        App<?> fromDisk = read(repository());
        // A new repository has an empty memory cache. A different instance with no new hit means
        // the copy was read from disk.
        assertNotSame(first, fromDisk);
        assertEquals("p1", fromDisk.getId());
        assertEquals(1, hits.get());
    }

    @Test
    public void clearedStorageIsFetchedAgain() {
        read(repository());
        // Wipes the shared disk storage, so the next new repository must fetch again.
        persistence.removeAllPersistedContent();
        read(repository());
        assertEquals(2, hits.get());
    }

    @Test
    public void expiredCopyIsFetchedAgain() throws Exception {
        maxAge = 0;
        AppRepository repository = repository();
        App<?> first = read(repository);
        // Lets the clock move past a zero-second max-age, so the stored copy counts as expired.
        Thread.sleep(5);
        assertNotSame(first, read(repository));
        assertEquals(2, hits.get());
    }

    @Test
    public void offlineFallsBackToTheExpiredCopy() throws Exception {
        maxAge = 0;
        read(repository());
        // With the server down, both the plain read and forceFetch are expected to return the
        // expired stored copy.
        server.stop(0);
        Thread.sleep(5);
        assertEquals("p1", read(repository()).getId());
        assertEquals("p1", repository().forceFetch("p1", null).blockingFirst().getId());
    }
}
