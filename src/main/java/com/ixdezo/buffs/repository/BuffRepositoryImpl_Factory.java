/*
 * Builds BuffRepositoryImpl objects for Dagger from nine providers: a service creator, four
 * mappers between ints, strings, currencies and sections, a DataStore of BuffInfoListPreferences,
 * a socket data source, an error handler and an I/O dispatcher. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and forwards all of them to newInstance(). newInstance() is the single place in this
 * class that calls the BuffRepositoryImpl constructor.
 */
package com.ixdezo.buffs.repository;

import androidx.datastore.core.DataStore;

import com.ixdezo.buffs.BuffInfoListPreferences;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.mapping.IntToSportMapper;
import com.ixdezo.mapping.buff.BuffCurrencyToStringMapper;
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper;
import com.ixdezo.mapping.buff.StringToBuffSectionMapper;
import com.ixdezo.network.ServiceCreator;
import com.ixdezo.network.socket.SocketDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BuffRepositoryImpl_Factory implements Factory<BuffRepositoryImpl> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<IntToSportMapper> intToSportMapperProvider;

  private final Provider<BuffCurrencyToStringMapper> buffCurrencyToStringMapperProvider;

  /**
   * This is the same DataStore type that DataStoreModule_BuffInfoListPreferencesDataStoreFactory
   * produces.
   */
  private final Provider<DataStore<BuffInfoListPreferences>> buffDataStoreProvider;

  private final Provider<StringToBuffCurrencyMapper> stringToBuffCurrencyMapperProvider;

  private final Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider;

  private final Provider<SocketDataSource> socketDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The providers are kept unresolved here, so building the factory creates no dependency. A
   * dependency that fails to build only shows up when get() is called.
   */
  public BuffRepositoryImpl_Factory(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<IntToSportMapper> intToSportMapperProvider,
      Provider<BuffCurrencyToStringMapper> buffCurrencyToStringMapperProvider,
      Provider<DataStore<BuffInfoListPreferences>> buffDataStoreProvider,
      Provider<StringToBuffCurrencyMapper> stringToBuffCurrencyMapperProvider,
      Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider,
      Provider<SocketDataSource> socketDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.intToSportMapperProvider = intToSportMapperProvider;
    this.buffCurrencyToStringMapperProvider = buffCurrencyToStringMapperProvider;
    this.buffDataStoreProvider = buffDataStoreProvider;
    this.stringToBuffCurrencyMapperProvider = stringToBuffCurrencyMapperProvider;
    this.stringToBuffSectionMapperProvider = stringToBuffSectionMapperProvider;
    this.socketDataSourceProvider = socketDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BuffRepositoryImpl get() {
    // Every call resolves all nine providers afresh and returns a new repository, because this
    // factory does no caching of its own. The values are fetched and passed in the order the
    // constructor declares its parameters.
    return newInstance(serviceCreatorProvider.get(), intToSportMapperProvider.get(), buffCurrencyToStringMapperProvider.get(), buffDataStoreProvider.get(), stringToBuffCurrencyMapperProvider.get(), stringToBuffSectionMapperProvider.get(), socketDataSourceProvider.get(), errorHandlerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks of its
   * own and resolves nothing.
   */
  public static BuffRepositoryImpl_Factory create(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<IntToSportMapper> intToSportMapperProvider,
      Provider<BuffCurrencyToStringMapper> buffCurrencyToStringMapperProvider,
      Provider<DataStore<BuffInfoListPreferences>> buffDataStoreProvider,
      Provider<StringToBuffCurrencyMapper> stringToBuffCurrencyMapperProvider,
      Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider,
      Provider<SocketDataSource> socketDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BuffRepositoryImpl_Factory(serviceCreatorProvider, intToSportMapperProvider, buffCurrencyToStringMapperProvider, buffDataStoreProvider, stringToBuffCurrencyMapperProvider, stringToBuffSectionMapperProvider, socketDataSourceProvider, errorHandlerProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the BuffRepositoryImpl constructor. To add or remove a
   * dependency, change the fields, the constructor, create(), get() and this method together.
   */
  public static BuffRepositoryImpl newInstance(ServiceCreator serviceCreator,
      IntToSportMapper intToSportMapper, BuffCurrencyToStringMapper buffCurrencyToStringMapper,
      DataStore<BuffInfoListPreferences> buffDataStore,
      StringToBuffCurrencyMapper stringToBuffCurrencyMapper,
      StringToBuffSectionMapper stringToBuffSectionMapper, SocketDataSource socketDataSource,
      ErrorHandler errorHandler, CoroutineDispatcher ioDispatcher) {
    return new BuffRepositoryImpl(serviceCreator, intToSportMapper, buffCurrencyToStringMapper, buffDataStore, stringToBuffCurrencyMapper, stringToBuffSectionMapper, socketDataSource, errorHandler, ioDispatcher);
  }
}
