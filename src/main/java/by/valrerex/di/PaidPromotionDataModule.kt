package by.valrerex.di

import by.valrerex.data.datasource.PaidPromotionDataSource
import by.valrerex.data.repository.PaidPromotionsRepositoryImpl
import by.valrerex.domain.repository.PaidPromotionsRepository
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCaseImpl
import by.valrerex.remote.datasource.PaidPromotionDataSourceImpl
import dagger.Binds
import dagger.Module

/**
 * The auctions' data source and repository, as the olimpbattle DataModule and RepositoryModule bind
 * them (those wait in pending/), for PaidPromotionUseCaseModule's use cases, and the auction bids'
 * stream as SocketUseCaseModule binds it (it waits too); HiltWrapper_StocksDataModule brings it into
 * the component. Drop each binding when its module comes in.
 */
@Module
interface PaidPromotionDataModule {

    @Binds
    fun bindPaidPromotionDataSource(dataSource: PaidPromotionDataSourceImpl): PaidPromotionDataSource

    @Binds
    fun bindPaidPromotionRepository(repository: PaidPromotionsRepositoryImpl): PaidPromotionsRepository

    @Binds
    fun bindGetAuctionBidsStreamUseCase(useCase: GetAuctionBidsStreamUseCaseImpl): GetAuctionBidsStreamUseCase
}
