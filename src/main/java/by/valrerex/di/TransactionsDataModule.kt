package by.valrerex.di

import by.valrerex.data.datasource.CouponDataSource
import by.valrerex.data.repository.CouponRepositoryImpl
import by.valrerex.data.repository.TransactionsRepositoryImpl
import by.valrerex.domain.repository.CouponRepository
import by.valrerex.domain.repository.TransactionsRepository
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
import by.valrerex.remote.datasource.CouponDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The transactions' and coupons' repositories, the coupons' data source and the use cases over the
 * transactions', bound here while the old part's DataModule, RepositoryModule and
 * TransactionsUseCaseModule (which bind the data source, the repositories, the transactions and
 * team balance use cases too) wait; no module of the first commit binds the team donation and
 * players use cases. The component takes it through HiltWrapper_TransactionsDataModule.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TransactionsDataModule {

    @Binds
    fun bindTransactionsRepository(repository: TransactionsRepositoryImpl): TransactionsRepository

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

    @Binds
    fun bindCouponDataSource(dataSource: CouponDataSourceImpl): CouponDataSource

    @Binds
    fun bindCouponRepository(repository: CouponRepositoryImpl): CouponRepository
}
