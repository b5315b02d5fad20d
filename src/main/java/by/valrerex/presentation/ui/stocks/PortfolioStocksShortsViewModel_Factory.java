/*
 * Builds PortfolioStocksShortsViewModel instances for dependency injection. It holds seven
 * providers: use cases for listing and closing shorts, cancelling and making offers, reading a
 * market price, plus a mapper and an error handler. get takes one value from each provider, in
 * constructor order, and passes them to newInstance. Nothing is resolved before get, and every get
 * returns a distinct view model.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCase;
import by.valrerex.domain.usecases.stocks.CloseShortOfferUseCase;
import by.valrerex.domain.usecases.stocks.GetStockItemMarketPriceUseCase;
import by.valrerex.domain.usecases.stocks.GetUserShortsUseCase;
import by.valrerex.domain.usecases.stocks.MakeOfferUseCase;
import by.valrerex.presentation.viewstate.stocks.StockPortfolioShortOffersMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references, so the factory itself never changes after construction.
 */
public final class PortfolioStocksShortsViewModel_Factory implements Factory<PortfolioStocksShortsViewModel> {
  private final Provider<GetUserShortsUseCase> getUserShortsUseCaseProvider;

  private final Provider<CloseShortOfferUseCase> closeShortOfferUseCaseProvider;

  private final Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider;

  private final Provider<StockPortfolioShortOffersMapper> stockPortfolioShortOffersMapperProvider;

  private final Provider<MakeOfferUseCase> makeOfferUseCaseProvider;

  private final Provider<GetStockItemMarketPriceUseCase> getStockItemMarketPriceUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the seven providers as given; a null one is noticed only when get dereferences it and
   * throws a NullPointerException.
   */
  public PortfolioStocksShortsViewModel_Factory(
      Provider<GetUserShortsUseCase> getUserShortsUseCaseProvider,
      Provider<CloseShortOfferUseCase> closeShortOfferUseCaseProvider,
      Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider,
      Provider<StockPortfolioShortOffersMapper> stockPortfolioShortOffersMapperProvider,
      Provider<MakeOfferUseCase> makeOfferUseCaseProvider,
      Provider<GetStockItemMarketPriceUseCase> getStockItemMarketPriceUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getUserShortsUseCaseProvider = getUserShortsUseCaseProvider;
    this.closeShortOfferUseCaseProvider = closeShortOfferUseCaseProvider;
    this.cancelStockOfferUseCaseProvider = cancelStockOfferUseCaseProvider;
    this.stockPortfolioShortOffersMapperProvider = stockPortfolioShortOffersMapperProvider;
    this.makeOfferUseCaseProvider = makeOfferUseCaseProvider;
    this.getStockItemMarketPriceUseCaseProvider = getStockItemMarketPriceUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PortfolioStocksShortsViewModel get() {
    // Providers are asked left to right; an exception from any of them stops the call before the
    // view-model constructor runs. Each call may receive different dependency objects, depending
    // on how each provider is bound.
    return newInstance(getUserShortsUseCaseProvider.get(), closeShortOfferUseCaseProvider.get(), cancelStockOfferUseCaseProvider.get(), stockPortfolioShortOffersMapperProvider.get(), makeOfferUseCaseProvider.get(), getStockItemMarketPriceUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call.
   */
  public static PortfolioStocksShortsViewModel_Factory create(
      Provider<GetUserShortsUseCase> getUserShortsUseCaseProvider,
      Provider<CloseShortOfferUseCase> closeShortOfferUseCaseProvider,
      Provider<CancelStockOfferUseCase> cancelStockOfferUseCaseProvider,
      Provider<StockPortfolioShortOffersMapper> stockPortfolioShortOffersMapperProvider,
      Provider<MakeOfferUseCase> makeOfferUseCaseProvider,
      Provider<GetStockItemMarketPriceUseCase> getStockItemMarketPriceUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PortfolioStocksShortsViewModel_Factory(getUserShortsUseCaseProvider, closeShortOfferUseCaseProvider, cancelStockOfferUseCaseProvider, stockPortfolioShortOffersMapperProvider, makeOfferUseCaseProvider, getStockItemMarketPriceUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Used by get, and callable directly with ready dependencies. The parameter order mirrors the
   * view-model constructor, and the distinct parameter types turn any swap into a compile error.
   */
  public static PortfolioStocksShortsViewModel newInstance(
      GetUserShortsUseCase getUserShortsUseCase, CloseShortOfferUseCase closeShortOfferUseCase,
      CancelStockOfferUseCase cancelStockOfferUseCase,
      StockPortfolioShortOffersMapper stockPortfolioShortOffersMapper,
      MakeOfferUseCase makeOfferUseCase,
      GetStockItemMarketPriceUseCase getStockItemMarketPriceUseCase, ErrorHandler errorHandler) {
    return new PortfolioStocksShortsViewModel(getUserShortsUseCase, closeShortOfferUseCase, cancelStockOfferUseCase, stockPortfolioShortOffersMapper, makeOfferUseCase, getStockItemMarketPriceUseCase, errorHandler);
  }
}
