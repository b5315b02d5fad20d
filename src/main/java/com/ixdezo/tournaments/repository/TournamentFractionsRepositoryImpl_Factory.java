/*
 * Builds TournamentFractionsRepositoryImpl objects for Dagger from five Providers: two mappers, a
 * FractionsCache, a CoroutineDispatcher and a ServiceCreator. The constructor and create only
 * store the providers, so no dependency is resolved until get is called. Each get call asks every
 * provider for a value and passes the values through newInstance to the repository constructor.
 * Each call therefore returns a new repository object.
 */
package com.ixdezo.tournaments.repository;

import com.ixdezo.network.ServiceCreator;
import com.ixdezo.tournaments.cache.FractionsCache;
import com.ixdezo.tournaments.mapper.GetFractionInfoSchemaMapper;
import com.ixdezo.tournaments.mapper.GetFractionsFilterDataResponseSchemaToFractionFilterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TournamentFractionsRepositoryImpl_Factory implements Factory<TournamentFractionsRepositoryImpl> {
  private final Provider<GetFractionInfoSchemaMapper> getFractionInfoSchemaMapperProvider;

  private final Provider<GetFractionsFilterDataResponseSchemaToFractionFilterMapper> getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider;

  private final Provider<FractionsCache> fractionsCacheProvider;

  /**
   * Supplies the CoroutineDispatcher that reaches the repository as its ioDispatcher argument;
   * which dispatcher comes out depends on how this Provider is bound, not on this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ServiceCreator> serviceCreatorProvider;

  public TournamentFractionsRepositoryImpl_Factory(
      Provider<GetFractionInfoSchemaMapper> getFractionInfoSchemaMapperProvider,
      Provider<GetFractionsFilterDataResponseSchemaToFractionFilterMapper> getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider,
      Provider<FractionsCache> fractionsCacheProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.getFractionInfoSchemaMapperProvider = getFractionInfoSchemaMapperProvider;
    this.getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider = getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider;
    this.fractionsCacheProvider = fractionsCacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public TournamentFractionsRepositoryImpl get() {
    // Providers are queried in constructor-argument order, with one get per provider per call. The
    // constructor does no null checks, so a null provider surfaces here as a NullPointerException.
    return newInstance(getFractionInfoSchemaMapperProvider.get(), getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider.get(), fractionsCacheProvider.get(), ioDispatcherProvider.get(), serviceCreatorProvider.get());
  }

  public static TournamentFractionsRepositoryImpl_Factory create(
      Provider<GetFractionInfoSchemaMapper> getFractionInfoSchemaMapperProvider,
      Provider<GetFractionsFilterDataResponseSchemaToFractionFilterMapper> getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider,
      Provider<FractionsCache> fractionsCacheProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServiceCreator> serviceCreatorProvider) {
    // Static entry point that wraps the five providers in a new factory without calling any of
    // them.
    return new TournamentFractionsRepositoryImpl_Factory(getFractionInfoSchemaMapperProvider, getFractionsFilterDataResponseSchemaToFractionFilterMapperProvider, fractionsCacheProvider, ioDispatcherProvider, serviceCreatorProvider);
  }

  public static TournamentFractionsRepositoryImpl newInstance(
      GetFractionInfoSchemaMapper getFractionInfoSchemaMapper,
      GetFractionsFilterDataResponseSchemaToFractionFilterMapper getFractionsFilterDataResponseSchemaToFractionFilterMapper,
      FractionsCache fractionsCache, CoroutineDispatcher ioDispatcher,
      ServiceCreator serviceCreator) {
    // Used by get, and usable directly when the five dependencies are already in hand. Its
    // argument order mirrors the repository constructor, so a change to that constructor needs a
    // matching change here.
    return new TournamentFractionsRepositoryImpl(getFractionInfoSchemaMapper, getFractionsFilterDataResponseSchemaToFractionFilterMapper, fractionsCache, ioDispatcher, serviceCreator);
  }
}
