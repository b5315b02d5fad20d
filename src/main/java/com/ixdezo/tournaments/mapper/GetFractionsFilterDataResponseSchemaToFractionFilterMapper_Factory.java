/*
 * Builds GetFractionsFilterDataResponseSchemaToFractionFilterMapper for Dagger from a single
 * season mapper. Each get call queries the stored provider and passes the result to newInstance,
 * which calls the constructor. The filter mapper therefore receives whatever
 * SeasonSchemaToFractionFilterSeasonMapper the provider returns at that moment. This factory sits
 * at the top of a chain, because that season mapper in turn needs a sub-season mapper from its own
 * factory.
 */
package com.ixdezo.tournaments.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFractionsFilterDataResponseSchemaToFractionFilterMapper_Factory implements Factory<GetFractionsFilterDataResponseSchemaToFractionFilterMapper> {
  private final Provider<SeasonSchemaToFractionFilterSeasonMapper> seasonSchemaToFractionFilterSeasonMapperProvider;

  public GetFractionsFilterDataResponseSchemaToFractionFilterMapper_Factory(
      Provider<SeasonSchemaToFractionFilterSeasonMapper> seasonSchemaToFractionFilterSeasonMapperProvider) {
    this.seasonSchemaToFractionFilterSeasonMapperProvider = seasonSchemaToFractionFilterSeasonMapperProvider;
  }

  @Override
  public GetFractionsFilterDataResponseSchemaToFractionFilterMapper get() {
    return newInstance(seasonSchemaToFractionFilterSeasonMapperProvider.get());
  }

  public static GetFractionsFilterDataResponseSchemaToFractionFilterMapper_Factory create(
      Provider<SeasonSchemaToFractionFilterSeasonMapper> seasonSchemaToFractionFilterSeasonMapperProvider) {
    return new GetFractionsFilterDataResponseSchemaToFractionFilterMapper_Factory(seasonSchemaToFractionFilterSeasonMapperProvider);
  }

  /**
   * Static path for callers that already hold a season mapper and need no provider lookup.
   */
  public static GetFractionsFilterDataResponseSchemaToFractionFilterMapper newInstance(
      SeasonSchemaToFractionFilterSeasonMapper seasonSchemaToFractionFilterSeasonMapper) {
    return new GetFractionsFilterDataResponseSchemaToFractionFilterMapper(seasonSchemaToFractionFilterSeasonMapper);
  }
}
