/*
 * Creates GetCalendarTimelineResponseSchemaToCalendarTimelineMapper objects from two Providers: a
 * CurrencyTypeWithGroupSchemaToBuffGroupMapper and a SimpleUserResponseToSimpleUserMapper.
 * Construction stores the Providers without calling them. Each get() resolves both Providers and
 * passes them through newInstance to the mapper constructor, so each call yields a distinct
 * mapper.
 */
package com.example.buff_timeline.mapper;

import com.ixdezo.mapping.SimpleUserResponseToSimpleUserMapper;
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCalendarTimelineResponseSchemaToCalendarTimelineMapper_Factory implements Factory<GetCalendarTimelineResponseSchemaToCalendarTimelineMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider;

  /**
   * Feeds the second constructor argument, which newInstance names
   * simpleUserResponseToSimpleUserMapper.
   */
  private final Provider<SimpleUserResponseToSimpleUserMapper> simpleUserMapperProvider;

  public GetCalendarTimelineResponseSchemaToCalendarTimelineMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider,
      Provider<SimpleUserResponseToSimpleUserMapper> simpleUserMapperProvider) {
    this.currencyTypeWithGroupSchemaToBuffGroupMapperProvider = currencyTypeWithGroupSchemaToBuffGroupMapperProvider;
    this.simpleUserMapperProvider = simpleUserMapperProvider;
  }

  @Override
  public GetCalendarTimelineResponseSchemaToCalendarTimelineMapper get() {
    // The Providers are called in argument order, and a failure in either one means no mapper is
    // built.
    return newInstance(currencyTypeWithGroupSchemaToBuffGroupMapperProvider.get(), simpleUserMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It shares no instance between calls.
   */
  public static GetCalendarTimelineResponseSchemaToCalendarTimelineMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider,
      Provider<SimpleUserResponseToSimpleUserMapper> simpleUserMapperProvider) {
    return new GetCalendarTimelineResponseSchemaToCalendarTimelineMapper_Factory(currencyTypeWithGroupSchemaToBuffGroupMapperProvider, simpleUserMapperProvider);
  }

  /**
   * Builds the mapper directly from concrete dependencies, in the constructor's argument order.
   */
  public static GetCalendarTimelineResponseSchemaToCalendarTimelineMapper newInstance(
      CurrencyTypeWithGroupSchemaToBuffGroupMapper currencyTypeWithGroupSchemaToBuffGroupMapper,
      SimpleUserResponseToSimpleUserMapper simpleUserResponseToSimpleUserMapper) {
    return new GetCalendarTimelineResponseSchemaToCalendarTimelineMapper(currencyTypeWithGroupSchemaToBuffGroupMapper, simpleUserResponseToSimpleUserMapper);
  }
}
