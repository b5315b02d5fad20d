/*
 * Supplies BalanceViewStateMapper objects assembled from three mappers: a CurrencyViewStateMapper,
 * a BalanceGroupViewStateMapper and a BalanceBuffSectionViewStateMapper. create keeps the three
 * providers in a new factory. get pulls one value from each and passes them, in that same order,
 * to newInstance, which calls the constructor.
 */
package by.valrerex.presentation.viewstate.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BalanceViewStateMapper_Factory implements Factory<BalanceViewStateMapper> {
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<BalanceGroupViewStateMapper> groupViewStateMapperProvider;

  private final Provider<BalanceBuffSectionViewStateMapper> buffSectionViewStateMapperProvider;

  public BalanceViewStateMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<BalanceGroupViewStateMapper> groupViewStateMapperProvider,
      Provider<BalanceBuffSectionViewStateMapper> buffSectionViewStateMapperProvider) {
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.groupViewStateMapperProvider = groupViewStateMapperProvider;
    this.buffSectionViewStateMapperProvider = buffSectionViewStateMapperProvider;
  }

  /**
   * Java evaluates the three provider calls left to right: currency first, then group, then buff
   * section. An exception from one stops the later ones, and no mapper is built.
   */
  @Override
  public BalanceViewStateMapper get() {
    return newInstance(currencyViewStateMapperProvider.get(), groupViewStateMapperProvider.get(), buffSectionViewStateMapperProvider.get());
  }

  public static BalanceViewStateMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<BalanceGroupViewStateMapper> groupViewStateMapperProvider,
      Provider<BalanceBuffSectionViewStateMapper> buffSectionViewStateMapperProvider) {
    return new BalanceViewStateMapper_Factory(currencyViewStateMapperProvider, groupViewStateMapperProvider, buffSectionViewStateMapperProvider);
  }

  /**
   * Builds the mapper straight from ready dependencies, bypassing the providers.
   */
  public static BalanceViewStateMapper newInstance(
      CurrencyViewStateMapper currencyViewStateMapper,
      BalanceGroupViewStateMapper groupViewStateMapper,
      BalanceBuffSectionViewStateMapper buffSectionViewStateMapper) {
    return new BalanceViewStateMapper(currencyViewStateMapper, groupViewStateMapper, buffSectionViewStateMapper);
  }
}
