/*
 * Builds BuffTimelineRepositoryImpl objects for a Dagger graph from five Provider handles: three
 * mappers, a ServiceCreator and a CoroutineDispatcher held as ioDispatcher. The providers are
 * captured once, through create or the constructor, and each get call pulls one value from every
 * provider and hands them to newInstance, which calls the repository constructor. Because
 * dependencies are resolved only when get runs, nothing is built before that, and any reuse of
 * mappers or dispatcher depends on the providers passed in.
 */
package com.example.buff_timeline.repository;

import com.ixdezo.network.ServiceCreator;
import com.example.buff_timeline.mapper.AvailableBuffResponseSchemaToAvailableBuffMapper;
import com.example.buff_timeline.mapper.BuffBalanceSchemaToBuffBalanceMapper;
import com.example.buff_timeline.mapper.GetCalendarTimelineResponseSchemaToCalendarTimelineMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BuffTimelineRepositoryImpl_Factory implements Factory<BuffTimelineRepositoryImpl> {
  /**
   * The provider fields are final and set once, and get reads all of them on every call, so
   * changing a dependency means passing a different provider at construction.
   */
  private final Provider<GetCalendarTimelineResponseSchemaToCalendarTimelineMapper> getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider;

  private final Provider<BuffBalanceSchemaToBuffBalanceMapper> buffBalanceSchemaToBuffBalanceMapperProvider;

  private final Provider<AvailableBuffResponseSchemaToAvailableBuffMapper> availableBuffResponseSchemaToAvailableBuffMapperProvider;

  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so no mapper, ServiceCreator or dispatcher
   * is obtained until get runs.
   */
  public BuffTimelineRepositoryImpl_Factory(
      Provider<GetCalendarTimelineResponseSchemaToCalendarTimelineMapper> getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider,
      Provider<BuffBalanceSchemaToBuffBalanceMapper> buffBalanceSchemaToBuffBalanceMapperProvider,
      Provider<AvailableBuffResponseSchemaToAvailableBuffMapper> availableBuffResponseSchemaToAvailableBuffMapperProvider,
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider = getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider;
    this.buffBalanceSchemaToBuffBalanceMapperProvider = buffBalanceSchemaToBuffBalanceMapperProvider;
    this.availableBuffResponseSchemaToAvailableBuffMapperProvider = availableBuffResponseSchemaToAvailableBuffMapperProvider;
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BuffTimelineRepositoryImpl get() {
    // Calls the five providers left to right in argument order and passes the results to
    // newInstance; a second get asks every provider again and builds a separate repository object.
    return newInstance(getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider.get(), buffBalanceSchemaToBuffBalanceMapperProvider.get(), availableBuffResponseSchemaToAvailableBuffMapperProvider.get(), serviceCreatorProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the same five providers in a new factory and does nothing beyond
   * the constructor.
   */
  public static BuffTimelineRepositoryImpl_Factory create(Provider<GetCalendarTimelineResponseSchemaToCalendarTimelineMapper> getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider,
      Provider<BuffBalanceSchemaToBuffBalanceMapper> buffBalanceSchemaToBuffBalanceMapperProvider,
      Provider<AvailableBuffResponseSchemaToAvailableBuffMapper> availableBuffResponseSchemaToAvailableBuffMapperProvider,
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BuffTimelineRepositoryImpl_Factory(getCalendarTimelineResponseSchemaToCalendarTimelineMapperProvider, buffBalanceSchemaToBuffBalanceMapperProvider, availableBuffResponseSchemaToAvailableBuffMapperProvider, serviceCreatorProvider, ioDispatcherProvider);
  }

  /**
   * Takes already resolved values and calls the repository constructor directly, so a caller
   * holding concrete dependencies can build a repository without providers; get delegates here, so
   * construction lives in one place.
   */
  public static BuffTimelineRepositoryImpl newInstance(
      GetCalendarTimelineResponseSchemaToCalendarTimelineMapper getCalendarTimelineResponseSchemaToCalendarTimelineMapper,
      BuffBalanceSchemaToBuffBalanceMapper buffBalanceSchemaToBuffBalanceMapper,
      AvailableBuffResponseSchemaToAvailableBuffMapper availableBuffResponseSchemaToAvailableBuffMapper,
      ServiceCreator serviceCreator, CoroutineDispatcher ioDispatcher) {
    return new BuffTimelineRepositoryImpl(getCalendarTimelineResponseSchemaToCalendarTimelineMapper, buffBalanceSchemaToBuffBalanceMapper, availableBuffResponseSchemaToAvailableBuffMapper, serviceCreator, ioDispatcher);
  }
}
