/*
 * Builds BonusReceivedSocketResponseToBonusReceivedEventMapper objects. get() pulls a
 * PriceResponseToPriceMapper from the stored provider and passes it to newInstance, which calls
 * the constructor, so every get() yields a separate mapper. create() only wraps a provider in a
 * new factory. newInstance lets callers that already hold a price mapper skip the provider.
 */
package com.ixdezo.missions.mapper;

import com.ixdezo.mapping.PriceResponseToPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusReceivedSocketResponseToBonusReceivedEventMapper_Factory implements Factory<BonusReceivedSocketResponseToBonusReceivedEventMapper> {
  private final Provider<PriceResponseToPriceMapper> priceResponseToPriceMapperProvider;

  public BonusReceivedSocketResponseToBonusReceivedEventMapper_Factory(
      Provider<PriceResponseToPriceMapper> priceResponseToPriceMapperProvider) {
    this.priceResponseToPriceMapperProvider = priceResponseToPriceMapperProvider;
  }

  @Override
  public BonusReceivedSocketResponseToBonusReceivedEventMapper get() {
    // The provider is asked again on every call, so whether mappers share one price mapper depends
    // on that provider's own binding.
    return newInstance(priceResponseToPriceMapperProvider.get());
  }

  public static BonusReceivedSocketResponseToBonusReceivedEventMapper_Factory create(
      Provider<PriceResponseToPriceMapper> priceResponseToPriceMapperProvider) {
    return new BonusReceivedSocketResponseToBonusReceivedEventMapper_Factory(priceResponseToPriceMapperProvider);
  }

  public static BonusReceivedSocketResponseToBonusReceivedEventMapper newInstance(
      PriceResponseToPriceMapper priceResponseToPriceMapper) {
    return new BonusReceivedSocketResponseToBonusReceivedEventMapper(priceResponseToPriceMapper);
  }
}
