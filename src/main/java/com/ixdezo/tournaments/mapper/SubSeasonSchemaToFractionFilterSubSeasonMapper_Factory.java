/*
 * Creates SubSeasonSchemaToFractionFilterSubSeasonMapper, which takes no constructor arguments.
 * For that reason create hands out one shared factory from a holder class that loads on first use.
 * Each get call still constructs a new mapper rather than reusing one.
 */
package com.ixdezo.tournaments.mapper;

import dagger.internal.Factory;

public final class SubSeasonSchemaToFractionFilterSubSeasonMapper_Factory implements Factory<SubSeasonSchemaToFractionFilterSubSeasonMapper> {
  @Override
  public SubSeasonSchemaToFractionFilterSubSeasonMapper get() {
    return newInstance();
  }

  public static SubSeasonSchemaToFractionFilterSubSeasonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubSeasonSchemaToFractionFilterSubSeasonMapper newInstance() {
    return new SubSeasonSchemaToFractionFilterSubSeasonMapper();
  }

  private static final class InstanceHolder {
    private static final SubSeasonSchemaToFractionFilterSubSeasonMapper_Factory INSTANCE = new SubSeasonSchemaToFractionFilterSubSeasonMapper_Factory();
  }
}
