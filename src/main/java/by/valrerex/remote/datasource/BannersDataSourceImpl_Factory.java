/*
 * Builds BannersDataSourceImpl from a network ServiceCreator, a BannersResponseMapper and a
 * coroutine dispatcher, each held as a provider. get resolves the three in that order and passes
 * them to newInstance, the single place that calls the data source's constructor. create is a
 * static shortcut for the public constructor.
 */
package by.valrerex.remote.datasource;

import by.valrerex.remote.mapper.banner.BannersResponseMapper;

import com.ixdezo.network.ServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BannersDataSourceImpl_Factory implements Factory<BannersDataSourceImpl> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<BannersResponseMapper> mapperProvider;

  /**
   * The field's type is the general CoroutineDispatcher, so which dispatcher the data source
   * receives depends only on what this provider returns.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BannersDataSourceImpl_Factory(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<BannersResponseMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.mapperProvider = mapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BannersDataSourceImpl get() {
    // Every call resolves all three providers again and returns a new data source; nothing is
    // cached in this factory.
    return newInstance(serviceCreatorProvider.get(), mapperProvider.get(), ioDispatcherProvider.get());
  }

  public static BannersDataSourceImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<BannersResponseMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BannersDataSourceImpl_Factory(serviceCreatorProvider, mapperProvider, ioDispatcherProvider);
  }

  /**
   * Argument order matches BannersDataSourceImpl's constructor and must be kept in step with it.
   */
  public static BannersDataSourceImpl newInstance(ServiceCreator serviceCreator,
      BannersResponseMapper mapper, CoroutineDispatcher ioDispatcher) {
    return new BannersDataSourceImpl(serviceCreator, mapper, ioDispatcher);
  }
}
