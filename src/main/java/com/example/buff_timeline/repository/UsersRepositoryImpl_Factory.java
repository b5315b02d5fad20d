/*
 * Supplies UsersRepositoryImpl instances from three providers: a CoroutineDispatcher, a
 * PriceToCheckBalanceBodyMapper and a ServiceCreator. The constructor or create stores the
 * providers, and get resolves all three on each call and forwards them to newInstance, which
 * invokes the repository constructor in the same argument order.
 */
package com.example.buff_timeline.repository;

import com.ixdezo.network.ServiceCreator;
import com.example.buff_timeline.mapper.PriceToCheckBalanceBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PriceToCheckBalanceBodyMapper> priceToCheckBalanceBodyMapperProvider;

  private final Provider<ServiceCreator> creatorProvider;

  public UsersRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PriceToCheckBalanceBodyMapper> priceToCheckBalanceBodyMapperProvider,
      Provider<ServiceCreator> creatorProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.priceToCheckBalanceBodyMapperProvider = priceToCheckBalanceBodyMapperProvider;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public UsersRepositoryImpl get() {
    // Resolves the dispatcher, mapper and creator in that order at call time and builds a new
    // repository on every get.
    return newInstance(ioDispatcherProvider.get(), priceToCheckBalanceBodyMapperProvider.get(), creatorProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PriceToCheckBalanceBodyMapper> priceToCheckBalanceBodyMapperProvider,
      Provider<ServiceCreator> creatorProvider) {
    return new UsersRepositoryImpl_Factory(ioDispatcherProvider, priceToCheckBalanceBodyMapperProvider, creatorProvider);
  }

  /**
   * Direct construction path for a caller that already holds the three dependencies, used by get
   * as well.
   */
  public static UsersRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      PriceToCheckBalanceBodyMapper priceToCheckBalanceBodyMapper, ServiceCreator creator) {
    return new UsersRepositoryImpl(ioDispatcher, priceToCheckBalanceBodyMapper, creator);
  }
}
