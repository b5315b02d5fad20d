/*
 * Binds GetLadderStatusResponseUseCase to GetLadderStatusResponseUseCaseImpl without a scope, so
 * each injection gets a new instance.
 */
package com.ixdezo.ladder.di

import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface LadderUseCaseModule {

    @Binds
    fun bindGetLadderStatusResponseUseCase(
        useCase: GetLadderStatusResponseUseCaseImpl
    ): GetLadderStatusResponseUseCase
}
