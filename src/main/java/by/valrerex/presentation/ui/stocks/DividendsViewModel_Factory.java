/*
 * Builds DividendsViewModel instances from three providers: a portfolio-dividends use case, an
 * item mapper and an error handler. get pulls one value from each provider and passes them to
 * newInstance in constructor order. Each get call returns a new view model.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.GetDividendsPortfolioUseCase;
import by.valrerex.presentation.viewstate.stocks.StockPortfolioDividendItemViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DividendsViewModel_Factory implements Factory<DividendsViewModel> {
  private final Provider<GetDividendsPortfolioUseCase> getDividendsPortfolioUseCaseProvider;

  private final Provider<StockPortfolioDividendItemViewStateMapper> stockPortfolioDividendItemViewStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved, and nothing is null-checked, until get runs.
   */
  public DividendsViewModel_Factory(
      Provider<GetDividendsPortfolioUseCase> getDividendsPortfolioUseCaseProvider,
      Provider<StockPortfolioDividendItemViewStateMapper> stockPortfolioDividendItemViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getDividendsPortfolioUseCaseProvider = getDividendsPortfolioUseCaseProvider;
    this.stockPortfolioDividendItemViewStateMapperProvider = stockPortfolioDividendItemViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DividendsViewModel get() {
    // Providers are called in the order use case, mapper, error handler; if one throws, the
    // remaining ones are skipped.
    return newInstance(getDividendsPortfolioUseCaseProvider.get(), stockPortfolioDividendItemViewStateMapperProvider.get(), errorHandlerProvider.get());
  }

  public static DividendsViewModel_Factory create(
      Provider<GetDividendsPortfolioUseCase> getDividendsPortfolioUseCaseProvider,
      Provider<StockPortfolioDividendItemViewStateMapper> stockPortfolioDividendItemViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Gives a new factory on every call, the same as invoking the constructor.
    return new DividendsViewModel_Factory(getDividendsPortfolioUseCaseProvider, stockPortfolioDividendItemViewStateMapperProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static DividendsViewModel newInstance(GetDividendsPortfolioUseCase getDividendsPortfolioUseCase,
      StockPortfolioDividendItemViewStateMapper stockPortfolioDividendItemViewStateMapper,
      ErrorHandler errorHandler) {
    return new DividendsViewModel(getDividendsPortfolioUseCase, stockPortfolioDividendItemViewStateMapper, errorHandler);
  }
}
