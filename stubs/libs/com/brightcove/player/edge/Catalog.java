// Stand-in for Brightcove's com.brightcove.player.edge.Catalog: there is no catalog service to ask, so
// every lookup answers, on the main thread, with a catalog error that names the video or playlist.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;

import java.util.Collections;

public class Catalog {

    private final String accountId;

    private Catalog(Builder builder) {
        accountId = builder.accountId;
    }

    private void fail(ErrorListener listener, String what) {
        CatalogError error = new CatalogError("Unable to load " + what + " for account " + accountId + ": no catalog service", "", "", null);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(Collections.singletonList(error)));
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        fail(listener, "video " + videoId);
    }

    public void findPlaylistByID(String playlistId, PlaylistListener listener) {
        fail(listener, "playlist " + playlistId);
    }

    public static class Builder {
        private final String accountId;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.accountId = accountId;
        }

        public Builder setPolicy(String policyKey) {
            return this;
        }

        public Catalog build() {
            return new Catalog(this);
        }
    }
}
