/*
 * Suspend operations behind the settings screens: they return ready-made rows for the game,
 * general and notification lists, send changed statuses, list countries, and change the user's
 * country, reporting the outcome as a Boolean.
 */
package com.ixdezo.settings.repository

import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.model.notification.BaseNotificationSettings

/** The user's settings and country as the settings screens read and change them. */
interface ProfileRepository {
    suspend fun getGameSettings(type: String): List<BaseGameSettings>
    suspend fun getGeneralSettings(type: String): List<BaseGeneralSettings>
    suspend fun updateSettings(settings: List<UpdateUserSettings>)
    suspend fun getNotificationSettings(): List<BaseNotificationSettings>
    suspend fun getCountries(needEmigrationPrice: Boolean): List<Country>
    suspend fun updateCountry(countryCode: String): Boolean
}
