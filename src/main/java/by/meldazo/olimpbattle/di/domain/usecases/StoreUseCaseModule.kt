/*
 * Tells Dagger to supply BuyBoxUseCaseImpl and GetStoreBoxesUseCaseImpl wherever BuyBoxUseCase or
 * GetStoreBoxesUseCase is injected.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.store.BuyBoxUseCase
import by.valrerex.domain.usecases.store.BuyBoxUseCaseImpl
import by.valrerex.domain.usecases.store.GetStoreBoxesUseCase
import by.valrerex.domain.usecases.store.GetStoreBoxesUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface StoreUseCaseModule {

    @Binds
    fun bindGetStoreBoxesUseCase(useCase: GetStoreBoxesUseCaseImpl): GetStoreBoxesUseCase

    @Binds
    fun bindBuyBoxUseCase(useCase: BuyBoxUseCaseImpl): BuyBoxUseCase

}
