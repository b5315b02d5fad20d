/*
 * Builds BuffsResponseMapper instances, each given a
 * CurrencyWithAmountSchemaToCommonBuffBalanceMapper from the stored provider. That dependency is
 * itself built by CurrencyWithAmountSchemaToCommonBuffBalanceMapper_Factory in this package, a
 * Factory that can serve as the provider passed to create.
 */
package by.valrerex.remote.mapper.tournament;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffsResponseMapper_Factory implements Factory<BuffsResponseMapper> {
  private final Provider<CurrencyWithAmountSchemaToCommonBuffBalanceMapper> currencyWithAmountSchemaToCommonBuffBalanceMapperProvider;

  public BuffsResponseMapper_Factory(
      Provider<CurrencyWithAmountSchemaToCommonBuffBalanceMapper> currencyWithAmountSchemaToCommonBuffBalanceMapperProvider) {
    this.currencyWithAmountSchemaToCommonBuffBalanceMapperProvider = currencyWithAmountSchemaToCommonBuffBalanceMapperProvider;
  }

  @Override
  public BuffsResponseMapper get() {
    // get() resolves the provider each time and passes the result to newInstance, so every call
    // yields a new BuffsResponseMapper.
    return newInstance(currencyWithAmountSchemaToCommonBuffBalanceMapperProvider.get());
  }

  public static BuffsResponseMapper_Factory create(
      Provider<CurrencyWithAmountSchemaToCommonBuffBalanceMapper> currencyWithAmountSchemaToCommonBuffBalanceMapperProvider) {
    return new BuffsResponseMapper_Factory(currencyWithAmountSchemaToCommonBuffBalanceMapperProvider);
  }

  public static BuffsResponseMapper newInstance(
      CurrencyWithAmountSchemaToCommonBuffBalanceMapper currencyWithAmountSchemaToCommonBuffBalanceMapper) {
    return new BuffsResponseMapper(currencyWithAmountSchemaToCommonBuffBalanceMapper);
  }
}
