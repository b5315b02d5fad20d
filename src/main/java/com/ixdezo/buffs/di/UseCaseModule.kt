package com.ixdezo.buffs.di

import com.ixdezo.buffs.usecases.GetBuffsFlowUseCase
import com.ixdezo.buffs.usecases.GetBuffsFlowUseCaseImpl
import com.ixdezo.buffs.usecases.RefreshBuffsUseCase
import com.ixdezo.buffs.usecases.RefreshBuffsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface UseCaseModule {

    @Binds
    fun bindRefreshBuffsUseCase(useCase: RefreshBuffsUseCaseImpl): RefreshBuffsUseCase

    @Binds
    fun bindGetBuffsFlowUseCase(useCase: GetBuffsFlowUseCaseImpl): GetBuffsFlowUseCase
}
