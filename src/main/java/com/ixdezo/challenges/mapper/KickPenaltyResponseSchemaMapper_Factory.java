/*
 * Produces KickPenaltyResponseSchemaMapper from a corner schema mapper and a currency mapper
 * supplied by providers, resolving both only when get is called.
 */
package com.ixdezo.challenges.mapper;

import com.ixdezo.mapping.StringToCurrencyEnumMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KickPenaltyResponseSchemaMapper_Factory implements Factory<KickPenaltyResponseSchemaMapper> {
  private final Provider<CornerSchemaToCornerMapper> cornerSchemaToCornerMapperProvider;

  /**
   * Provider for the currency mapper from the shared mapping package, passed to the mapper as its
   * second argument.
   */
  private final Provider<StringToCurrencyEnumMapper> currencyMapperProvider;

  public KickPenaltyResponseSchemaMapper_Factory(
      Provider<CornerSchemaToCornerMapper> cornerSchemaToCornerMapperProvider,
      Provider<StringToCurrencyEnumMapper> currencyMapperProvider) {
    this.cornerSchemaToCornerMapperProvider = cornerSchemaToCornerMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public KickPenaltyResponseSchemaMapper get() {
    // The corner mapper is resolved before the currency mapper, and each get builds a separate
    // mapper instance.
    return newInstance(cornerSchemaToCornerMapperProvider.get(), currencyMapperProvider.get());
  }

  public static KickPenaltyResponseSchemaMapper_Factory create(
      Provider<CornerSchemaToCornerMapper> cornerSchemaToCornerMapperProvider,
      Provider<StringToCurrencyEnumMapper> currencyMapperProvider) {
    return new KickPenaltyResponseSchemaMapper_Factory(cornerSchemaToCornerMapperProvider, currencyMapperProvider);
  }

  /**
   * Use this when both mappers are already built; it skips the providers entirely.
   */
  public static KickPenaltyResponseSchemaMapper newInstance(
      CornerSchemaToCornerMapper cornerSchemaToCornerMapper,
      StringToCurrencyEnumMapper currencyMapper) {
    return new KickPenaltyResponseSchemaMapper(cornerSchemaToCornerMapper, currencyMapper);
  }
}
