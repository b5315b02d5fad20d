package by.meldazo.olimpbattle.domain.usecases.prediction

import by.meldazo.olimpbattle.data.repository.prediction.PredictionRepositoryImpl
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The predictions' use cases and the repository they ask (the buff activation they use is bound by
 * di.domain.usecases.TournamentUseCaseModule).
 */
@Module
@InstallIn(SingletonComponent::class)
interface PredictionUseCaseModule {
    @Binds
    fun bindMakePredictionUseCase(useCase: MakePredictionUseCaseImpl): MakePredictionUseCase

    @Binds
    fun bindPredictionRepository(repository: PredictionRepositoryImpl): PredictionRepository
}
