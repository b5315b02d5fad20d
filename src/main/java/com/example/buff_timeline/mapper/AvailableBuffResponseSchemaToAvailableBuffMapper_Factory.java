/*
 * Creates AvailableBuffResponseSchemaToAvailableBuffMapper objects from two Providers. One
 * Provider supplies a CurrencyTypeWithGroupSchemaToBuffGroupMapper and the other a
 * SimpleUserResponseToSimpleUserMapper. Construction only stores the Providers. Each get()
 * resolves both and passes them through newInstance to the mapper's constructor, so every call
 * returns a new mapper.
 */
package com.example.buff_timeline.mapper;

import com.ixdezo.mapping.SimpleUserResponseToSimpleUserMapper;
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableBuffResponseSchemaToAvailableBuffMapper_Factory implements Factory<AvailableBuffResponseSchemaToAvailableBuffMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider;

  /**
   * Named differently from the matching newInstance parameter, but both carry the same
   * SimpleUserResponseToSimpleUserMapper type.
   */
  private final Provider<SimpleUserResponseToSimpleUserMapper> simpleUserResponseMapperProvider;

  public AvailableBuffResponseSchemaToAvailableBuffMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider,
      Provider<SimpleUserResponseToSimpleUserMapper> simpleUserResponseMapperProvider) {
    this.currencyTypeWithGroupSchemaToBuffGroupMapperProvider = currencyTypeWithGroupSchemaToBuffGroupMapperProvider;
    this.simpleUserResponseMapperProvider = simpleUserResponseMapperProvider;
  }

  @Override
  public AvailableBuffResponseSchemaToAvailableBuffMapper get() {
    // The Providers are called in argument order, so one that throws stops the mapper from being
    // built.
    return newInstance(currencyTypeWithGroupSchemaToBuffGroupMapperProvider.get(), simpleUserResponseMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each call returns a separate factory.
   */
  public static AvailableBuffResponseSchemaToAvailableBuffMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToBuffGroupMapper> currencyTypeWithGroupSchemaToBuffGroupMapperProvider,
      Provider<SimpleUserResponseToSimpleUserMapper> simpleUserResponseMapperProvider) {
    return new AvailableBuffResponseSchemaToAvailableBuffMapper_Factory(currencyTypeWithGroupSchemaToBuffGroupMapperProvider, simpleUserResponseMapperProvider);
  }

  /**
   * Builds the mapper directly from concrete dependencies. The argument order must follow the
   * mapper's constructor.
   */
  public static AvailableBuffResponseSchemaToAvailableBuffMapper newInstance(
      CurrencyTypeWithGroupSchemaToBuffGroupMapper currencyTypeWithGroupSchemaToBuffGroupMapper,
      SimpleUserResponseToSimpleUserMapper simpleUserResponseMapper) {
    return new AvailableBuffResponseSchemaToAvailableBuffMapper(currencyTypeWithGroupSchemaToBuffGroupMapper, simpleUserResponseMapper);
  }
}
