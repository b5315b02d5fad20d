package by.valrerex.di

import by.valrerex.data.repository.TransactionsRepositoryImpl
import by.valrerex.domain.repository.TransactionsRepository
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCase
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The transactions' repository, bound here while the old part's RepositoryModule (which binds it
 * too) waits; the component takes it through HiltWrapper_TransactionsDataModule.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TransactionsDataModule {

    @Binds
    fun bindTransactionsRepository(repository: TransactionsRepositoryImpl): TransactionsRepository

    @Binds
    fun bindGetTransactionsUseCase(useCase: GetTransactionsUseCaseImpl): GetTransactionsUseCase
}
