/*
 * Supplies FormatHelper objects, which need no dependencies; create() returns one shared factory,
 * while get() and newInstance() build a new FormatHelper on every call.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

public final class FormatHelper_Factory implements Factory<FormatHelper> {
  @Override
  public FormatHelper get() {
    return newInstance();
  }

  public static FormatHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatHelper newInstance() {
    return new FormatHelper();
  }

  private static final class InstanceHolder {
    private static final FormatHelper_Factory INSTANCE = new FormatHelper_Factory();
  }
}
