/*
 * Supplies WebSDKProvider objects with no dependencies; create() returns one shared factory held
 * in a nested class, and each get() builds a new WebSDKProvider.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

public final class WebSDKProvider_Factory implements Factory<WebSDKProvider> {
  @Override
  public WebSDKProvider get() {
    return newInstance();
  }

  public static WebSDKProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSDKProvider newInstance() {
    return new WebSDKProvider();
  }

  private static final class InstanceHolder {
    private static final WebSDKProvider_Factory INSTANCE = new WebSDKProvider_Factory();
  }
}
