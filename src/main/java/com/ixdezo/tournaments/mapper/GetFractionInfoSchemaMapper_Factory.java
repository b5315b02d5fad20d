/*
 * Builds GetFractionInfoSchemaMapper for Dagger from a sport mapper and a fraction colour mapper.
 * create and the constructor only keep the two providers. Each get call pulls one value from each
 * provider and forwards them to the static newInstance, which calls the constructor.
 */
package com.ixdezo.tournaments.mapper;

import com.ixdezo.mapping.IntToSportMapper;
import com.ixdezo.mapping.fraction.StringToFractionColorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFractionInfoSchemaMapper_Factory implements Factory<GetFractionInfoSchemaMapper> {
  private final Provider<IntToSportMapper> sportMapperProvider;

  private final Provider<StringToFractionColorMapper> stringToFractionColorMapperProvider;

  public GetFractionInfoSchemaMapper_Factory(Provider<IntToSportMapper> sportMapperProvider,
      Provider<StringToFractionColorMapper> stringToFractionColorMapperProvider) {
    this.sportMapperProvider = sportMapperProvider;
    this.stringToFractionColorMapperProvider = stringToFractionColorMapperProvider;
  }

  @Override
  public GetFractionInfoSchemaMapper get() {
    // Argument order matches the constructor: the sport mapper comes first, then the colour
    // mapper.
    return newInstance(sportMapperProvider.get(), stringToFractionColorMapperProvider.get());
  }

  public static GetFractionInfoSchemaMapper_Factory create(
      Provider<IntToSportMapper> sportMapperProvider,
      Provider<StringToFractionColorMapper> stringToFractionColorMapperProvider) {
    return new GetFractionInfoSchemaMapper_Factory(sportMapperProvider, stringToFractionColorMapperProvider);
  }

  /**
   * Builds the mapper directly from ready dependencies, with no providers or factory instance
   * involved.
   */
  public static GetFractionInfoSchemaMapper newInstance(IntToSportMapper sportMapper,
      StringToFractionColorMapper stringToFractionColorMapper) {
    return new GetFractionInfoSchemaMapper(sportMapper, stringToFractionColorMapper);
  }
}
