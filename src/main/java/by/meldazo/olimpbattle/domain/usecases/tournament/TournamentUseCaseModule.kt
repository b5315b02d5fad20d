package by.meldazo.olimpbattle.domain.usecases.tournament

import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCase
import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The use cases of the tournaments list screen and its tabs. */
@Module
@InstallIn(SingletonComponent::class)
interface TournamentUseCaseModule {

    @Binds
    fun bindGetDoubleTennisCostUseCase(useCase: GetDoubleTennisCostUseCaseImpl): GetDoubleTennisCostUseCase

    @Binds
    fun bindGetBofpTranslationStreamUseCase(useCase: GetBofpTranslationStreamUseCaseImpl): GetBofpTranslationStreamUseCase
}
