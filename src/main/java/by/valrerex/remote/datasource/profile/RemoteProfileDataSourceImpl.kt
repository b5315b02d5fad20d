/*
 * Implements ProfileDataSource on top of two remote service interfaces, each created lazily from
 * the injected ServiceCreator. One handles countries, country updates and feedback, and the other
 * handles profile settings. Responses go through the injected mappers to become domain models.
 * Feedback is sent as a multipart request made of a plain-text message and optional file parts.
 */
package by.valrerex.remote.datasource.profile

import by.valrerex.data.datasource.profile.ProfileDataSource
import by.valrerex.domain.models.profile.Country
import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.domain.models.profile.UpdateSettings
import by.valrerex.remote.mapper.profile.CountriesMapper
import by.valrerex.remote.mapper.profile.ProfileSettingsMapper
import by.valrerex.remote.services.ProfileService
import com.ixdezo.api.v1.model.profile.ProfileSettingsRequest
import com.ixdezo.network.ServiceCreator
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteProfileDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val profileSettingsMapper: ProfileSettingsMapper,
    private val countriesMapper: CountriesMapper,
) : ProfileDataSource {
    /**
     * Created on first use, so this service is not built until a country or feedback call runs.
     */
    private val profileService by lazy { serviceCreator.create(ProfileService::class) }

    override suspend fun getCountries(needPrice: Boolean?): List<Country> =
        countriesMapper(profileService.getCountries(needPrice))

    override suspend fun updateCountry(countryCode: String) =
        profileService.updateCountry(countryCode)

    /**
     * A second, separately typed service from the api.v1 package, and settings reads and updates
     * go through it rather than through profileService.
     */
    private val profileServiceApi by lazy {
        serviceCreator.create(com.ixdezo.api.v1.services.ProfileService::class)
    }

    override suspend fun getProfileSettings(): ProfileSettings {
        return profileSettingsMapper(profileServiceApi.getSettings())
    }

    override suspend fun updateSettings(settings: List<UpdateSettings>): ProfileSettings {
        // Each domain update becomes one request item carrying its id and status, in the same
        // order, so an empty list gives an empty request list.
        val request = settings.map { ProfileSettingsRequest(it.id, it.status) }
        return profileSettingsMapper(profileServiceApi.updateSettings(request))
    }

    override suspend fun sendFeedback(message: String, files: List<Pair<File, String>>?) {
        val messageRequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())

        // Stays null when files is null, so the service then gets null rather than an empty list
        // of parts.
        var assetsParts: List<MultipartBody.Part>? = null
        if (files != null) {
            assetsParts = files.map { (file, type) ->
                val fileRequestBody = file.asRequestBody(type.toMediaTypeOrNull())
                // Every file goes under the same form field "assets" and uses its own file name as
                // the filename.
                MultipartBody.Part.createFormData(
                    "assets",
                    file.name,
                    fileRequestBody
                )
            }
        }
        profileService.sendFeedback(messageRequestBody, assetsParts)
    }
}
