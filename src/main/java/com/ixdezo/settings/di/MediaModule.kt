/*
 * Installed in the app-wide singleton component, this binds the settings package's media
 * repository and its two media-links use cases to their interfaces. ProfileMenuViewModel receives
 * its GetMediaLinksUseCase through this binding.
 */
package com.ixdezo.settings.di

import com.ixdezo.settings.repository.MediaRepository
import com.ixdezo.settings.repository.MediaRepositoryImpl
import com.ixdezo.settings.usecases.GetMediaLinksUseCaseImpl
import com.ixdezo.settings.usecases.LoadMediaLinksUseCaseImpl
import com.ixdezo.usecases.media.GetMediaLinksUseCase
import com.ixdezo.usecases.media.LoadMediaLinksUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MediaModule {

    @Binds
    fun bindMediaRepository(repository: MediaRepositoryImpl): MediaRepository

    @Binds
    fun bindGetMediaLinksUseCase(useCase: GetMediaLinksUseCaseImpl): GetMediaLinksUseCase

    @Binds
    fun bindLoadMediaLinksUseCase(useCase: LoadMediaLinksUseCaseImpl): LoadMediaLinksUseCase
}
