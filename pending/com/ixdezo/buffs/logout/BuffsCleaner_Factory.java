/*
 * Creates BuffsCleaner objects for Dagger from two providers. get() resolves the I/O dispatcher at
 * once but passes the repository only as a Lazy built by DoubleCheck.lazy. The repository is
 * therefore looked up when the cleaner first calls get() on it, and that value is reused
 * afterwards. create() wraps the providers, and newInstance() builds a cleaner from values already
 * in hand.
 */
package com.ixdezo.buffs.logout;

import com.ixdezo.buffs.repository.BuffRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BuffsCleaner_Factory implements Factory<BuffsCleaner> {
  private final Provider<BuffRepository> buffRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BuffsCleaner_Factory(Provider<BuffRepository> buffRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.buffRepositoryProvider = buffRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BuffsCleaner get() {
    return newInstance(DoubleCheck.lazy(buffRepositoryProvider), ioDispatcherProvider.get());
  }

  public static BuffsCleaner_Factory create(Provider<BuffRepository> buffRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BuffsCleaner_Factory(buffRepositoryProvider, ioDispatcherProvider);
  }

  public static BuffsCleaner newInstance(Lazy<BuffRepository> buffRepository,
      CoroutineDispatcher ioDispatcher) {
    return new BuffsCleaner(buffRepository, ioDispatcher);
  }
}
