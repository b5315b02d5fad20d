/*
 * Tells Dagger which Impl class to construct for each of the three user use-case interfaces when
 * one is injected.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.user.GetBofpTranslationsUseCase
import by.valrerex.domain.usecases.user.GetBofpTranslationsUseCaseImpl
import by.valrerex.domain.usecases.user.GetGenderByIdUseCase
import by.valrerex.domain.usecases.user.GetGenderByIdUseCaseImp
import by.valrerex.domain.usecases.user.GetUsersUseCase
import by.valrerex.domain.usecases.user.GetUsersUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface UserUseCaseModule {

    @Binds
    fun bindGetBofpTranslationsUseCase(useCase: GetBofpTranslationsUseCaseImpl): GetBofpTranslationsUseCase

    /**
     * The Impl is spelled GetGenderByIdUseCaseImp, without a final l, and the parameter type must
     * match that class name exactly.
     */
    @Binds
    fun bindGetGenderByIdUseCase(useCase: GetGenderByIdUseCaseImp): GetGenderByIdUseCase

    @Binds
    fun bindGetUsersUseCase(useCase: GetUsersUseCaseImpl): GetUsersUseCase

}
