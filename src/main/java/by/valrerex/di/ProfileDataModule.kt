package by.valrerex.di

import by.valrerex.data.datasource.profile.ProfileDataSource
import by.valrerex.data.repository.ProfileRepositoryImpl
import by.valrerex.domain.repository.ProfileRepository
import by.valrerex.domain.usecases.profile.GetProfileSettingsUseCase
import by.valrerex.domain.usecases.profile.GetProfileSettingsUseCaseImpl
import by.valrerex.domain.usecases.profile.UpdateProfileSettingsUseCase
import by.valrerex.domain.usecases.profile.UpdateProfileSettingsUseCaseImpl
import by.valrerex.remote.datasource.profile.RemoteProfileDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The profile's data chain (its remote data source and repository, as the olimpbattle DataModule
 * and RepositoryModule bind them; those wait in pending/) and the settings use cases, which no
 * module of the first commit binds. When those modules come in, drop the data source and
 * repository bindings here.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ProfileDataModule {

    @Binds
    fun bindRemoteProfileDataSource(dataSource: RemoteProfileDataSourceImpl): ProfileDataSource

    @Binds
    fun bindGetProfileSettingsUseCase(useCase: GetProfileSettingsUseCaseImpl): GetProfileSettingsUseCase

    @Binds
    fun bindUpdateProfileSettingsUseCase(useCase: UpdateProfileSettingsUseCaseImpl): UpdateProfileSettingsUseCase

    @Binds
    fun bindProfileRepository(repository: ProfileRepositoryImpl): ProfileRepository
}
