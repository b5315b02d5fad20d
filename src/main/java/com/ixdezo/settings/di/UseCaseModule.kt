/*
 * Binds the settings screens' use case interfaces to their implementations in the app-wide Hilt
 * component, including two account provider use cases from the authorization package. Callers
 * inject only the interfaces, so an Impl can be swapped here without touching them.
 */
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
import com.ixdezo.settings.usecases.GetUserSocialAuthProvidersUseCase
import com.ixdezo.settings.usecases.GetUserSocialAuthProvidersUseCaseImpl
import com.ixdezo.authorization.usecases.BindAuthorizationProvidersUseCase
import com.ixdezo.authorization.usecases.BindAuthorizationProvidersUseCaseImpl
import com.ixdezo.authorization.usecases.UnbindAuthorizationProvidersUseCase
import com.ixdezo.authorization.usecases.UnbindAuthorizationProvidersUseCaseImpl
import com.ixdezo.settings.usecases.GetCountriesUseCase
import com.ixdezo.settings.usecases.GetCountriesUseCaseImpl
import com.ixdezo.settings.usecases.UpdateCountryUseCase
import com.ixdezo.settings.usecases.UpdateCountryUseCaseImpl
import com.ixdezo.settings.usecases.ResendEmailUseCase
import com.ixdezo.settings.usecases.ResendEmailUseCaseImpl
import com.ixdezo.settings.usecases.RevokeEmailConfirmationUseCase
import com.ixdezo.settings.usecases.RevokeEmailConfirmationUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UseCaseModule {

    /**
     * No scope is added here, so whether callers share one instance or get a new one each time
     * depends only on each Impl's own annotations.
     */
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

    @Binds
    fun bindGetUserSocialAuthProvidersUseCase(useCase: GetUserSocialAuthProvidersUseCaseImpl): GetUserSocialAuthProvidersUseCase

    /**
     * The country lookup and the country change are separate bindings, so each can be injected on
     * its own.
     */
    @Binds
    fun bindGetCountriesUseCase(useCase: GetCountriesUseCaseImpl): GetCountriesUseCase

    @Binds
    fun bindUpdateCountryUseCase(useCase: UpdateCountryUseCaseImpl): UpdateCountryUseCase

    @Binds
    fun bindResendEmailUseCase(useCase: ResendEmailUseCaseImpl): ResendEmailUseCase

    @Binds
    fun bindRevokeEmailConfirmationUseCase(useCase: RevokeEmailConfirmationUseCaseImpl): RevokeEmailConfirmationUseCase

    /**
     * These bindings cover interfaces declared in the authorization package; another binding for
     * the same interface in the singleton component would make Dagger report a duplicate binding
     * and fail the build.
     */
    @Binds
    fun bindBindAuthorizationProvidersUseCase(useCase: BindAuthorizationProvidersUseCaseImpl): BindAuthorizationProvidersUseCase

    @Binds
    fun bindUnbindAuthorizationProvidersUseCase(useCase: UnbindAuthorizationProvidersUseCaseImpl): UnbindAuthorizationProvidersUseCase
}
