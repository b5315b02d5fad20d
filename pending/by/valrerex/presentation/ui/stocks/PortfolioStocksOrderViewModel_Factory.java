/*
 * Builds PortfolioStocksOrderViewModel instances for dependency injection. It holds seven
 * providers, and on each get it takes one value from each and passes them in constructor order to
 * newInstance. The constructor and create only store the providers, so nothing is resolved until
 * get runs, and each get yields a distinct view model.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCase;
import by.valrerex.domain.usecases.stocks.GetUsersOffersUseCase;
import by.valrerex.domain.usecases.stocks.ReadAllOffersUseCase;
import by.valrerex.domain.usecases.stocks.UserOffersViewedUseCase;
import by.valrerex.presentation.viewstate.stocks.StockOrderViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the seven providers, so one factory can serve any number of get calls.
 */
public final class PortfolioStocksOrderViewModel_Factory implements Factory<PortfolioStocksOrderViewModel> {
  private final Provider<GetUsersOffersUseCase> getUsersOffersUseCaseProvider;

  private final Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider;

  private final Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider;

  private final Provider<ReadAllOffersUseCase> readAllOffersUseCaseProvider;

  /**
   * Supplies the mapper that is passed as the fifth constructor argument, between the
   * read-all-offers and offers-viewed use cases.
   */
  private final Provider<StockOrderViewStateMapper> stockOrderViewStateMapperProvider;

  private final Provider<UserOffersViewedUseCase> userOffersViewedUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * No argument is checked for null here; a null provider surfaces as a NullPointerException only
   * when get calls it.
   */
  public PortfolioStocksOrderViewModel_Factory(
      Provider<GetUsersOffersUseCase> getUsersOffersUseCaseProvider,
      Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider,
      Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider,
      Provider<ReadAllOffersUseCase> readAllOffersUseCaseProvider,
      Provider<StockOrderViewStateMapper> stockOrderViewStateMapperProvider,
      Provider<UserOffersViewedUseCase> userOffersViewedUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getUsersOffersUseCaseProvider = getUsersOffersUseCaseProvider;
    this.getCompletedOrderNotificationsCountStreamUseCaseProvider = getCompletedOrderNotificationsCountStreamUseCaseProvider;
    this.cancelStockOfferUseCaseProvider = cancelStockOfferUseCaseProvider;
    this.readAllOffersUseCaseProvider = readAllOffersUseCaseProvider;
    this.stockOrderViewStateMapperProvider = stockOrderViewStateMapperProvider;
    this.userOffersViewedUseCaseProvider = userOffersViewedUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PortfolioStocksOrderViewModel get() {
    // Asks the providers left to right; an exception from any of them ends the call before the
    // constructor runs, so no partly built view model is left behind.
    return newInstance(getUsersOffersUseCaseProvider.get(), getCompletedOrderNotificationsCountStreamUseCaseProvider.get(), cancelStockOfferUseCaseProvider.get(), readAllOffersUseCaseProvider.get(), stockOrderViewStateMapperProvider.get(), userOffersViewedUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Returns a new factory every time and behaves exactly like the constructor.
   */
  public static PortfolioStocksOrderViewModel_Factory create(
      Provider<GetUsersOffersUseCase> getUsersOffersUseCaseProvider,
      Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider,
      Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider,
      Provider<ReadAllOffersUseCase> readAllOffersUseCaseProvider,
      Provider<StockOrderViewStateMapper> stockOrderViewStateMapperProvider,
      Provider<UserOffersViewedUseCase> userOffersViewedUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PortfolioStocksOrderViewModel_Factory(getUsersOffersUseCaseProvider, getCompletedOrderNotificationsCountStreamUseCaseProvider, cancelStockOfferUseCaseProvider, readAllOffersUseCaseProvider, stockOrderViewStateMapperProvider, userOffersViewedUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Used by get, and usable on its own when all seven dependencies are already at hand. The
   * argument order must match the view-model constructor, and because each parameter type differs,
   * a swap is caught at compile time.
   */
  public static PortfolioStocksOrderViewModel newInstance(
      GetUsersOffersUseCase getUsersOffersUseCase,
      GetCompletedOrderNotificationsCountStreamUseCase getCompletedOrderNotificationsCountStreamUseCase,
      CancelStockOfferUseCase cancelStockOfferUseCase, ReadAllOffersUseCase readAllOffersUseCase,
      StockOrderViewStateMapper stockOrderViewStateMapper,
      UserOffersViewedUseCase userOffersViewedUseCase, ErrorHandler errorHandler) {
    return new PortfolioStocksOrderViewModel(getUsersOffersUseCase, getCompletedOrderNotificationsCountStreamUseCase, cancelStockOfferUseCase, readAllOffersUseCase, stockOrderViewStateMapper, userOffersViewedUseCase, errorHandler);
  }
}
