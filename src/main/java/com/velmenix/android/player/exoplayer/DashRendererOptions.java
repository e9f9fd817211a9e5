/*
 * Immutable DASH rendering settings made through the nested Builder: user agent, content URL, DRM
 * token, connect and read timeouts, and offline info. Only the URL and user agent have getters,
 * and DashRendererBuilder reads those two to pass to its base class. Each build() makes a new
 * object from the builder's current values, so one builder can produce several objects.
 */
package com.velmenix.android.player.exoplayer;

/**
 * @class DashRendererOptions
 * @brief Dash renderer options
 */

class DashRendererOptions {
  private final String userAgent;
  private final String contentUrl;
  private final OfflineInfo offlineInfo;
  private final String drmToken;
  private final int connectTimeout;
  private final int readTimeout;

  public String getContentUrl() {
    return contentUrl;
  }

  public String getUserAgent() {
    return userAgent;
  }

  /**
   * Private, so instances come only from Builder.build().
   */
  private DashRendererOptions(String userAgent, String contentUrl, String drmToken, int connectTimeout, int readTimeout, OfflineInfo offlineInfo) {
    this.userAgent = userAgent;
    this.contentUrl = contentUrl;
    this.drmToken = drmToken;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.offlineInfo = offlineInfo;
  }

  public static class Builder {
    private String userAgent;
    private String contentUrl;
    private String drmToken;
    /**
     * Both timeouts start at 10000 when their setters are never called.
     */
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private OfflineInfo offlineInfo;

    /**
     * Strings and offlineInfo that were never set stay null, and no value is checked here.
     */
    public DashRendererOptions build() {
      return new DashRendererOptions(userAgent, contentUrl, drmToken, connectTimeout, readTimeout, offlineInfo);
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * Builder().setContentUrl(url).setUserAgent(ua).build().
     */
    public Builder setConnectTimeout(int connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    public Builder setDrmToken(String drmToken) {
      this.drmToken = drmToken;
      return this;
    }

    public Builder setOfflineInfo(OfflineInfo offlineInfo) {
      this.offlineInfo = offlineInfo;
      return this;
    }

    public Builder setReadTimeout(int readTimeout) {
      this.readTimeout = readTimeout;
      return this;
    }

    public Builder setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
      return this;
    }

    public Builder setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

  }

}
