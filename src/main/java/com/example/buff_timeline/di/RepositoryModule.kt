/*
 * Binds each repository interface to its implementation for Dagger injection.
 */
package com.example.buff_timeline.di

import com.example.buff_timeline.repository.BuffTimelineRepository
import com.example.buff_timeline.repository.BuffTimelineRepositoryImpl
import com.example.buff_timeline.repository.UsersRepository
import com.example.buff_timeline.repository.UsersRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
internal interface RepositoryModule {

    /**
     * Abstract binding: any consumer asking for UsersRepository receives the injected
     * UsersRepositoryImpl.
     */
    @Binds
    fun bindUsersRepository(repository: UsersRepositoryImpl): UsersRepository

    @Binds
    fun bindBuffTimelineRepository(repository: BuffTimelineRepositoryImpl): BuffTimelineRepository
}
