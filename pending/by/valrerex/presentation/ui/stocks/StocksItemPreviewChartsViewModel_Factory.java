/*
 * Builds StocksItemPreviewChartsViewModel instances for Dagger from four providers: two stock use
 * cases, a view-state mapper and an error handler. The constructor or create stores the providers.
 * Each get pulls one value from every provider and passes the four to newInstance, which calls the
 * view model's constructor. Nothing else is kept between calls, so each get returns a new view
 * model.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.stocks.GetStockItemByIdUseCase;
import by.valrerex.domain.usecases.stocks.GetStockItemChartPricesUseCase;
import by.valrerex.presentation.viewstate.stocks.StockItemPreviewViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StocksItemPreviewChartsViewModel_Factory implements Factory<StocksItemPreviewChartsViewModel> {
  // Provides the GetStockItemByIdUseCase, which is the first constructor argument.
  private final Provider<GetStockItemByIdUseCase> getStockItemByIdUseCaseProvider;

  // Provides the StockItemPreviewViewStateMapper, which is passed second, between the two use
  // cases.
  private final Provider<StockItemPreviewViewStateMapper> stockItemPreviewViewStateMapperProvider;

  // Provides the GetStockItemChartPricesUseCase, which is passed third.
  private final Provider<GetStockItemChartPricesUseCase> getStockItemChartPricesUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StocksItemPreviewChartsViewModel_Factory(
      Provider<GetStockItemByIdUseCase> getStockItemByIdUseCaseProvider,
      Provider<StockItemPreviewViewStateMapper> stockItemPreviewViewStateMapperProvider,
      Provider<GetStockItemChartPricesUseCase> getStockItemChartPricesUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getStockItemByIdUseCaseProvider = getStockItemByIdUseCaseProvider;
    this.stockItemPreviewViewStateMapperProvider = stockItemPreviewViewStateMapperProvider;
    this.getStockItemChartPricesUseCaseProvider = getStockItemChartPricesUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StocksItemPreviewChartsViewModel get() {
    // Providers are asked left to right: the by-id use case, then the mapper, then the
    // chart-prices use case, then the error handler. If, for example, the mapper provider throws,
    // the last two providers are never called and no view model is built.
    return newInstance(getStockItemByIdUseCaseProvider.get(), stockItemPreviewViewStateMapperProvider.get(), getStockItemChartPricesUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static StocksItemPreviewChartsViewModel_Factory create(
      Provider<GetStockItemByIdUseCase> getStockItemByIdUseCaseProvider,
      Provider<StockItemPreviewViewStateMapper> stockItemPreviewViewStateMapperProvider,
      Provider<GetStockItemChartPricesUseCase> getStockItemChartPricesUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // A plain new instance per call, with no caching, so two create calls with the same providers
    // give two separate factories.
    return new StocksItemPreviewChartsViewModel_Factory(getStockItemByIdUseCaseProvider, stockItemPreviewViewStateMapperProvider, getStockItemChartPricesUseCaseProvider, errorHandlerProvider);
  }

  // The parameter order mirrors the view model's constructor. Because all four types differ, a
  // misordered argument fails to compile instead of passing the wrong dependency.
  public static StocksItemPreviewChartsViewModel newInstance(
      GetStockItemByIdUseCase getStockItemByIdUseCase,
      StockItemPreviewViewStateMapper stockItemPreviewViewStateMapper,
      GetStockItemChartPricesUseCase getStockItemChartPricesUseCase, ErrorHandler errorHandler) {
    return new StocksItemPreviewChartsViewModel(getStockItemByIdUseCase, stockItemPreviewViewStateMapper, getStockItemChartPricesUseCase, errorHandler);
  }
}
