/*
 * Binds the stories use case interface to its implementation for injection.
 */
package com.ixdezo.stories.di

import com.ixdezo.stories.usecase.GetStoriesUseCase
import com.ixdezo.stories.usecase.GetStoriesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface StoriesModule {

    @Binds
    fun bindGetStoriesUseCase(useCase: GetStoriesUseCaseImpl): GetStoriesUseCase
}
