/*
 * Produces BuffPriceViewStateMapper instances that each wrap one PriceViewStateMapper taken from a
 * single provider. The constructor or create stores that provider, get resolves it, and
 * newInstance builds the mapper.
 */
package by.valrerex.presentation.viewstate.tournament;

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffPriceViewStateMapper_Factory implements Factory<BuffPriceViewStateMapper> {
  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  public BuffPriceViewStateMapper_Factory(
      Provider<PriceViewStateMapper> priceViewStateMapperProvider) {
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
  }

  @Override
  public BuffPriceViewStateMapper get() {
    // The provider is queried on each call, so every call returns a new buff price mapper around
    // whatever price mapper the provider gives back at that moment.
    return newInstance(priceViewStateMapperProvider.get());
  }

  public static BuffPriceViewStateMapper_Factory create(
      Provider<PriceViewStateMapper> priceViewStateMapperProvider) {
    return new BuffPriceViewStateMapper_Factory(priceViewStateMapperProvider);
  }

  public static BuffPriceViewStateMapper newInstance(PriceViewStateMapper priceViewStateMapper) {
    return new BuffPriceViewStateMapper(priceViewStateMapper);
  }
}
