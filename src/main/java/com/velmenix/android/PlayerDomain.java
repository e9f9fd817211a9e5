package com.velmenix.android;

/**
 * The base URL of the player service that serves a publisher's content.
 */
public class PlayerDomain {
  private final String url;

  public PlayerDomain(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return url;
  }
}
