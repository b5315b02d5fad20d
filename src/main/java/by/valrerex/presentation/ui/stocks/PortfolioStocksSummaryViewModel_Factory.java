/*
 * Builds PortfolioStocksSummaryViewModel from seven dependencies wrapped in Providers.
 * Construction only stores the providers. get() resolves each of them once and forwards the values
 * to newInstance(), which invokes the view-model constructor. The static create() and
 * newInstance() let callers build the factory or the view model without using the instance
 * constructor.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.CloseShortOfferUseCase;
import by.valrerex.domain.usecases.stocks.GetUserShortsUseCase;
import by.valrerex.domain.usecases.stocks.GetUsersInventoryUseCase;
import by.valrerex.presentation.viewstate.stocks.StockPortfolioShortOffersMapper;
import by.valrerex.presentation.viewstate.stocks.StockPortfolioSummaryViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioStocksSummaryViewModel_Factory implements Factory<PortfolioStocksSummaryViewModel> {
  private final Provider<GetUsersInventoryUseCase> getUsersInventoryUseCaseProvider;

  private final Provider<GetUserShortsUseCase> getUserShortsUseCaseProvider;

  private final Provider<CloseShortOfferUseCase> closeShortOfferUseCaseProvider;

  /**
   * Typed GetProfileFlowUseCase, and its value fills the fourth parameter of the view-model
   * constructor.
   */
  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  /**
   * The two mapper providers have distinct types. Swapping the summary mapper and the short-offers
   * mapper in the argument lists would therefore fail to compile instead of silently misrouting
   * them.
   */
  private final Provider<StockPortfolioSummaryViewStateMapper> stockPortfolioSummaryViewStateMapperProvider;

  private final Provider<StockPortfolioShortOffersMapper> stockPortfolioShortOffersMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only assigns fields. No provider is called until get().
   */
  public PortfolioStocksSummaryViewModel_Factory(
      Provider<GetUsersInventoryUseCase> getUsersInventoryUseCaseProvider,
      Provider<GetUserShortsUseCase> getUserShortsUseCaseProvider,
      Provider<CloseShortOfferUseCase> closeShortOfferUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<StockPortfolioSummaryViewStateMapper> stockPortfolioSummaryViewStateMapperProvider,
      Provider<StockPortfolioShortOffersMapper> stockPortfolioShortOffersMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getUsersInventoryUseCaseProvider = getUsersInventoryUseCaseProvider;
    this.getUserShortsUseCaseProvider = getUserShortsUseCaseProvider;
    this.closeShortOfferUseCaseProvider = closeShortOfferUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.stockPortfolioSummaryViewStateMapperProvider = stockPortfolioSummaryViewStateMapperProvider;
    this.stockPortfolioShortOffersMapperProvider = stockPortfolioShortOffersMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call asks all seven providers in parameter order and returns a new view model. If any
   * provider throws, no view model is built.
   */
  @Override
  public PortfolioStocksSummaryViewModel get() {
    return newInstance(getUsersInventoryUseCaseProvider.get(), getUserShortsUseCaseProvider.get(), closeShortOfferUseCaseProvider.get(), getProfileUseCaseProvider.get(), stockPortfolioSummaryViewStateMapperProvider.get(), stockPortfolioShortOffersMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same seven providers in the same order.
   */
  public static PortfolioStocksSummaryViewModel_Factory create(
      Provider<GetUsersInventoryUseCase> getUsersInventoryUseCaseProvider,
      Provider<GetUserShortsUseCase> getUserShortsUseCaseProvider,
      Provider<CloseShortOfferUseCase> closeShortOfferUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<StockPortfolioSummaryViewStateMapper> stockPortfolioSummaryViewStateMapperProvider,
      Provider<StockPortfolioShortOffersMapper> stockPortfolioShortOffersMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PortfolioStocksSummaryViewModel_Factory(getUsersInventoryUseCaseProvider, getUserShortsUseCaseProvider, closeShortOfferUseCaseProvider, getProfileUseCaseProvider, stockPortfolioSummaryViewStateMapperProvider, stockPortfolioShortOffersMapperProvider, errorHandlerProvider);
  }

  /**
   * Passes its arguments straight to the PortfolioStocksSummaryViewModel constructor with no null
   * checks, so a caller with ready dependencies can skip the providers.
   */
  public static PortfolioStocksSummaryViewModel newInstance(
      GetUsersInventoryUseCase getUsersInventoryUseCase, GetUserShortsUseCase getUserShortsUseCase,
      CloseShortOfferUseCase closeShortOfferUseCase, GetProfileFlowUseCase getProfileUseCase,
      StockPortfolioSummaryViewStateMapper stockPortfolioSummaryViewStateMapper,
      StockPortfolioShortOffersMapper stockPortfolioShortOffersMapper, ErrorHandler errorHandler) {
    return new PortfolioStocksSummaryViewModel(getUsersInventoryUseCase, getUserShortsUseCase, closeShortOfferUseCase, getProfileUseCase, stockPortfolioSummaryViewStateMapper, stockPortfolioShortOffersMapper, errorHandler);
  }
}
