/*
 * Builds TournamentRepositoryImpl objects for Dagger from three Providers: a rules-info mapper, a
 * SportToIntMapper and a ServiceCreator. The constructor and create only keep the providers. get
 * resolves all three at call time and hands them to newInstance, which calls the repository
 * constructor, so every get returns a separate repository object.
 */
package com.ixdezo.tournaments.repository;

import com.ixdezo.mapping.SportToIntMapper;
import com.ixdezo.network.ServiceCreator;
import com.ixdezo.tournaments.mapper.TournamentRulesInfoSchemaToTournamentRulesInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentRepositoryImpl_Factory implements Factory<TournamentRepositoryImpl> {
  private final Provider<TournamentRulesInfoSchemaToTournamentRulesInfoMapper> tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider;

  private final Provider<SportToIntMapper> sportToIntMapperProvider;

  private final Provider<ServiceCreator> serviceCreatorProvider;

  public TournamentRepositoryImpl_Factory(
      Provider<TournamentRulesInfoSchemaToTournamentRulesInfoMapper> tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider,
      Provider<SportToIntMapper> sportToIntMapperProvider,
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider = tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider;
    this.sportToIntMapperProvider = sportToIntMapperProvider;
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public TournamentRepositoryImpl get() {
    // Each call asks every provider again, so whether the mappers and ServiceCreator are shared
    // between repositories depends on the provider bindings, not on this factory.
    return newInstance(tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider.get(), sportToIntMapperProvider.get(), serviceCreatorProvider.get());
  }

  public static TournamentRepositoryImpl_Factory create(
      Provider<TournamentRulesInfoSchemaToTournamentRulesInfoMapper> tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider,
      Provider<SportToIntMapper> sportToIntMapperProvider,
      Provider<ServiceCreator> serviceCreatorProvider) {
    // Stores the providers without calling them; a null provider fails only later, as a
    // NullPointerException in get.
    return new TournamentRepositoryImpl_Factory(tournamentRulesInfoSchemaToTournamentRulesInfoMapperProvider, sportToIntMapperProvider, serviceCreatorProvider);
  }

  public static TournamentRepositoryImpl newInstance(
      TournamentRulesInfoSchemaToTournamentRulesInfoMapper tournamentRulesInfoSchemaToTournamentRulesInfoMapper,
      SportToIntMapper sportToIntMapper, ServiceCreator serviceCreator) {
    // Argument order follows the repository constructor: rules-info mapper, sport mapper, then
    // ServiceCreator.
    return new TournamentRepositoryImpl(tournamentRulesInfoSchemaToTournamentRulesInfoMapper, sportToIntMapper, serviceCreator);
  }
}
