/*
 * Maps the buff and finance use case interfaces to their implementations for injection. No binding
 * here is scoped, so each injection creates a new implementation object.
 */
package com.ixdezo.buffs.di

import com.ixdezo.buffs.usecases.ActivateBuffUseCase
import com.ixdezo.buffs.usecases.ActivateBuffUseCaseImpl
import com.ixdezo.buffs.usecases.GetBuffsFlowUseCase
import com.ixdezo.buffs.usecases.GetBuffsFlowUseCaseImpl
import com.ixdezo.buffs.usecases.RefreshBuffsUseCase
import com.ixdezo.buffs.usecases.RefreshBuffsUseCaseImpl
import com.ixdezo.profile.usecases.finance.GetFinanceRulesUseCase
import com.ixdezo.profile.usecases.finance.GetFinanceRulesUseCaseImpl
import com.ixdezo.profile.usecases.finance.PostShutteredBuffsUseCase
import com.ixdezo.profile.usecases.finance.PostShutteredBuffsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {

    @Binds
    fun bindGetBuffsFlowUseCase(useCase: GetBuffsFlowUseCaseImpl): GetBuffsFlowUseCase

    @Binds
    fun bindRefreshBuffsUseCase(useCase: RefreshBuffsUseCaseImpl): RefreshBuffsUseCase

    @Binds
    fun bindActivateBuffUseCase(useCase: ActivateBuffUseCaseImpl): ActivateBuffUseCase

    /** The buff dialogs' finance calls: bound here while the profile's own use case module has none. */
    @Binds
    fun bindGetFinanceRulesUseCase(useCase: GetFinanceRulesUseCaseImpl): GetFinanceRulesUseCase

    /**
     * Like the other bindings here, this one is unscoped, so each injection site gets its own
     * instance.
     */
    @Binds
    fun bindPostShutteredBuffsUseCase(useCase: PostShutteredBuffsUseCaseImpl): PostShutteredBuffsUseCase
}
