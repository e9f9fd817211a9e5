// Stand-in for Outbrain's com.outbrain.OBSDK.Entities.OBThumbnails.
package com.outbrain.OBSDK.Entities;

public class OBThumbnails {

    private final String url;

    public OBThumbnails(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
