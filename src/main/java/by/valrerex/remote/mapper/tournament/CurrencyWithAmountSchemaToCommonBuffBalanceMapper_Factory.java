/*
 * Builds CurrencyWithAmountSchemaToCommonBuffBalanceMapper instances, each wired with a
 * CurrencyTypeWithGroupSchemaToBuffGroupMapper from the stored provider. Its output is the
 * dependency that BuffsResponseMapper_Factory passes to BuffsResponseMapper, so the two factories
 * form a chain. create wraps a provider in a new factory, get() fetches the dependency and
 * forwards it, and newInstance calls the constructor directly.
 */
package by.valrerex.remote.mapper.tournament;

import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyWithAmountSchemaToCommonBuffBalanceMapper_Factory implements Factory<CurrencyWithAmountSchemaToCommonBuffBalanceMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider;

  public CurrencyWithAmountSchemaToCommonBuffBalanceMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider) {
    this.currencyTypeWithGroupSchemaToBuffGroupMapperProvider = currencyTypeWithGroupSchemaToBuffGroupMapperProvider;
  }

  @Override
  public CurrencyWithAmountSchemaToCommonBuffBalanceMapper get() {
    // Each call asks the provider again and constructs a new mapper; this factory caches nothing.
    return newInstance(currencyTypeWithGroupSchemaToBuffGroupMapperProvider.get());
  }

  public static CurrencyWithAmountSchemaToCommonBuffBalanceMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider) {
    return new CurrencyWithAmountSchemaToCommonBuffBalanceMapper_Factory(currencyTypeWithGroupSchemaToBuffGroupMapperProvider);
  }

  public static CurrencyWithAmountSchemaToCommonBuffBalanceMapper newInstance(
      CurrencyTypeWithGroupSchemaToBuffGroupMapper currencyTypeWithGroupSchemaToBuffGroupMapper) {
    return new CurrencyWithAmountSchemaToCommonBuffBalanceMapper(currencyTypeWithGroupSchemaToBuffGroupMapper);
  }
}
