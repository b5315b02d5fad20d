/*
 * Dagger module that supplies GetBannersUseCaseImpl wherever GetBannersUseCase is injected, with
 * no scope set here.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.banner.GetBannersUseCase
import by.valrerex.domain.usecases.banner.GetBannersUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface BannersUseCaseModule {

    @Binds
    fun bindGetBannersUseCase(useCase: GetBannersUseCaseImpl): GetBannersUseCase
}
