package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.data.datasource.store.StoreDataSource
import by.valrerex.data.repository.store.StoreRepositoryImpl
import by.valrerex.domain.repository.store.StoreRepository
import by.valrerex.domain.usecases.store.BuyBoxUseCase
import by.valrerex.domain.usecases.store.BuyBoxUseCaseImpl
import by.valrerex.domain.usecases.store.GetStoreBoxesUseCase
import by.valrerex.domain.usecases.store.GetStoreBoxesUseCaseImpl
import by.valrerex.remote.datasource.store.StoreDataSourceImpl

import dagger.Binds
import dagger.Module

/**
 * Parameters must be subtypes of the returned interfaces; Dagger checks this when generating the
 * component.
 */
@Module
interface StoreUseCaseModule {

    @Binds
    fun bindGetStoreBoxesUseCase(useCase: GetStoreBoxesUseCaseImpl): GetStoreBoxesUseCase

    @Binds
    fun bindBuyBoxUseCase(useCase: BuyBoxUseCaseImpl): BuyBoxUseCase

    /**
     * The store repository and its data source are bound here while DataModule and
     * domain.repository.RepositoryModule, which bind them with the rest, wait out of the build:
     * drop these two when those come back.
     */
    @Binds
    fun bindStoreRepository(repository: StoreRepositoryImpl): StoreRepository

    @Binds
    fun bindsStoreDataSource(dataSource: StoreDataSourceImpl): StoreDataSource
}
