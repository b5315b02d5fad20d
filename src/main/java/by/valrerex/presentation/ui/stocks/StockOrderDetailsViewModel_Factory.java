/*
 * Creates StockOrderDetailsViewModel from four dependencies kept as Providers. The constructor and
 * create() only store them. get() resolves each provider once and passes the values to
 * newInstance(), which calls the view-model constructor.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCase;
import by.valrerex.domain.usecases.stocks.GetOfferDetailsUseCase;
import by.valrerex.presentation.viewstate.stocks.StockOrderViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockOrderDetailsViewModel_Factory implements Factory<StockOrderDetailsViewModel> {
  private final Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider;

  private final Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider;

  private final Provider<StockOrderViewStateMapper> stockOrderViewStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so resolution errors surface only in get().
   */
  public StockOrderDetailsViewModel_Factory(
      Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider,
      Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider,
      Provider<StockOrderViewStateMapper> stockOrderViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.cancelStockOfferUseCaseProvider = cancelStockOfferUseCaseProvider;
    this.getOfferDetailsUseCaseProvider = getOfferDetailsUseCaseProvider;
    this.stockOrderViewStateMapperProvider = stockOrderViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Calls get() on each provider once, in parameter order, and builds one new view model per call.
   * A throwing provider aborts the build.
   */
  @Override
  public StockOrderDetailsViewModel get() {
    return newInstance(cancelStockOfferUseCaseProvider.get(), getOfferDetailsUseCaseProvider.get(), stockOrderViewStateMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static StockOrderDetailsViewModel_Factory create(
      Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider,
      Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider,
      Provider<StockOrderViewStateMapper> stockOrderViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StockOrderDetailsViewModel_Factory(cancelStockOfferUseCaseProvider, getOfferDetailsUseCaseProvider, stockOrderViewStateMapperProvider, errorHandlerProvider);
  }

  /**
   * Direct constructor call for callers that already hold the dependencies. No null checks are
   * added.
   */
  public static StockOrderDetailsViewModel newInstance(
      CancelStockOfferUseCase cancelStockOfferUseCase,
      GetOfferDetailsUseCase getOfferDetailsUseCase, StockOrderViewStateMapper stockOrderViewStateMapper,
      ErrorHandler errorHandler) {
    return new StockOrderDetailsViewModel(cancelStockOfferUseCase, getOfferDetailsUseCase, stockOrderViewStateMapper, errorHandler);
  }
}
