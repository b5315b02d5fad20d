/*
 * Creates MissionCupCompletedResponseToMissionCupCompletedEventMapper objects whose only
 * dependency is a PriceResponseToPriceMapper. The constructor and create() just keep the provider.
 * get() resolves it and forwards it to newInstance, which runs the mapper's constructor, so each
 * get() gives a separate mapper.
 */
package com.ixdezo.missions.mapper;

import com.ixdezo.mapping.PriceResponseToPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionCupCompletedResponseToMissionCupCompletedEventMapper_Factory implements Factory<MissionCupCompletedResponseToMissionCupCompletedEventMapper> {
  private final Provider<PriceResponseToPriceMapper> priceResponseToPriceMapperProvider;

  public MissionCupCompletedResponseToMissionCupCompletedEventMapper_Factory(
      Provider<PriceResponseToPriceMapper> priceResponseToPriceMapperProvider) {
    this.priceResponseToPriceMapperProvider = priceResponseToPriceMapperProvider;
  }

  @Override
  public MissionCupCompletedResponseToMissionCupCompletedEventMapper get() {
    // No mapper is kept between calls, so any sharing of one instance has to come from whatever
    // holds this factory.
    return newInstance(priceResponseToPriceMapperProvider.get());
  }

  public static MissionCupCompletedResponseToMissionCupCompletedEventMapper_Factory create(
      Provider<PriceResponseToPriceMapper> priceResponseToPriceMapperProvider) {
    return new MissionCupCompletedResponseToMissionCupCompletedEventMapper_Factory(priceResponseToPriceMapperProvider);
  }

  public static MissionCupCompletedResponseToMissionCupCompletedEventMapper newInstance(
      PriceResponseToPriceMapper priceResponseToPriceMapper) {
    return new MissionCupCompletedResponseToMissionCupCompletedEventMapper(priceResponseToPriceMapper);
  }
}
