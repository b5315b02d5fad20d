/*
 * Hilt installs both career use-case bindings in the application-wide component, so any injection
 * point can request either interface and receive its Impl.
 */
package by.meldazo.olimpbattle.domain.usecases.career

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CareerUseCaseModule {

    @Binds
    fun bindGetCareerMatchesUseCase(useCase: GetCareerMatchesUseCaseImpl): GetCareerMatchesUseCase

    @Binds
    fun bindGetCareerTransfersUseCase(useCase: GetCareerTransfersUseCaseImpl): GetCareerTransfersUseCase
}
