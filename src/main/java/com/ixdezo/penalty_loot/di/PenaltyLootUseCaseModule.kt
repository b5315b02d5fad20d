/*
 * Binds the penalties use case to its implementation, so anyone injecting
 * GetPenaltiesResponseSchemaUseCase gets the Impl, which is itself built with an injected
 * PenaltyRepository.
 */
package com.ixdezo.penalty_loot.di

import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface PenaltyLootUseCaseModule {

    @Binds
    fun bindGetPenaltiesResponseSchemaUseCase(
        useCase: GetPenaltiesResponseSchemaUseCaseImpl
    ): GetPenaltiesResponseSchemaUseCase
}
