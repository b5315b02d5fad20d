package by.valrerex.di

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
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The stocks use cases the portfolio, order and trades view models use (the first commit's
 * StocksUseCaseModule, which the component file names, has no source here; DataModule and
 * RepositoryModule bind the stocks data sources and repository).
 */
@Module
@InstallIn(SingletonComponent::class)
interface StocksDataModule {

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
