/*
 * Binds nine stocks use-case interfaces to their Impl classes. They cover the user's inventory,
 * dividends portfolio and shorts, offers (making, cancelling, details, closing a short) and an
 * item's market price and trades. Code that injects an interface gets the Impl Dagger constructs.
 * The module has no @InstallIn, so it applies only where a component includes it, and each Impl's
 * own constructor dependencies must be bound in that same component.
 */
package by.meldazo.olimpbattle.di.domain.usecases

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

/**
 * The stocks use cases the portfolio, order and trades view models use (the component file names
 * this module; no source of it is here, so it binds the use cases that are).
 */
@Module
interface StocksUseCaseModule {

    @Binds
    fun bindGetUsersInventoryUseCase(useCase: GetUsersInventoryUseCaseImpl): GetUsersInventoryUseCase

    @Binds
    fun bindGetDividendsPortfolioUseCase(useCase: GetDividendsPortfolioUseCaseImpl): GetDividendsPortfolioUseCase

    @Binds
    fun bindGetUserShortsUseCase(useCase: GetUserShortsUseCaseImpl): GetUserShortsUseCase

    /**
     * Closing a short and cancelling an offer are separate interfaces bound to separate Impls, so
     * replacing one binding leaves the other untouched.
     */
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
