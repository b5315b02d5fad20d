/*
 * Reads and changes the profile's country and settings, and sends feedback with optional
 * attachments.
 */
package by.valrerex.domain.repository

import by.valrerex.domain.models.profile.Country
import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.models.profile.UpdateSettings
import java.io.File

interface ProfileRepository {
    suspend fun getCountries(needPrice: Boolean): List<Country>
    suspend fun updateCountry(code: String): Boolean
    suspend fun getProfileSettings(): ProfileSettings
    /**
     * Sends the changed settings and returns the whole ProfileSettings.
     */
    suspend fun updateSettings(settings: List<UpdateSettings>): ProfileSettings
    /**
     * files may be null; each pair couples a File with a String.
     */
    suspend fun sendFeedback(message: String, files: List<Pair<File, String>>?)
}
