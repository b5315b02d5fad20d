/*
 * Tells Dagger which concrete class to supply for the banners repository and the two banner
 * use-case interfaces, so injected callers depend only on the interfaces.
 */
package com.ixdezo.banners.di

import com.ixdezo.banners.repository.BannersRepository
import com.ixdezo.banners.repository.BannersRepositoryImpl
import com.ixdezo.banners.usecases.GetBannersUseCase
import com.ixdezo.banners.usecases.GetBannersUseCaseImpl
import com.ixdezo.banners.usecases.RefreshBannersUseCase
import com.ixdezo.banners.usecases.RefreshBannersUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface BannersModule {

    @Binds
    fun bindsBannersRepository(repository: BannersRepositoryImpl): BannersRepository

    @Binds
    fun bindsGetBannersUseCase(useCase: GetBannersUseCaseImpl): GetBannersUseCase

    @Binds
    fun bindsRefreshBannersUseCase(useCase: RefreshBannersUseCaseImpl): RefreshBannersUseCase
}
