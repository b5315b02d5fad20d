/*
 * Binds SearchRepositoryImpl to SearchRepository, the type SearchViewModel receives by injection.
 */
package com.ixdezo.search.di

import com.ixdezo.search.repository.SearchRepository
import com.ixdezo.search.repository.SearchRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RepositoryModule {

    @Binds
    fun bindSearchRepository(repository: SearchRepositoryImpl): SearchRepository
}
