/*
 * Creates CurrencyResponseMapper instances, which have no dependencies. create hands out the
 * single factory kept in InstanceHolder, while every get() or newInstance() call constructs a new
 * mapper.
 */
package by.valrerex.remote.mapper.finance;

import dagger.internal.Factory;

public final class CurrencyResponseMapper_Factory implements Factory<CurrencyResponseMapper> {
  @Override
  public CurrencyResponseMapper get() {
    return newInstance();
  }

  public static CurrencyResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyResponseMapper newInstance() {
    return new CurrencyResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used.
     */
    private static final CurrencyResponseMapper_Factory INSTANCE = new CurrencyResponseMapper_Factory();
  }
}
