/*
 * Tells Dagger which Impl class to construct for each of three profile use-case interfaces when
 * one is injected.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.profile.CheckHasCurrencyUseCase
import by.valrerex.domain.usecases.profile.CheckHasCurrencyUseCaseImpl
import by.valrerex.domain.usecases.profile.GetCountriesUseCase
import by.valrerex.domain.usecases.profile.GetCountriesUseCaseImpl
import by.valrerex.domain.usecases.profile.SendFeedbackUseCase
import by.valrerex.domain.usecases.profile.SendFeedbackUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface ProfileUseCaseModule {

    @Binds
    fun bindsSendFeedbackUseCase(useCase: SendFeedbackUseCaseImpl): SendFeedbackUseCase

    @Binds
    fun bindCheckHasCurrencyUseCase(useCase: CheckHasCurrencyUseCaseImpl): CheckHasCurrencyUseCase

    /**
     * The parameter name countriesUseCase differs from the others but has no effect; only the
     * parameter and return types matter.
     */
    @Binds
    fun bindsGetCountriesUseCase(countriesUseCase: GetCountriesUseCaseImpl): GetCountriesUseCase

}
