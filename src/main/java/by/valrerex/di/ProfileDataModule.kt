package by.valrerex.di

import by.valrerex.domain.usecases.profile.GetProfileSettingsUseCase
import by.valrerex.domain.usecases.profile.GetProfileSettingsUseCaseImpl
import by.valrerex.domain.usecases.profile.UpdateProfileSettingsUseCase
import by.valrerex.domain.usecases.profile.UpdateProfileSettingsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The profile settings' use cases, which no module of the first commit binds (DataModule and
 * RepositoryModule bind the profile's data source and repository).
 */
@Module
@InstallIn(SingletonComponent::class)
interface ProfileDataModule {

    @Binds
    fun bindGetProfileSettingsUseCase(useCase: GetProfileSettingsUseCaseImpl): GetProfileSettingsUseCase

    @Binds
    fun bindUpdateProfileSettingsUseCase(useCase: UpdateProfileSettingsUseCaseImpl): UpdateProfileSettingsUseCase

}
