package com.velmenix.android.item;

/**
 * A piece of content the player can play, known by its embed code.
 */
public class ContentItem {
  private final String embedCode;
  private final String title;
  private final String promoImageUrl;
  private final int duration;

  public ContentItem(String embedCode, String title, String promoImageUrl, int duration) {
    this.embedCode = embedCode;
    this.title = title;
    this.promoImageUrl = promoImageUrl;
    this.duration = duration;
  }

  public String getEmbedCode() {
    return embedCode;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The promo image for a view of width x height; 0 leaves a dimension free.
   */
  public String getPromoImageUrl(int width, int height) {
    return promoImageUrl;
  }

  public int getDuration() {
    return duration;
  }
}
