/*
 * Binds five transaction and balance use cases to their Impl classes for Dagger. Two of them,
 * UpdateTeamBalanceUseCase and WithdrawTeamBalanceUseCase, come from the profile package. Any
 * other module in the same component that binds these interfaces would cause a duplicate-binding
 * error.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.profile.UpdateTeamBalanceUseCase
import by.valrerex.domain.usecases.profile.UpdateTeamBalanceUseCaseImpl
import by.valrerex.domain.usecases.profile.WithdrawTeamBalanceUseCase
import by.valrerex.domain.usecases.profile.WithdrawTeamBalanceUseCaseImpl
import by.valrerex.domain.usecases.transactions.GetCouponsTransactionsUseCase
import by.valrerex.domain.usecases.transactions.GetCouponsTransactionsUseCaseImpl
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCase
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCaseImpl
import by.valrerex.domain.usecases.transactions.RefundTransactionUseCase
import by.valrerex.domain.usecases.transactions.RefundTransactionUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface TransactionsUseCaseModule {

    /**
     * The method name says Team, but the key is the GetTransactionsUseCase return type.
     */
    @Binds
    fun bindGetTeamTransactionsUseCase(useCase: GetTransactionsUseCaseImpl): GetTransactionsUseCase

    @Binds
    fun bindUpdateTeamBalanceUseCase(useCase: UpdateTeamBalanceUseCaseImpl): UpdateTeamBalanceUseCase

    @Binds
    fun bindWithdrawTeamBalanceUseCase(useCase: WithdrawTeamBalanceUseCaseImpl): WithdrawTeamBalanceUseCase

    @Binds
    fun bindRefundTransactionUseCase(useCase: RefundTransactionUseCaseImpl): RefundTransactionUseCase

    /**
     * GetCouponsTransactionsUseCase is a separate key from GetTransactionsUseCase, so both
     * bindings can coexist.
     */
    @Binds
    fun bindGetCouponsTransactionsUseCase(useCase: GetCouponsTransactionsUseCaseImpl): GetCouponsTransactionsUseCase
}
