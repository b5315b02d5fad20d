/*
 * Supplies the StocksRepository that RepositoryModule.ProvideModule builds from ten stock data
 * sources, a Logger and a CoroutineDispatcher. The constructor and create store twelve providers.
 * get() resolves each of them in parameter order and passes the results to
 * providesStockRepository, which forwards them unchanged to the module method and rejects a null
 * result. Nothing is fetched until get() runs, and every get() fetches all twelve dependencies
 * again.
 */
package by.meldazo.olimpbattle.di.domain.repository;

import by.valrerex.data.datasource.stocks.LocalStocksItemDataSource;
import by.valrerex.data.datasource.stocks.RemoteStocksItemDataSource;
import by.valrerex.data.datasource.stocks.StocksIpoProgressDataSource;
import by.valrerex.data.datasource.stocks.StocksItemInformationDataSource;
import by.valrerex.data.datasource.stocks.StocksItemWatchListDataSource;
import by.valrerex.data.datasource.stocks.StocksLeaguesDataSource;
import by.valrerex.data.datasource.stocks.StocksMakeOfferDataSource;
import by.valrerex.data.datasource.stocks.StocksPortfolioDataSource;
import by.valrerex.data.datasource.stocks.StocksUserOffersDataSource;
import by.valrerex.domain.repository.StocksRepository;
import com.ixdezo.common.logs.Logger;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModule_ProvidesStockRepositoryFactory implements Factory<StocksRepository> {
  /**
   * The remote and local item sources have different types, so mixing them up would fail to
   * compile.
   */
  private final Provider<RemoteStocksItemDataSource> remoteStocksItemDataSourceProvider;

  private final Provider<LocalStocksItemDataSource> localStocksItemDataSourceProvider;

  /**
   * The remote and local league sources share the type StocksLeaguesDataSource, so only their
   * position tells them apart. Swapping these two arguments in the constructor, in create or in
   * the module call would compile and silently exchange the sources.
   */
  private final Provider<StocksLeaguesDataSource> remoteStocksLeaguesDataSourceProvider;

  private final Provider<StocksLeaguesDataSource> localStocksLeaguesDataSourceProvider;

  private final Provider<StocksItemWatchListDataSource> stocksItemWatchListDataSourceProvider;

  private final Provider<StocksUserOffersDataSource> stocksUsersDataSourceProvider;

  private final Provider<StocksItemInformationDataSource> stocksItemInformationDataSourceProvider;

  private final Provider<StocksIpoProgressDataSource> stocksIpoProgressDataSourceProvider;

  private final Provider<StocksMakeOfferDataSource> stocksMakeOfferDataSourceProvider;

  private final Provider<StocksPortfolioDataSource> localPortfolioDataSourceProvider;

  /**
   * The logger and the dispatcher come last, after all the data sources, matching the module
   * method's final two parameters.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Each argument is stored as given. The parameter order here must match create and get(),
   * because the two league providers could be swapped without any type error.
   */
  public RepositoryModule_ProvideModule_ProvidesStockRepositoryFactory(Provider<RemoteStocksItemDataSource> remoteStocksItemDataSourceProvider, Provider<LocalStocksItemDataSource> localStocksItemDataSourceProvider, Provider<StocksLeaguesDataSource> remoteStocksLeaguesDataSourceProvider, Provider<StocksLeaguesDataSource> localStocksLeaguesDataSourceProvider, Provider<StocksItemWatchListDataSource> stocksItemWatchListDataSourceProvider, Provider<StocksUserOffersDataSource> stocksUsersDataSourceProvider, Provider<StocksItemInformationDataSource> stocksItemInformationDataSourceProvider, Provider<StocksIpoProgressDataSource> stocksIpoProgressDataSourceProvider, Provider<StocksMakeOfferDataSource> stocksMakeOfferDataSourceProvider, Provider<StocksPortfolioDataSource> localPortfolioDataSourceProvider, Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteStocksItemDataSourceProvider = remoteStocksItemDataSourceProvider;
    this.localStocksItemDataSourceProvider = localStocksItemDataSourceProvider;
    this.remoteStocksLeaguesDataSourceProvider = remoteStocksLeaguesDataSourceProvider;
    // The local league provider takes the fourth slot, right after the remote one.
    this.localStocksLeaguesDataSourceProvider = localStocksLeaguesDataSourceProvider;
    this.stocksItemWatchListDataSourceProvider = stocksItemWatchListDataSourceProvider;
    this.stocksUsersDataSourceProvider = stocksUsersDataSourceProvider;
    this.stocksItemInformationDataSourceProvider = stocksItemInformationDataSourceProvider;
    this.stocksIpoProgressDataSourceProvider = stocksIpoProgressDataSourceProvider;
    this.stocksMakeOfferDataSourceProvider = stocksMakeOfferDataSourceProvider;
    this.localPortfolioDataSourceProvider = localPortfolioDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StocksRepository get() {
    // Providers are called one after another in parameter order, so a dependency that fails to
    // build stops the rest and no repository is made. A new set of objects is requested on each
    // call.
    return providesStockRepository(remoteStocksItemDataSourceProvider.get(), localStocksItemDataSourceProvider.get(), remoteStocksLeaguesDataSourceProvider.get(), localStocksLeaguesDataSourceProvider.get(), stocksItemWatchListDataSourceProvider.get(), stocksUsersDataSourceProvider.get(), stocksItemInformationDataSourceProvider.get(), stocksIpoProgressDataSourceProvider.get(), stocksMakeOfferDataSourceProvider.get(), localPortfolioDataSourceProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideModule_ProvidesStockRepositoryFactory create(Provider<RemoteStocksItemDataSource> remoteStocksItemDataSourceProvider, Provider<LocalStocksItemDataSource> localStocksItemDataSourceProvider, Provider<StocksLeaguesDataSource> remoteStocksLeaguesDataSourceProvider, Provider<StocksLeaguesDataSource> localStocksLeaguesDataSourceProvider, Provider<StocksItemWatchListDataSource> stocksItemWatchListDataSourceProvider, Provider<StocksUserOffersDataSource> stocksUsersDataSourceProvider, Provider<StocksItemInformationDataSource> stocksItemInformationDataSourceProvider, Provider<StocksIpoProgressDataSource> stocksIpoProgressDataSourceProvider, Provider<StocksMakeOfferDataSource> stocksMakeOfferDataSourceProvider, Provider<StocksPortfolioDataSource> localPortfolioDataSourceProvider, Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the twelve providers; no dependency is resolved until get().
    return new RepositoryModule_ProvideModule_ProvidesStockRepositoryFactory(remoteStocksItemDataSourceProvider, localStocksItemDataSourceProvider, remoteStocksLeaguesDataSourceProvider, localStocksLeaguesDataSourceProvider, stocksItemWatchListDataSourceProvider, stocksUsersDataSourceProvider, stocksItemInformationDataSourceProvider, stocksIpoProgressDataSourceProvider, stocksMakeOfferDataSourceProvider, localPortfolioDataSourceProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold all twelve objects; the same positional rule
   * for the two league sources applies.
   */
  public static StocksRepository providesStockRepository(RemoteStocksItemDataSource remoteStocksItemDataSource, LocalStocksItemDataSource localStocksItemDataSource, StocksLeaguesDataSource remoteStocksLeaguesDataSource, StocksLeaguesDataSource localStocksLeaguesDataSource, StocksItemWatchListDataSource stocksItemWatchListDataSource, StocksUserOffersDataSource stocksUsersDataSource, StocksItemInformationDataSource stocksItemInformationDataSource, StocksIpoProgressDataSource stocksIpoProgressDataSource, StocksMakeOfferDataSource stocksMakeOfferDataSource, StocksPortfolioDataSource localPortfolioDataSource, Logger logger, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers always receive a repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvideModule.INSTANCE.providesStockRepository(remoteStocksItemDataSource, localStocksItemDataSource, remoteStocksLeaguesDataSource, localStocksLeaguesDataSource, stocksItemWatchListDataSource, stocksUsersDataSource, stocksItemInformationDataSource, stocksIpoProgressDataSource, stocksMakeOfferDataSource, localPortfolioDataSource, logger, ioDispatcher));
  }
}
