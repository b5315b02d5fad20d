/*
 * Dagger module that binds the two finance use-case interfaces to their implementations, so
 * callers depend only on the interfaces. Neither binding carries a scope here.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.finances.GetFinanceRulesUseCase
import by.valrerex.domain.usecases.finances.GetFinanceRulesUseCaseImpl
import by.valrerex.domain.usecases.finances.PostShutteredBuffsUseCase
import by.valrerex.domain.usecases.finances.PostShutteredBuffsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface FinancesUseCaseModule {

    @Binds
    fun bindGetFinanceRulesUseCase(useCase: GetFinanceRulesUseCaseImpl): GetFinanceRulesUseCase

    @Binds
    fun bindPostShutteredBuffsUseCase(useCase: PostShutteredBuffsUseCaseImpl): PostShutteredBuffsUseCase
}
