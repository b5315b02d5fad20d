/*
 * Supplies the CouponRepository that RepositoryModule.ProvideModule builds from a CouponDataSource
 * and a CoroutineDispatcher, both taken from providers.
 */
package by.meldazo.olimpbattle.di.domain.repository;

import by.valrerex.data.datasource.CouponDataSource;
import by.valrerex.domain.repository.CouponRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModule_ProvideCouponRepositoryFactory implements Factory<CouponRepository> {
  private final Provider<CouponDataSource> couponDataSourceProvider;

  /**
   * The dispatcher is held as a Provider rather than an instance, so each get() asks for it again.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideModule_ProvideCouponRepositoryFactory(Provider<CouponDataSource> couponDataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.couponDataSourceProvider = couponDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CouponRepository get() {
    // Dependencies are fetched in parameter order and passed straight through. Each call yields a
    // new repository unless the module method returns a shared one.
    return provideCouponRepository(couponDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideModule_ProvideCouponRepositoryFactory create(Provider<CouponDataSource> couponDataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideModule_ProvideCouponRepositoryFactory(couponDataSourceProvider, ioDispatcherProvider);
  }

  public static CouponRepository provideCouponRepository(CouponDataSource couponDataSource, CoroutineDispatcher ioDispatcher) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvideModule.INSTANCE.provideCouponRepository(couponDataSource, ioDispatcher));
  }
}
