/*
 * Builds StocksContainerViewModel instances for Dagger from two providers, one for
 * GetIpoStatusUseCase and one for ErrorHandler. create or the constructor stores the providers,
 * get takes a value from each and hands them to newInstance, which calls the view model's
 * constructor. No other state is kept between calls.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.GetIpoStatusUseCase;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StocksContainerViewModel_Factory implements Factory<StocksContainerViewModel> {
  private final Provider<GetIpoStatusUseCase> getIpoStatusUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StocksContainerViewModel_Factory(
      Provider<GetIpoStatusUseCase> getIpoStatusUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getIpoStatusUseCaseProvider = getIpoStatusUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Each call asks both providers again and returns a new view model; whether the use case and
  // handler are shared between view models depends on how those providers are scoped.
  @Override
  public StocksContainerViewModel get() {
    return newInstance(getIpoStatusUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static StocksContainerViewModel_Factory create(
      Provider<GetIpoStatusUseCase> getIpoStatusUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StocksContainerViewModel_Factory(getIpoStatusUseCaseProvider, errorHandlerProvider);
  }

  // Static so callers that already hold the two dependencies can build the view model without a
  // factory or providers.
  public static StocksContainerViewModel newInstance(GetIpoStatusUseCase getIpoStatusUseCase,
      ErrorHandler errorHandler) {
    return new StocksContainerViewModel(getIpoStatusUseCase, errorHandler);
  }
}
