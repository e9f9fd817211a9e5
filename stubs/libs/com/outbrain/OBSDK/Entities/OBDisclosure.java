// Stand-in for Outbrain's com.outbrain.OBSDK.Entities.OBDisclosure.
package com.outbrain.OBSDK.Entities;

/**
 * Holds a disclosure icon URL and its click URL.
 */
public class OBDisclosure {

    private final String iconUrl;
    private final String clickUrl;

    public OBDisclosure(String iconUrl, String clickUrl) {
        this.iconUrl = iconUrl;
        this.clickUrl = clickUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
