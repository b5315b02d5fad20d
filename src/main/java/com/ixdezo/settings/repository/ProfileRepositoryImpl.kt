/*
 * Reads and updates profile settings and countries by calling two remote profile services, one
 * from the v2 API package and one from the v1 package, and turning their responses into domain
 * models with injected mappers. Every call moves to the injected IO dispatcher with withContext,
 * so callers can use them from any coroutine context. Game, general and notification settings are
 * read through the v2 service. Settings updates and country reads and writes go through the v1
 * service.
 */
package com.ixdezo.settings.repository

import com.ixdezo.api.v2.services.ProfileService
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.settings.mapper.CountriesResponseToCountryMapper
import com.ixdezo.settings.mapper.GetUsersNotificationSettingsResponseToNotificationSettingsMapper
import com.ixdezo.settings.mapper.GetUsersSettingsByTypeResponseToBaseGameSettingsMapper
import com.ixdezo.settings.mapper.GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper
import com.ixdezo.settings.mapper.UpdateUserSettingsToProfileSettingsRequestMapper
import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.model.notification.BaseNotificationSettings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProfileRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val getUsersSettingsByTypeResponseToBaseGameSettingsMapper: GetUsersSettingsByTypeResponseToBaseGameSettingsMapper,
    private val getUsersSettingsByTypeResponseToBaseGeneralSettingsMapper: GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper,
    private val getUsersNotificationSettingsResponseToNotificationSettingsMapper: GetUsersNotificationSettingsResponseToNotificationSettingsMapper,
    private val updateUserSettingsToProfileSettingsRequestMapper: UpdateUserSettingsToProfileSettingsRequestMapper,
    private val countriesResponseToCountryMapper: CountriesResponseToCountryMapper,
    @Dispatcher(dispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ProfileRepository {
    /**
     * Built by serviceCreator on first access and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first calls on IO threads still share one instance.
     */
    private val profileService: ProfileService by lazy {
        serviceCreator.create(ProfileService::class)
    }

    private val profileServiceV1: com.ixdezo.api.v1.services.ProfileService by lazy {
        serviceCreator.create(com.ixdezo.api.v1.services.ProfileService::class)
    }

    override suspend fun getGameSettings(type: String): List<BaseGameSettings> =
        withContext(ioDispatcher) {
            getUsersSettingsByTypeResponseToBaseGameSettingsMapper(profileService.getUsersSettingsByTypeResponse(type))
        }

    /**
     * Uses the same endpoint and type argument as getGameSettings; only the mapper applied to the
     * response differs.
     */
    override suspend fun getGeneralSettings(type: String): List<BaseGeneralSettings> =
        withContext(ioDispatcher) {
            getUsersSettingsByTypeResponseToBaseGeneralSettingsMapper(profileService.getUsersSettingsByTypeResponse(type))
        }

    /**
     * Whatever the v1 call yields is discarded, so this returns Unit. Exceptions thrown inside
     * withContext propagate to the caller.
     */
    override suspend fun updateSettings(settings: List<UpdateUserSettings>) {
        withContext(ioDispatcher) {
            profileServiceV1.updateSettings(updateUserSettingsToProfileSettingsRequestMapper(settings))
        }
    }

    override suspend fun getNotificationSettings(): List<BaseNotificationSettings> =
        withContext(ioDispatcher) {
            getUsersNotificationSettingsResponseToNotificationSettingsMapper(profileService.getNotificationSettings())
        }

    override suspend fun getCountries(needEmigrationPrice: Boolean): List<Country> =
        withContext(ioDispatcher) {
            // The flag is passed straight to the v1 service, and the raw response is then mapped
            // to Country models.
            countriesResponseToCountryMapper(profileServiceV1.getCountries(needEmigrationPrice))
        }

    /**
     * The v1 service's Boolean is returned as is, with no mapping.
     */
    override suspend fun updateCountry(countryCode: String): Boolean =
        withContext(ioDispatcher) {
            profileServiceV1.updateCountry(countryCode)
        }
}
