package by.valrerex.di

import by.valrerex.data.datasource.stocks.StocksItemInformationDataSource
import by.valrerex.data.datasource.stocks.StocksMakeOfferDataSource
import by.valrerex.data.datasource.stocks.StocksPortfolioDataSource
import by.valrerex.data.datasource.stocks.StocksUserOffersDataSource
import by.valrerex.data.repository.StocksRepositoryImpl
import by.valrerex.domain.repository.StocksRepository
import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCase
import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCaseImpl
import by.valrerex.domain.usecases.stocks.CloseShortOfferUseCase
import by.valrerex.domain.usecases.stocks.CloseShortOfferUseCaseImpl
import by.valrerex.domain.usecases.stocks.GetOfferDetailsUseCase
import by.valrerex.domain.usecases.stocks.GetOfferDetailsUseCaseImpl
import by.valrerex.domain.usecases.stocks.GetStockItemMarketPriceUseCase
import by.valrerex.domain.usecases.stocks.GetStockItemMarketPriceUseCaseImpl
import by.valrerex.domain.usecases.stocks.GetStockItemTradesUseCase
import by.valrerex.domain.usecases.stocks.GetStockItemTradesUseCaseImpl
import by.valrerex.domain.usecases.stocks.GetDividendsPortfolioUseCase
import by.valrerex.domain.usecases.stocks.GetDividendsPortfolioUseCaseImpl
import by.valrerex.domain.usecases.stocks.GetUserShortsUseCase
import by.valrerex.domain.usecases.stocks.GetUserShortsUseCaseImpl
import by.valrerex.domain.usecases.stocks.GetUsersInventoryUseCase
import by.valrerex.domain.usecases.stocks.GetUsersInventoryUseCaseImpl
import by.valrerex.domain.usecases.stocks.MakeOfferUseCase
import by.valrerex.domain.usecases.stocks.MakeOfferUseCaseImpl
import by.valrerex.local.datasource.stocks.LocalStocksPortfolioDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksItemInformationDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksMakeOfferDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksUserOffersDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The stocks chain the portfolio, order and trades view models use: its data sources, repository
 * and use cases (the olimpbattle DataModule/RepositoryModule, which would bind the whole stocks
 * data layer, wait in pending/).
 */
@Module
@InstallIn(SingletonComponent::class)
interface StocksDataModule {

    @Binds
    fun bindStocksUserOffersDataSource(dataSource: StocksUserOffersDataSourceImpl): StocksUserOffersDataSource

    @Binds
    fun bindStocksMakeOfferDataSource(dataSource: StocksMakeOfferDataSourceImpl): StocksMakeOfferDataSource

    @Binds
    fun bindStocksItemInformationDataSource(dataSource: StocksItemInformationDataSourceImpl): StocksItemInformationDataSource

    @Binds
    fun bindStocksPortfolioDataSource(dataSource: LocalStocksPortfolioDataSourceImpl): StocksPortfolioDataSource

    @Binds
    fun bindStocksRepository(repository: StocksRepositoryImpl): StocksRepository

    @Binds
    fun bindGetUsersInventoryUseCase(useCase: GetUsersInventoryUseCaseImpl): GetUsersInventoryUseCase

    @Binds
    fun bindGetDividendsPortfolioUseCase(useCase: GetDividendsPortfolioUseCaseImpl): GetDividendsPortfolioUseCase

    @Binds
    fun bindGetUserShortsUseCase(useCase: GetUserShortsUseCaseImpl): GetUserShortsUseCase

    @Binds
    fun bindCloseShortOfferUseCase(useCase: CloseShortOfferUseCaseImpl): CloseShortOfferUseCase

    @Binds
    fun bindCancelStockOfferUseCase(useCase: CancelStockOfferUseCaseImpl): CancelStockOfferUseCase

    @Binds
    fun bindGetOfferDetailsUseCase(useCase: GetOfferDetailsUseCaseImpl): GetOfferDetailsUseCase

    @Binds
    fun bindGetStockItemMarketPriceUseCase(useCase: GetStockItemMarketPriceUseCaseImpl): GetStockItemMarketPriceUseCase

    @Binds
    fun bindMakeOfferUseCase(useCase: MakeOfferUseCaseImpl): MakeOfferUseCase

    @Binds
    fun bindGetStockItemTradesUseCase(useCase: GetStockItemTradesUseCaseImpl): GetStockItemTradesUseCase
}
