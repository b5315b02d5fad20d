/*
 * Supplies BannersRepositoryImpl objects through Dagger by pulling a BannersDataSource from its
 * provider and passing it to newInstance, which calls the constructor.
 */
package by.valrerex.data.repository;

import by.valrerex.data.datasource.BannersDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRepositoryImpl_Factory implements Factory<BannersRepositoryImpl> {
  private final Provider<BannersDataSource> dataSourceProvider;

  public BannersRepositoryImpl_Factory(Provider<BannersDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BannersRepositoryImpl get() {
    // The data source is fetched on every call and each call builds a new repository; newInstance
    // can also be used directly with a source that is already resolved.
    return newInstance(dataSourceProvider.get());
  }

  public static BannersRepositoryImpl_Factory create(
      Provider<BannersDataSource> dataSourceProvider) {
    return new BannersRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BannersRepositoryImpl newInstance(BannersDataSource dataSource) {
    return new BannersRepositoryImpl(dataSource);
  }
}
