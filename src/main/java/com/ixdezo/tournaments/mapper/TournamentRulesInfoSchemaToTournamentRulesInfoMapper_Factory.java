/*
 * Creates TournamentRulesInfoSchemaToTournamentRulesInfoMapper, which has no dependencies. create
 * returns one shared factory, held in a nested class that is initialised on first use. get and
 * newInstance each build a fresh mapper object.
 */
package com.ixdezo.tournaments.mapper;

import dagger.internal.Factory;

public final class TournamentRulesInfoSchemaToTournamentRulesInfoMapper_Factory implements Factory<TournamentRulesInfoSchemaToTournamentRulesInfoMapper> {
  @Override
  public TournamentRulesInfoSchemaToTournamentRulesInfoMapper get() {
    return newInstance();
  }

  public static TournamentRulesInfoSchemaToTournamentRulesInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TournamentRulesInfoSchemaToTournamentRulesInfoMapper newInstance() {
    return new TournamentRulesInfoSchemaToTournamentRulesInfoMapper();
  }

  private static final class InstanceHolder {
    private static final TournamentRulesInfoSchemaToTournamentRulesInfoMapper_Factory INSTANCE = new TournamentRulesInfoSchemaToTournamentRulesInfoMapper_Factory();
  }
}
