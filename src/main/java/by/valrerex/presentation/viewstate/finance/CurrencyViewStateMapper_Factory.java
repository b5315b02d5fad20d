/*
 * Supplies CurrencyViewStateMapper objects, which take no dependencies; get returns a new instance
 * each time.
 */
package by.valrerex.presentation.viewstate.finance;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CurrencyViewStateMapper_Factory implements Factory<CurrencyViewStateMapper> {
  @Override
  public CurrencyViewStateMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory from InstanceHolder, created lazily and once, when that
   * class is first loaded.
   */
  public static CurrencyViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyViewStateMapper newInstance() {
    return new CurrencyViewStateMapper();
  }

  private static final class InstanceHolder {
    private static final CurrencyViewStateMapper_Factory INSTANCE = new CurrencyViewStateMapper_Factory();
  }
}
