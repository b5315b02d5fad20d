package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.data.datasource.LadderDataSource
import by.valrerex.data.repository.LadderRepositoryImpl
import by.valrerex.domain.repository.LadderRepository
import by.valrerex.domain.usecases.ladder.CompleteUserAttemptUseCase
import by.valrerex.domain.usecases.ladder.CompleteUserAttemptUseCaseImpl
import by.valrerex.domain.usecases.ladder.GetActiveCouponsUseCase
import by.valrerex.domain.usecases.ladder.GetActiveCouponsUseCaseImpl
import by.valrerex.domain.usecases.ladder.GetAllLadderAttemptLevelsResponseSchemaUseCase
import by.valrerex.domain.usecases.ladder.GetAllLadderAttemptLevelsResponseSchemaUseCaseImpl
import by.valrerex.domain.usecases.ladder.GetAttemptByIdResponseSchemaUseCase
import by.valrerex.domain.usecases.ladder.GetAttemptByIdResponseSchemaUseCaseImpl
import by.valrerex.domain.usecases.ladder.GetCompletedCouponsUseCase
import by.valrerex.domain.usecases.ladder.GetCompletedCouponsUseCaseImpl
import by.valrerex.remote.datasource.ladder.LadderDataSourceImpl
import dagger.Binds
import dagger.Module

/**
 * The ladder's use cases (the component file names this module). While the olimpbattle DataModule
 * and RepositoryModule wait in pending/, the ladder's data source and repository are bound here too;
 * drop those two bindings when they come in.
 */
@Module
interface LadderUseCaseModule {

    @Binds
    fun bindGetAllLadderAttemptLevelsResponseSchemaUseCase(
        useCase: GetAllLadderAttemptLevelsResponseSchemaUseCaseImpl
    ): GetAllLadderAttemptLevelsResponseSchemaUseCase

    @Binds
    fun bindGetAttemptByIdResponseSchemaUseCase(useCase: GetAttemptByIdResponseSchemaUseCaseImpl): GetAttemptByIdResponseSchemaUseCase

    @Binds
    fun bindCompleteUserAttemptUseCase(useCase: CompleteUserAttemptUseCaseImpl): CompleteUserAttemptUseCase

    @Binds
    fun bindGetActiveCouponsUseCase(useCase: GetActiveCouponsUseCaseImpl): GetActiveCouponsUseCase

    @Binds
    fun bindGetCompletedCouponsUseCase(useCase: GetCompletedCouponsUseCaseImpl): GetCompletedCouponsUseCase

    @Binds
    fun bindLadderDataSource(dataSource: LadderDataSourceImpl): LadderDataSource

    @Binds
    fun bindLadderRepository(repository: LadderRepositoryImpl): LadderRepository
}
