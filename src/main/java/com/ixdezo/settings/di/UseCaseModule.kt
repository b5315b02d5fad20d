package com.ixdezo.settings.di

import com.ixdezo.settings.usecases.GetGameSettingsUseCase
import com.ixdezo.settings.usecases.GetGameSettingsUseCaseImpl
import com.ixdezo.settings.usecases.GetGeneralSettingsUseCase
import com.ixdezo.settings.usecases.GetGeneralSettingsUseCaseImpl
import com.ixdezo.settings.usecases.GetNotificationSettingsUseCase
import com.ixdezo.settings.usecases.GetNotificationSettingsUseCaseImpl
import com.ixdezo.settings.usecases.SetLocaleUseCase
import com.ixdezo.settings.usecases.SetLocaleUseCaseImpl
import com.ixdezo.settings.usecases.SetThemeUseCase
import com.ixdezo.settings.usecases.SetThemeUseCaseImpl
import com.ixdezo.settings.usecases.UpdateProfileSettingsUseCase
import com.ixdezo.settings.usecases.UpdateProfileSettingsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UseCaseModule {

    @Binds
    fun bindGetGameSettingsUseCase(useCase: GetGameSettingsUseCaseImpl): GetGameSettingsUseCase

    @Binds
    fun bindGetGeneralSettingsUseCase(useCase: GetGeneralSettingsUseCaseImpl): GetGeneralSettingsUseCase

    @Binds
    fun bindGetNotificationSettingsUseCase(useCase: GetNotificationSettingsUseCaseImpl): GetNotificationSettingsUseCase

    @Binds
    fun bindUpdateProfileSettingsUseCase(useCase: UpdateProfileSettingsUseCaseImpl): UpdateProfileSettingsUseCase

    @Binds
    fun bindSetThemeUseCase(useCase: SetThemeUseCaseImpl): SetThemeUseCase

    @Binds
    fun bindSetLocaleUseCase(useCase: SetLocaleUseCaseImpl): SetLocaleUseCase
}
