// Stand-in for Outbrain's com.outbrain.OBSDK.Entities.OBRecommendation.
package com.outbrain.OBSDK.Entities;

/**
 * Holds fixed recommendation fields. The disclosure icon counts as shown only when a disclosure
 * with an icon URL is present.
 */
public class OBRecommendation {

    private final String content;
    private final String sourceName;
    private final String url;
    private final boolean paid;
    private final OBThumbnails thumbnail;
    private final OBDisclosure disclosure;

    public OBRecommendation(String content, String sourceName, String url, boolean paid, OBThumbnails thumbnail, OBDisclosure disclosure) {
        this.content = content;
        this.sourceName = sourceName;
        this.url = url;
        this.paid = paid;
        this.thumbnail = thumbnail;
        this.disclosure = disclosure;
    }

    public String getContent() {
        return content;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean shouldDisplayDisclosureIcon() {
        return disclosure != null && disclosure.getIconUrl() != null;
    }

    public OBThumbnails getThumbnail() {
        return thumbnail;
    }

    public OBDisclosure getDisclosure() {
        return disclosure;
    }
}
