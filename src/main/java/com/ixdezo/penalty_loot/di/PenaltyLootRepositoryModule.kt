/*
 * Binds the penalty repository interface to its implementation, so injecting PenaltyRepository
 * yields a PenaltyRepositoryImpl.
 */
package com.ixdezo.penalty_loot.di

import com.ixdezo.penalty_loot.repository.PenaltyRepository
import com.ixdezo.penalty_loot.repository.PenaltyRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface PenaltyLootRepositoryModule {

    @Binds
    fun bindPenaltyRepository(repository: PenaltyRepositoryImpl): PenaltyRepository
}
