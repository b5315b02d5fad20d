/*
 * Builds StocksItemPreviewOrderbookViewModel instances for Dagger from three providers: an order
 * book use case, an order book view-state mapper and an error handler. The providers are stored at
 * construction. Each get takes one value from each provider and forwards them to newInstance,
 * which calls the view model's constructor, so every call yields a new view model.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.GetStockItemOrderbookUseCase;
import by.valrerex.presentation.viewstate.stocks.StocksOrderbookViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StocksItemPreviewOrderbookViewModel_Factory implements Factory<StocksItemPreviewOrderbookViewModel> {
  // Supplies the GetStockItemOrderbookUseCase, passed as the first constructor argument.
  private final Provider<GetStockItemOrderbookUseCase> getStockItemOffersUseCaseProvider;

  // Supplies the StocksOrderbookViewStateMapper, passed second.
  private final Provider<StocksOrderbookViewStateMapper> stocksOrderbookViewStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StocksItemPreviewOrderbookViewModel_Factory(
      Provider<GetStockItemOrderbookUseCase> getStockItemOffersUseCaseProvider,
      Provider<StocksOrderbookViewStateMapper> stocksOrderbookViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getStockItemOffersUseCaseProvider = getStockItemOffersUseCaseProvider;
    this.stocksOrderbookViewStateMapperProvider = stocksOrderbookViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StocksItemPreviewOrderbookViewModel get() {
    // The arguments are evaluated left to right, so the use case provider runs first, then the
    // mapper provider, then the error handler provider. A provider that throws stops the later
    // ones, and nothing is constructed.
    return newInstance(getStockItemOffersUseCaseProvider.get(), stocksOrderbookViewStateMapperProvider.get(), errorHandlerProvider.get());
  }

  public static StocksItemPreviewOrderbookViewModel_Factory create(
      Provider<GetStockItemOrderbookUseCase> getStockItemOffersUseCaseProvider,
      Provider<StocksOrderbookViewStateMapper> stocksOrderbookViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Builds a new factory on every call, with no caching of factories or providers.
    return new StocksItemPreviewOrderbookViewModel_Factory(getStockItemOffersUseCaseProvider, stocksOrderbookViewStateMapperProvider, errorHandlerProvider);
  }

  // Static and provider-free, so tests or other wiring can build the view model from concrete
  // dependencies in the same parameter order as its constructor.
  public static StocksItemPreviewOrderbookViewModel newInstance(
      GetStockItemOrderbookUseCase getStockItemOffersUseCase,
      StocksOrderbookViewStateMapper stocksOrderbookViewStateMapper, ErrorHandler errorHandler) {
    return new StocksItemPreviewOrderbookViewModel(getStockItemOffersUseCase, stocksOrderbookViewStateMapper, errorHandler);
  }
}
