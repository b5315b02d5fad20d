/*
 * Supplies BonusViewStateMapper objects built from a PriceViewStateMapper. create wraps the
 * provider in a new factory, and get asks it for a value on each call before passing that value to
 * newInstance.
 */
package by.valrerex.presentation.viewstate.bonus;

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BonusViewStateMapper_Factory implements Factory<BonusViewStateMapper> {
  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  public BonusViewStateMapper_Factory(Provider<PriceViewStateMapper> priceViewStateMapperProvider) {
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
  }

  /**
   * A new mapper comes back on every call; the provider must be non-null by now, or this throws
   * NullPointerException.
   */
  @Override
  public BonusViewStateMapper get() {
    return newInstance(priceViewStateMapperProvider.get());
  }

  public static BonusViewStateMapper_Factory create(
      Provider<PriceViewStateMapper> priceViewStateMapperProvider) {
    return new BonusViewStateMapper_Factory(priceViewStateMapperProvider);
  }

  public static BonusViewStateMapper newInstance(PriceViewStateMapper priceViewStateMapper) {
    return new BonusViewStateMapper(priceViewStateMapper);
  }
}
