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

}
