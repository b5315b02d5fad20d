package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.promotion.GetFanClubBidsUseCase
import by.valrerex.domain.usecases.promotion.GetFanClubBidsUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetPaidPromotionByIdUseCase
import by.valrerex.domain.usecases.promotion.GetPaidPromotionByIdUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetPlayedRoundsUseCase
import by.valrerex.domain.usecases.promotion.GetPlayedRoundsUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetPlayersPaidPromotionsByIdUseCase
import by.valrerex.domain.usecases.promotion.GetPlayersPaidPromotionsByIdUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetStockPromotionUseCase
import by.valrerex.domain.usecases.promotion.GetStockPromotionUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetStocksAuctionIdUseCase
import by.valrerex.domain.usecases.promotion.GetStocksAuctionIdUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetTeamBidsByLeagueUseCase
import by.valrerex.domain.usecases.promotion.GetTeamBidsByLeagueUseCaseImpl
import by.valrerex.domain.usecases.promotion.GetTeamIpoFiltersUseCase
import by.valrerex.domain.usecases.promotion.GetTeamIpoFiltersUseCaseImpl
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCaseImpl
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface PaidPromotionUseCaseModule {

    @Binds
    fun bindGetStockPromotionUseCase(useCase: GetStockPromotionUseCaseImpl): GetStockPromotionUseCase

    @Binds
    fun bindGetPlayersPaidPromotionsByIdUseCase(useCase: GetPlayersPaidPromotionsByIdUseCaseImpl): GetPlayersPaidPromotionsByIdUseCase

    /**
     * The method name carries the Impl suffix, but only the return type decides what gets
     * injected.
     */
    @Binds
    fun bindGetPaidPromotionByIdUseCaseImpl(useCase: GetPaidPromotionByIdUseCaseImpl): GetPaidPromotionByIdUseCase

    /**
     * CreatePromotionRequestUseCase lives in the tournaments package but is bound here;
     * TournamentUseCaseModule must not bind it too if both modules join one component.
     */
    @Binds
    fun bindCreatePromotionRequestUseCase(useCase: CreatePromotionRequestUseCaseImpl): CreatePromotionRequestUseCase

    @Binds
    fun bindGetTeamBidsByLeagueUseCase(useCase: GetTeamBidsByLeagueUseCaseImpl): GetTeamBidsByLeagueUseCase

    @Binds
    fun bindGetFanClubBidsUseCase(useCase: GetFanClubBidsUseCaseImpl): GetFanClubBidsUseCase

    @Binds
    fun bindGetStocksAuctionIdUseCase(useCase: GetStocksAuctionIdUseCaseImpl): GetStocksAuctionIdUseCase

    @Binds
    fun bindGetPlayedRoundsUseCase(useCase: GetPlayedRoundsUseCaseImpl): GetPlayedRoundsUseCase

    @Binds
    fun bindGetTeamIpoFiltersUseCase(useCase: GetTeamIpoFiltersUseCaseImpl): GetTeamIpoFiltersUseCase

    /** The auction bids' stream, as SocketUseCaseModule binds it (it waits in pending/): drop it here when that module comes in. */
    @Binds
    fun bindGetAuctionBidsStreamUseCase(useCase: GetAuctionBidsStreamUseCaseImpl): GetAuctionBidsStreamUseCase
}
