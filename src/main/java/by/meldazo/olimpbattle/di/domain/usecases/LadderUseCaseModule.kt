/*
 * Tells Dagger which class to build for each of five ladder use-case interfaces: a request for an
 * interface is met by constructing its Impl. The module is an interface of abstract @Binds methods
 * with no @InstallIn, so its bindings exist only in a component that lists it. Each Impl must
 * itself be buildable by Dagger, through an @Inject constructor or another binding.
 */
package by.meldazo.olimpbattle.di.domain.usecases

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
import dagger.Binds
import dagger.Module

/**
 * The ladder's use cases (the component file names this module; DataModule and RepositoryModule
 * bind the ladder's data source and repository).
 */
@Module
interface LadderUseCaseModule {

    /**
     * The parameter type is the class built and the return type is the interface injected;
     * swapping them does not compile.
     */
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

}
