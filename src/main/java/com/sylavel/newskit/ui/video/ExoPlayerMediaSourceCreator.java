/*
 * Chooses an ExoPlayer MediaSource implementation from the URI's inferred content type and builds
 * it over the given data source factory. DASH and SmoothStreaming manifests pass through a
 * FilteringManifestParser that narrows them to the given stream keys. HLS uses the default
 * playlist parser, and any other type is treated as a progressive file. A type with no matching
 * branch throws.
 */
package com.sylavel.newskit.ui.video;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class ExoPlayerMediaSourceCreator {
    public static MediaSource buildMediaSource(DataSource.Factory mediaDataSourceFactory,
                                                         Uri uri,
                                                         @Nullable String overrideExtension,
                                                         @Nullable List<StreamKey> streamKeys) {
        // A non-null overrideExtension replaces the URI's own extension for inference.
        // VideoPlayerView passes null, so the path decides; for example a path ending in ".mpd"
        // selects DASH and ".m3u8" selects HLS.
        int type = Util.inferContentType(uri, overrideExtension);

        switch (type) {
            case C.TYPE_DASH:
                // The stream keys narrow the parsed manifest to those streams; with null or empty
                // keys the full manifest is kept.
                return new DashMediaSource.Factory(mediaDataSourceFactory)
                        .setManifestParser(new FilteringManifestParser<>(new DashManifestParser(), streamKeys))
                        .createMediaSource(uri);
            // Plain media files with no manifest, such as MP4, load progressively, and stream keys
            // play no part.
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mediaDataSourceFactory)
                        .setManifestParser(new FilteringManifestParser<>(new SsManifestParser(), streamKeys))
                        .createMediaSource(uri);
            // This branch ignores stream keys; the whole playlist is used.
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory())
                        .createMediaSource(uri);
            default:
                // The caller gets an unchecked exception rather than a null source.
                throw new IllegalStateException("Unsupported type: " + type);
        }

    }
}
