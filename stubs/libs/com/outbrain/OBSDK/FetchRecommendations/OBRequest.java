// Stand-in for Outbrain's com.outbrain.OBSDK.FetchRecommendations.OBRequest.
package com.outbrain.OBSDK.FetchRecommendations;

public class OBRequest {

    private final String url;
    private final String widgetId;
    private int widgetIndex;

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }

    public String getUrl() {
        return url;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public int getWidgetIndex() {
        return widgetIndex;
    }

    public void setWidgetIndex(int widgetIndex) {
        this.widgetIndex = widgetIndex;
    }

    @Override
    public String toString() {
        return "OBRequest{url=" + url + ", widgetId=" + widgetId + ", idx=" + widgetIndex + "}";
    }
}
