package by.meldazo.olimpbattle.domain.usecases.prediction

import by.meldazo.olimpbattle.data.repository.prediction.PredictionRepositoryImpl
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCase
import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The predictions' use cases and the repository they ask. */
@Module
@InstallIn(SingletonComponent::class)
interface PredictionUseCaseModule {
    @Binds
    fun bindMakePredictionUseCase(useCase: MakePredictionUseCaseImpl): MakePredictionUseCase

    @Binds
    fun bindActivateBuffUseCase(useCase: ActivateBuffUseCaseImpl): ActivateBuffUseCase

    @Binds
    fun bindPredictionRepository(repository: PredictionRepositoryImpl): PredictionRepository
}
