/*
 * Builds SeasonSchemaToFractionFilterSeasonMapper for Dagger from one sub-season mapper. Each get
 * call reads the stored provider and passes its value to newInstance, which calls the constructor.
 * The resulting mapper is the dependency fed to
 * GetFractionsFilterDataResponseSchemaToFractionFilterMapper_Factory. The sub-season mapper it
 * needs comes from a factory with no dependencies, which makes a three-level chain.
 */
package com.ixdezo.tournaments.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonSchemaToFractionFilterSeasonMapper_Factory implements Factory<SeasonSchemaToFractionFilterSeasonMapper> {
  private final Provider<SubSeasonSchemaToFractionFilterSubSeasonMapper> subSeasonSchemaToFractionFilterSubSeasonMapperProvider;

  public SeasonSchemaToFractionFilterSeasonMapper_Factory(
      Provider<SubSeasonSchemaToFractionFilterSubSeasonMapper> subSeasonSchemaToFractionFilterSubSeasonMapperProvider) {
    this.subSeasonSchemaToFractionFilterSubSeasonMapperProvider = subSeasonSchemaToFractionFilterSubSeasonMapperProvider;
  }

  @Override
  public SeasonSchemaToFractionFilterSeasonMapper get() {
    return newInstance(subSeasonSchemaToFractionFilterSubSeasonMapperProvider.get());
  }

  public static SeasonSchemaToFractionFilterSeasonMapper_Factory create(
      Provider<SubSeasonSchemaToFractionFilterSubSeasonMapper> subSeasonSchemaToFractionFilterSubSeasonMapperProvider) {
    return new SeasonSchemaToFractionFilterSeasonMapper_Factory(subSeasonSchemaToFractionFilterSubSeasonMapperProvider);
  }

  /**
   * Builds the mapper directly from a sub-season mapper the caller already holds.
   */
  public static SeasonSchemaToFractionFilterSeasonMapper newInstance(
      SubSeasonSchemaToFractionFilterSubSeasonMapper subSeasonSchemaToFractionFilterSubSeasonMapper) {
    return new SeasonSchemaToFractionFilterSeasonMapper(subSeasonSchemaToFractionFilterSubSeasonMapper);
  }
}
