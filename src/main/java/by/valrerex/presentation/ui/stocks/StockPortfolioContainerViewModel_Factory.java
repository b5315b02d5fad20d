/*
 * Creates StockPortfolioContainerViewModel from a profile use case and an error handler held as
 * Providers. get() resolves both, in that order, and hands them to newInstance(), which calls the
 * view-model constructor. The constructor and create() only store the two providers.
 */
package by.valrerex.presentation.ui.stocks;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPortfolioContainerViewModel_Factory implements Factory<StockPortfolioContainerViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StockPortfolioContainerViewModel_Factory(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model instance. An exception from
   * either provider means nothing is built.
   */
  @Override
  public StockPortfolioContainerViewModel get() {
    return newInstance(getProfileUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static StockPortfolioContainerViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StockPortfolioContainerViewModel_Factory(getProfileUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Bypasses the providers and passes the arguments to the constructor unchanged, with no null
   * checks.
   */
  public static StockPortfolioContainerViewModel newInstance(
      GetProfileUseCase getProfileUseCase, ErrorHandler errorHandler) {
    return new StockPortfolioContainerViewModel(getProfileUseCase, errorHandler);
  }
}
