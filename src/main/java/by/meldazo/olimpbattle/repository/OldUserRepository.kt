/*
 * Singleton that forwards notification-settings reads and updates straight to ProfileService and
 * exposes a read-only user holding an id and an optional team id.
 */
package by.meldazo.olimpbattle.repository

import by.meldazo.olimpbattle.beans.settings.UpdateNotificationBean
import by.meldazo.olimpbattle.network.services.ProfileService

object OldUserRepository {

    var user: User? = null
        private set

    fun getSettings() = ProfileService.getSettings()

    fun updateSettings(settings: List<UpdateNotificationBean>) =
            ProfileService.updateSettings(settings)

    data class User(val id: Long, val teamId: Long?)
}
