/*
 * Builds an ErrorHandlerImpl around an ErrorHandler taken from a provider. get() fetches the
 * ErrorHandler and hands it to newInstance, which calls the constructor directly.
 */
package by.meldazo.olimpbattle.network;

import by.valrerex.domain.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public ErrorHandlerImpl_Factory(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    // Nothing is cached, so each get() constructs a new ErrorHandlerImpl.
    return newInstance(errorHandlerProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<ErrorHandler> errorHandlerProvider) {
    return new ErrorHandlerImpl_Factory(errorHandlerProvider);
  }

  public static ErrorHandlerImpl newInstance(ErrorHandler errorHandler) {
    return new ErrorHandlerImpl(errorHandler);
  }
}
