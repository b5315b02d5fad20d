/*
 * Builds StocksBuySellViewModel from nine dependencies held as Providers. The constructor and
 * create() only store the providers. Each get() then asks every provider for a value and passes
 * the results to newInstance(), which calls the view-model constructor. Callers that already hold
 * the dependencies can call newInstance() directly and skip the providers.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.CancelLongBuyOffersUseCase;
import by.valrerex.domain.usecases.stocks.GetStockItemByIdUseCase;
import by.valrerex.domain.usecases.stocks.GetStockItemMarketPriceUseCase;
import by.valrerex.domain.usecases.stocks.MakeOfferUseCase;
import by.valrerex.presentation.viewstate.stocks.StockBuySellViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StocksBuySellViewModel_Factory implements Factory<StocksBuySellViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs. Whether each
   * get() yields a new or a shared dependency depends on how the provider is bound.
   */
  private final Provider<GetStockItemByIdUseCase> getStockItemByIdUseCaseProvider;

  private final Provider<GetStockItemMarketPriceUseCase> getStockItemMarketPriceUseCaseProvider;

  private final Provider<CancelLongBuyOffersUseCase> cancelLongBuyOffersUseCaseProvider;

  private final Provider<StockBuySellViewStateMapper> stockMapperProvider;

  private final Provider<MakeOfferUseCase> makeOfferUseCaseProvider;

  private final Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider;

  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  /**
   * The type is only CoroutineDispatcher, so the binding behind this provider decides which
   * dispatcher the view model receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only assigns the nine fields and calls no provider. Construction therefore cannot fail because
   * of a binding that would throw on get().
   */
  public StocksBuySellViewModel_Factory(
      Provider<GetStockItemByIdUseCase> getStockItemByIdUseCaseProvider,
      Provider<GetStockItemMarketPriceUseCase> getStockItemMarketPriceUseCaseProvider,
      Provider<CancelLongBuyOffersUseCase> cancelLongBuyOffersUseCaseProvider,
      Provider<StockBuySellViewStateMapper> stockMapperProvider,
      Provider<MakeOfferUseCase> makeOfferUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getStockItemByIdUseCaseProvider = getStockItemByIdUseCaseProvider;
    this.getStockItemMarketPriceUseCaseProvider = getStockItemMarketPriceUseCaseProvider;
    this.cancelLongBuyOffersUseCaseProvider = cancelLongBuyOffersUseCaseProvider;
    this.stockMapperProvider = stockMapperProvider;
    this.makeOfferUseCaseProvider = makeOfferUseCaseProvider;
    this.getProfileBalanceFlowUseCaseProvider = getProfileBalanceFlowUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order, one get() each, and builds one new view
   * model per call. An exception from any provider stops the call before the view model exists.
   */
  @Override
  public StocksBuySellViewModel get() {
    return newInstance(getStockItemByIdUseCaseProvider.get(), getStockItemMarketPriceUseCaseProvider.get(), cancelLongBuyOffersUseCaseProvider.get(), stockMapperProvider.get(), makeOfferUseCaseProvider.get(), getProfileBalanceFlowUseCaseProvider.get(), profileUseCaseProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine providers in the same order and
   * adds no checks.
   */
  public static StocksBuySellViewModel_Factory create(
      Provider<GetStockItemByIdUseCase> getStockItemByIdUseCaseProvider,
      Provider<GetStockItemMarketPriceUseCase> getStockItemMarketPriceUseCaseProvider,
      Provider<CancelLongBuyOffersUseCase> cancelLongBuyOffersUseCaseProvider,
      Provider<StockBuySellViewStateMapper> stockMapperProvider,
      Provider<MakeOfferUseCase> makeOfferUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StocksBuySellViewModel_Factory(getStockItemByIdUseCaseProvider, getStockItemMarketPriceUseCaseProvider, cancelLongBuyOffersUseCaseProvider, stockMapperProvider, makeOfferUseCaseProvider, getProfileBalanceFlowUseCaseProvider, profileUseCaseProvider, ioDispatcherProvider, errorHandlerProvider);
  }

  /**
   * Pass-through to the StocksBuySellViewModel constructor. The argument order must match that
   * constructor, and null arguments are not checked here.
   */
  public static StocksBuySellViewModel newInstance(
      GetStockItemByIdUseCase getStockItemByIdUseCase,
      GetStockItemMarketPriceUseCase getStockItemMarketPriceUseCase,
      CancelLongBuyOffersUseCase cancelLongBuyOffersUseCase, StockBuySellViewStateMapper stockMapper,
      MakeOfferUseCase makeOfferUseCase, GetProfileBalanceFlowUseCase getProfileBalanceFlowUseCase,
      GetProfileUseCase profileUseCase, CoroutineDispatcher ioDispatcher,
      ErrorHandler errorHandler) {
    return new StocksBuySellViewModel(getStockItemByIdUseCase, getStockItemMarketPriceUseCase, cancelLongBuyOffersUseCase, stockMapper, makeOfferUseCase, getProfileBalanceFlowUseCase, profileUseCase, ioDispatcher, errorHandler);
  }
}
