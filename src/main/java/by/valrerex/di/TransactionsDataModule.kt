package by.valrerex.di

import by.valrerex.domain.usecases.transactions.GetTransactionsUseCase
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCaseImpl
import by.valrerex.domain.usecases.profile.UpdateTeamBalanceUseCase
import by.valrerex.domain.usecases.profile.UpdateTeamBalanceUseCaseImpl
import by.valrerex.domain.usecases.profile.WithdrawTeamBalanceUseCase
import by.valrerex.domain.usecases.profile.WithdrawTeamBalanceUseCaseImpl
import by.valrerex.domain.usecases.team.DonateToTeamUseCase
import by.valrerex.domain.usecases.team.DonateToTeamUseCaseImpl
import by.valrerex.domain.usecases.team.GetTeamPlayersUseCase
import by.valrerex.domain.usecases.team.GetTeamPlayersUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The use cases over the transactions, bound here while the old part's TransactionsUseCaseModule
 * (which binds the transactions and team balance use cases too) waits; no module of the first
 * commit binds the team donation and players use cases. The component takes it through
 * HiltWrapper_TransactionsDataModule.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TransactionsDataModule {

    @Binds
    fun bindGetTransactionsUseCase(useCase: GetTransactionsUseCaseImpl): GetTransactionsUseCase

    @Binds
    fun bindUpdateTeamBalanceUseCase(useCase: UpdateTeamBalanceUseCaseImpl): UpdateTeamBalanceUseCase

    @Binds
    fun bindWithdrawTeamBalanceUseCase(useCase: WithdrawTeamBalanceUseCaseImpl): WithdrawTeamBalanceUseCase

    @Binds
    fun bindDonateToTeamUseCase(useCase: DonateToTeamUseCaseImpl): DonateToTeamUseCase

    @Binds
    fun bindGetTeamPlayersUseCase(useCase: GetTeamPlayersUseCaseImpl): GetTeamPlayersUseCase

}
