/*
 * Supplies LeaderboardDetailsBuffViewStateMapper objects from a single CurrencyViewStateMapper
 * provider. create() and the constructor only keep the provider. get() resolves it and wraps the
 * result in a new mapper each time, while newInstance() takes a currency mapper directly.
 */
package by.valrerex.presentation.viewstate.tournament;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardDetailsBuffViewStateMapper_Factory
    implements Factory<LeaderboardDetailsBuffViewStateMapper> {
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  public LeaderboardDetailsBuffViewStateMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  @Override
  public LeaderboardDetailsBuffViewStateMapper get() {
    // One provider lookup per call, so two get() calls yield two distinct mappers even if the
    // provider hands back the same currency mapper.
    return new LeaderboardDetailsBuffViewStateMapper(currencyViewStateMapperProvider.get());
  }

  public static LeaderboardDetailsBuffViewStateMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new LeaderboardDetailsBuffViewStateMapper_Factory(currencyViewStateMapperProvider);
  }

  public static LeaderboardDetailsBuffViewStateMapper newInstance(
      CurrencyViewStateMapper currencyViewStateMapper) {
    return new LeaderboardDetailsBuffViewStateMapper(currencyViewStateMapper);
  }
}
