/*
 * Supplies BannersViewStateMapper objects, which need no dependencies; get builds a new one on
 * each call.
 */
package by.valrerex.presentation.viewstate.banner;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class BannersViewStateMapper_Factory implements Factory<BannersViewStateMapper> {
  @Override
  public BannersViewStateMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held in InstanceHolder, which the JVM creates once, on first use of
   * that class.
   */
  public static BannersViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersViewStateMapper newInstance() {
    return new BannersViewStateMapper();
  }

  private static final class InstanceHolder {
    private static final BannersViewStateMapper_Factory INSTANCE = new BannersViewStateMapper_Factory();
  }
}
