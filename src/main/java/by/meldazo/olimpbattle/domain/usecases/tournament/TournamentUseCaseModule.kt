package by.meldazo.olimpbattle.domain.usecases.tournament

import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCase
import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCaseImpl
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCaseImpl
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCaseImpl
import by.valrerex.domain.usecases.tournaments.DeleteTournamentUseCase
import by.valrerex.domain.usecases.tournaments.DeleteTournamentUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The use cases of the tournaments list screen, its tabs and the tournament screen. */
@Module
@InstallIn(SingletonComponent::class)
interface TournamentUseCaseModule {

    @Binds
    fun bindGetDoubleTennisCostUseCase(useCase: GetDoubleTennisCostUseCaseImpl): GetDoubleTennisCostUseCase

    @Binds
    fun bindGetBofpTranslationStreamUseCase(useCase: GetBofpTranslationStreamUseCaseImpl): GetBofpTranslationStreamUseCase

    @Binds
    fun bindsGetTournamentSeriesByIdUseCase(useCase: GetTournamentSeriesUseCaseImpl): GetTournamentSeriesUseCase

    @Binds
    fun bindAutoPredictUseCase(useCase: AutoPredictUseCaseImpl): AutoPredictUseCase

    @Binds
    fun bindGetFractionsTeamsRatingUseCase(useCase: GetFractionsTeamsRatingUseCaseImpl): GetFractionsTeamsRatingUseCase

    @Binds
    fun bindDeleteTournamentUseCase(useCase: DeleteTournamentUseCaseImpl): DeleteTournamentUseCase
}
