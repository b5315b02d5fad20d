/*
 * Creates BuffBalanceSchemaToBuffBalanceMapper objects from three Providers: a
 * string-to-buff-currency mapper, a string-to-buff-section mapper and an int-to-sport mapper. The
 * constructor and create only store these Providers. Each get() resolves all three in that order
 * and passes them to newInstance, which calls the mapper constructor, so a new mapper is returned
 * every time.
 */
package com.example.buff_timeline.mapper;

import com.ixdezo.mapping.IntToSportMapper;
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper;
import com.ixdezo.mapping.buff.StringToBuffSectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffBalanceSchemaToBuffBalanceMapper_Factory implements Factory<BuffBalanceSchemaToBuffBalanceMapper> {
  /**
   * Supplies the StringToBuffCurrencyMapper that becomes the first constructor argument. Its name
   * does not match its type.
   */
  private final Provider<StringToBuffCurrencyMapper> stringToBuffBalanceMapperProvider;

  private final Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider;

  private final Provider<IntToSportMapper> intToSportMapperProvider;

  public BuffBalanceSchemaToBuffBalanceMapper_Factory(
      Provider<StringToBuffCurrencyMapper> stringToBuffBalanceMapperProvider,
      Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider,
      Provider<IntToSportMapper> intToSportMapperProvider) {
    this.stringToBuffBalanceMapperProvider = stringToBuffBalanceMapperProvider;
    this.stringToBuffSectionMapperProvider = stringToBuffSectionMapperProvider;
    this.intToSportMapperProvider = intToSportMapperProvider;
  }

  @Override
  public BuffBalanceSchemaToBuffBalanceMapper get() {
    // The arguments are resolved left to right, so an exception from one Provider skips the later
    // Providers.
    return newInstance(stringToBuffBalanceMapperProvider.get(), stringToBuffSectionMapperProvider.get(), intToSportMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It creates a fresh factory on every call.
   */
  public static BuffBalanceSchemaToBuffBalanceMapper_Factory create(
      Provider<StringToBuffCurrencyMapper> stringToBuffBalanceMapperProvider,
      Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider,
      Provider<IntToSportMapper> intToSportMapperProvider) {
    return new BuffBalanceSchemaToBuffBalanceMapper_Factory(stringToBuffBalanceMapperProvider, stringToBuffSectionMapperProvider, intToSportMapperProvider);
  }

  /**
   * Builds the mapper without Providers. The parameter order (currency, section, sport) must match
   * the mapper constructor.
   */
  public static BuffBalanceSchemaToBuffBalanceMapper newInstance(
      StringToBuffCurrencyMapper stringToBuffCurrencyMapper,
      StringToBuffSectionMapper stringToBuffSectionMapper, IntToSportMapper intToSportMapper) {
    return new BuffBalanceSchemaToBuffBalanceMapper(stringToBuffCurrencyMapper, stringToBuffSectionMapper, intToSportMapper);
  }
}
