package com.velmenix.android.player.exoplayer;

import android.content.Context;

import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.google.android.exoplayer.upstream.UriLoadable;
import com.google.android.exoplayer.util.ManifestFetcher;

/**
 * @class RendererBuilderBase
 * @brief Base for the RendererBuilder classes
 */
abstract class RendererBuilderBase<T> implements RendererBuilderInterface, ManifestFetcher.ManifestCallback<T> {
  protected final Context context;
  protected final String userAgent;
  protected final String contentUrl;
  protected final RendererBuilderCallback callback;

  protected UriDataSource dataSource;
  protected ManifestFetcher<T> manifestFetcher;
  protected boolean canceled;


  public RendererBuilderBase(Context context, String userAgent, String contentUrl, RendererBuilderCallback callback) {
    this.context = context;
    this.userAgent = userAgent;
    this.contentUrl = contentUrl;
    this.callback = callback;
  }

  @Override
  public void start() {
    // Each call to start builds a new data source and fetcher, replacing any from an earlier call.
    UriLoadable.Parser<T> parser = createParser();
    dataSource = new DefaultUriDataSource(context, userAgent);
    manifestFetcher = new ManifestFetcher<T>(contentUrl, dataSource, parser);
    // The manifest is loaded once on the looper of the callback's handler, so the manifest
    // callbacks run on that thread; getHandler must not return null.
    manifestFetcher.singleLoad(callback.getHandler().getLooper(), this);
  }

  @Override
  public void cancel() {
    // Only records the flag, so the builders report no error from a load that has already started;
    // that load is not stopped here.
    this.canceled = true;
  }

  protected abstract UriLoadable.Parser<T> createParser();
}
