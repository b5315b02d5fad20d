/*
 * Binds LadderRepository to LadderRepositoryImpl without a scope, so each injection gets a new
 * repository.
 */
package com.ixdezo.ladder.di

import com.ixdezo.ladder.repository.LadderRepository
import com.ixdezo.ladder.repository.LadderRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface LadderRepositoryModule {

    @Binds
    fun bindLadderRepository(repository: LadderRepositoryImpl): LadderRepository
}
