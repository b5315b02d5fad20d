/*
 * Builds StocksIpoProgressViewModel instances for Dagger from a GetStockIpoProgressUseCase
 * provider and an ErrorHandler provider. The providers are stored once, and each get pulls one
 * value from each and passes them to newInstance, which calls the constructor. The factory keeps
 * no other state.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.GetStockIpoProgressUseCase;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StocksIpoProgressViewModel_Factory implements Factory<StocksIpoProgressViewModel> {
  // Supplies the GetStockIpoProgressUseCase that becomes the view model's first constructor
  // argument.
  private final Provider<GetStockIpoProgressUseCase> getLeaguesAndStocksUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StocksIpoProgressViewModel_Factory(
      Provider<GetStockIpoProgressUseCase> getLeaguesAndStocksUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getLeaguesAndStocksUseCaseProvider = getLeaguesAndStocksUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StocksIpoProgressViewModel get() {
    // Java evaluates arguments left to right, so the use case provider is asked before the error
    // handler provider. If it throws, the second provider is not called and no view model is
    // created.
    return newInstance(getLeaguesAndStocksUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static StocksIpoProgressViewModel_Factory create(
      Provider<GetStockIpoProgressUseCase> getLeaguesAndStocksUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StocksIpoProgressViewModel_Factory(getLeaguesAndStocksUseCaseProvider, errorHandlerProvider);
  }

  // Static so the view model can be built directly from ready dependencies, bypassing the
  // providers.
  public static StocksIpoProgressViewModel newInstance(
      GetStockIpoProgressUseCase getLeaguesAndStocksUseCase, ErrorHandler errorHandler) {
    return new StocksIpoProgressViewModel(getLeaguesAndStocksUseCase, errorHandler);
  }
}
