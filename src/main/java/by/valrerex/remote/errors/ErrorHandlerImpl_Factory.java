/*
 * Builds ErrorHandlerImpl from a Moshi JSON instance, a CurrencyResponseMapper and an
 * ErrorTypeMapper, each held as a provider. get resolves the three in that order and passes them
 * to newInstance, which calls the handler's constructor. create is a static shortcut for the
 * public constructor.
 */
package by.valrerex.remote.errors;

import by.valrerex.remote.mapper.finance.CurrencyResponseMapper;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  /**
   * The Moshi instance is passed to the handler unchanged, so the handler uses whatever adapters
   * that provider's Moshi has.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<CurrencyResponseMapper> currencyResponseMapperProvider;

  private final Provider<ErrorTypeMapper> errorTypeMapperProvider;

  public ErrorHandlerImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<CurrencyResponseMapper> currencyResponseMapperProvider,
      Provider<ErrorTypeMapper> errorTypeMapperProvider) {
    this.moshiProvider = moshiProvider;
    this.currencyResponseMapperProvider = currencyResponseMapperProvider;
    this.errorTypeMapperProvider = errorTypeMapperProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    // All three providers are resolved again on each call, so every call returns a new error
    // handler.
    return newInstance(moshiProvider.get(), currencyResponseMapperProvider.get(), errorTypeMapperProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<CurrencyResponseMapper> currencyResponseMapperProvider,
      Provider<ErrorTypeMapper> errorTypeMapperProvider) {
    return new ErrorHandlerImpl_Factory(moshiProvider, currencyResponseMapperProvider, errorTypeMapperProvider);
  }

  /**
   * Argument order follows ErrorHandlerImpl's constructor; changing its dependencies means editing
   * this method, get, the fields and both constructors together.
   */
  public static ErrorHandlerImpl newInstance(Moshi moshi,
      CurrencyResponseMapper currencyResponseMapper, ErrorTypeMapper errorTypeMapper) {
    return new ErrorHandlerImpl(moshi, currencyResponseMapper, errorTypeMapper);
  }
}
