/*
 * Assembles an AvailableBuffViewStateMapper from three view-state mappers for currency, buff price
 * and simple user. The factory keeps one provider per mapper. get resolves all three and hands
 * them to newInstance, which passes them to the constructor in the same order. create and the
 * public constructor give the same result, a factory bound to the given providers.
 */
package by.valrerex.presentation.viewstate.tournament;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.profile.SimpleUserViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableBuffViewStateMapper_Factory implements Factory<AvailableBuffViewStateMapper> {
  private final Provider<CurrencyViewStateMapper> currencyMapperProvider;

  private final Provider<BuffPriceViewStateMapper> buffPriceViewStateMapperProvider;

  private final Provider<SimpleUserViewStateMapper> simpleUserViewStateMapperProvider;

  public AvailableBuffViewStateMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyMapperProvider,
      Provider<BuffPriceViewStateMapper> buffPriceViewStateMapperProvider,
      Provider<SimpleUserViewStateMapper> simpleUserViewStateMapperProvider) {
    this.currencyMapperProvider = currencyMapperProvider;
    this.buffPriceViewStateMapperProvider = buffPriceViewStateMapperProvider;
    this.simpleUserViewStateMapperProvider = simpleUserViewStateMapperProvider;
  }

  @Override
  public AvailableBuffViewStateMapper get() {
    // Each call queries all three providers again, currency first, and returns a new mapper rather
    // than a cached one. If any provider throws, no mapper is built.
    return newInstance(currencyMapperProvider.get(), buffPriceViewStateMapperProvider.get(), simpleUserViewStateMapperProvider.get());
  }

  public static AvailableBuffViewStateMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyMapperProvider,
      Provider<BuffPriceViewStateMapper> buffPriceViewStateMapperProvider,
      Provider<SimpleUserViewStateMapper> simpleUserViewStateMapperProvider) {
    return new AvailableBuffViewStateMapper_Factory(currencyMapperProvider, buffPriceViewStateMapperProvider, simpleUserViewStateMapperProvider);
  }

  /**
   * The parameter order follows AvailableBuffViewStateMapper's constructor. Adding or reordering a
   * dependency means changing this method, the fields, both constructors and get together, or the
   * calls will not compile.
   */
  public static AvailableBuffViewStateMapper newInstance(CurrencyViewStateMapper currencyMapper,
      BuffPriceViewStateMapper buffPriceViewStateMapper,
      SimpleUserViewStateMapper simpleUserViewStateMapper) {
    return new AvailableBuffViewStateMapper(currencyMapper, buffPriceViewStateMapper, simpleUserViewStateMapper);
  }
}
