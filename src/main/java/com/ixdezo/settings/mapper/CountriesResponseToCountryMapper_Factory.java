/*
 * Supplies new CountriesResponseToCountryMapper objects, which need no dependencies, through one
 * shared factory; get() builds a fresh mapper on each call.
 */
package com.ixdezo.settings.mapper;

import dagger.internal.Factory;

public final class CountriesResponseToCountryMapper_Factory implements Factory<CountriesResponseToCountryMapper> {
  @Override
  public CountriesResponseToCountryMapper get() {
    return newInstance();
  }

  public static CountriesResponseToCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountriesResponseToCountryMapper newInstance() {
    return new CountriesResponseToCountryMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first call to create(), so the single factory is
     * built lazily and only once.
     */
    private static final CountriesResponseToCountryMapper_Factory INSTANCE = new CountriesResponseToCountryMapper_Factory();
  }
}
