/*
 * Builds AuthorizationRepositoryImpl from six dependencies: a ServiceCreator, a TokenProvider, a
 * UuidProvider, an ErrorHandler, a DeviceIdProvider and a CoroutineDispatcher used as the IO
 * dispatcher. The factory keeps one Provider per dependency and resolves all six only when get is
 * called, in constructor argument order. It then passes them to newInstance. create just wraps the
 * providers, and newInstance bypasses providers for callers that already hold the values.
 */
package com.ixdezo.authorization.repository;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.datastore.provider.TokenProvider;
import com.ixdezo.datastore.provider.UuidProvider;
import com.ixdezo.network.ServiceCreator;
import com.ixdezo.notiifications.provider.DeviceIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  /**
   * Providers are stored instead of values so that each get resolves its dependencies at call
   * time. A scoped binding yields the same object every time, and an unscoped one may yield a new
   * object.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<UuidProvider> uuidProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthorizationRepositoryImpl_Factory(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<TokenProvider> tokenProvider, Provider<UuidProvider> uuidProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.tokenProvider = tokenProvider;
    this.uuidProvider = uuidProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Every call builds a new repository. If any provider throws, the exception propagates and no
    // repository is created.
    return newInstance(serviceCreatorProvider.get(), tokenProvider.get(), uuidProvider.get(), errorHandlerProvider.get(), deviceIdProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider, Provider<TokenProvider> tokenProvider,
      Provider<UuidProvider> uuidProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthorizationRepositoryImpl_Factory(serviceCreatorProvider, tokenProvider, uuidProvider, errorHandlerProvider, deviceIdProvider, ioDispatcherProvider);
  }

  public static AuthorizationRepositoryImpl newInstance(ServiceCreator serviceCreator,
      TokenProvider tokenProvider, UuidProvider uuidProvider, ErrorHandler errorHandler,
      DeviceIdProvider deviceIdProvider, CoroutineDispatcher ioDispatcher) {
    // No checks happen here, so null arguments reach the AuthorizationRepositoryImpl constructor
    // unchanged.
    return new AuthorizationRepositoryImpl(serviceCreator, tokenProvider, uuidProvider, errorHandler, deviceIdProvider, ioDispatcher);
  }
}
