/*
 * Builds CheckTeamBalanceViewStateMapper objects from a Context provider and a
 * PriceViewStateMapper provider. Nothing is resolved when the factory is made. get() draws one
 * value from each provider per call and returns a new mapper, and newInstance() accepts both
 * values already built.
 */
package by.valrerex.presentation.viewstate.team;

import android.content.Context;

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTeamBalanceViewStateMapper_Factory
    implements Factory<CheckTeamBalanceViewStateMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  /**
   * There are no null checks here: a missing provider would fail later, inside get(), not at
   * construction.
   */
  public CheckTeamBalanceViewStateMapper_Factory(
      Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
  }

  @Override
  public CheckTeamBalanceViewStateMapper get() {
    return new CheckTeamBalanceViewStateMapper(
        contextProvider.get(), priceViewStateMapperProvider.get());
  }

  public static CheckTeamBalanceViewStateMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider) {
    return new CheckTeamBalanceViewStateMapper_Factory(
        contextProvider, priceViewStateMapperProvider);
  }

  /**
   * For callers that already hold both dependencies; no provider is consulted, and each call
   * returns a separate mapper.
   */
  public static CheckTeamBalanceViewStateMapper newInstance(
      Context context, PriceViewStateMapper priceViewStateMapper) {
    return new CheckTeamBalanceViewStateMapper(context, priceViewStateMapper);
  }
}
