/*
 * Produces BuffsViewStateMapper instances around one CurrencyViewStateMapper held in a provider.
 * create wraps the provider, get resolves it, and newInstance calls the mapper's constructor,
 * which also lets code with a ready currency mapper skip the provider.
 */
package by.valrerex.presentation.viewstate.tournament;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffsViewStateMapper_Factory implements Factory<BuffsViewStateMapper> {
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  public BuffsViewStateMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  @Override
  public BuffsViewStateMapper get() {
    // The currency provider is resolved on every call, and each call returns a new
    // BuffsViewStateMapper.
    return newInstance(currencyViewStateMapperProvider.get());
  }

  public static BuffsViewStateMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new BuffsViewStateMapper_Factory(currencyViewStateMapperProvider);
  }

  public static BuffsViewStateMapper newInstance(CurrencyViewStateMapper currencyViewStateMapper) {
    return new BuffsViewStateMapper(currencyViewStateMapper);
  }
}
