package com.wellarex.nypost.utils;

public final class NYPAppUtils {
  private static boolean isFlavor(final String flavor) {
    // A name matches when it is a substring of this fixed string.
    return "gossipbrandGoogleOldDesign".contains(flavor);
  }

  public static boolean isNewsBrandGoogle() {
    return isFlavor("newsbrandGoogle");
  }

  public static boolean isGossipBrandGoogle(){
    return isFlavor("gossipbrandGoogle");
  }

  public static boolean isTablet() {
    return isFlavor("tabletGoogle") || isFlavor("tabletAmazon");
  }

  public static boolean isNewsBrand() {
    return isFlavor("newsbrand");
  }

  public static boolean isGossipBrand() {
    return isFlavor("gossipbrand");
  }

  public static boolean isGoogleVariant() {
    return isFlavor("Google");
  }

  public static boolean isNyPostBrand() {
    return isNewsBrand();
  }

  public static boolean isNypostGoogle() {
    return isNewsBrandGoogle();
  }

  public static boolean isPagesixGoogle() {
    return isGossipBrandGoogle();
  }

  /**
   * The gossip brand has the light theme (dark text on light badges).
   */
  public static boolean isLightTheme() {
    return isGossipBrand();
  }

  /**
   * Only the gossip brand resizes its logo header per section.
   */
  public static boolean hasFixedLogoHeader() {
    return !isGossipBrand();
  }

  public static boolean isWelcomeEnabled() {
    return isNewsBrand();
  }

  /**
   * The push channel carries the news brand's tag only in the news brand.
   */
  public static boolean shouldTagChannel() {
    return isNewsBrand();
  }
}
