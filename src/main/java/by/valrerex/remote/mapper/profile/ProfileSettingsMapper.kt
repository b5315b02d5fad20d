/*
 * Converts a profile settings response into domain ProfileSettings by mapping each provider and
 * each setting entry in list order. Setting types and provider names are matched against fixed
 * values, and error() throws IllegalStateException when one is unknown, failing the whole
 * conversion; provider statuses instead fall back to null. The mapper holds no state, so its
 * single instance serves every caller.
 */
package by.valrerex.remote.mapper.profile

import by.valrerex.domain.models.profile.ProfileSettings

import com.ixdezo.api.v1.model.profile.ProfileSettingsResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.AuthorizationProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileSettingsMapper @Inject constructor() : Mapper<ProfileSettingsResponse, ProfileSettings> {

    override fun invoke(response: ProfileSettingsResponse): ProfileSettings = ProfileSettings(
        providers = response.providers.map(::mapProvider),
        settings = response.settings.map(this::mapSettings)
    )

    private fun mapSettings(entity: ProfileSettingsResponse.SettingResponse) = ProfileSettings.Setting(
        id = entity.id,
        name = entity.name,
        type = mapType(entity.type),
        status = entity.status,
        additionalInfo = entity.additionalInfo,
        settingsStatus = entity.settingsStatus.map { ProfileSettings.SettingsStatus(it.name, it.status) }
    )

    /**
     * Compares the raw string with each Type's own value, so a new enum entry also needs a branch
     * here. The match is exact: if the string differs from THEME's value even in case, error()
     * throws.
     */
    private fun mapType(type: String): ProfileSettings.Setting.Type = when (type) {
        ProfileSettings.Setting.Type.LOCALE.value -> ProfileSettings.Setting.Type.LOCALE
        ProfileSettings.Setting.Type.INVITATIONS.value -> ProfileSettings.Setting.Type.INVITATIONS
        ProfileSettings.Setting.Type.CONFIRMATION.value -> ProfileSettings.Setting.Type.CONFIRMATION
        ProfileSettings.Setting.Type.THEME.value -> ProfileSettings.Setting.Type.THEME
        ProfileSettings.Setting.Type.TEAM_INVITATIONS.value -> ProfileSettings.Setting.Type.TEAM_INVITATIONS
        else -> error("Illegal setting $type")
    }

    private fun mapProvider(entity: ProfileSettingsResponse.ProviderResponse): ProfileSettings.Provider =
        ProfileSettings.Provider(
            type = entity.type.mapProviderString(),
            uid = entity.uid,
            status = entity.status.mapProviderStatusString()
        )

    /**
     * Matches lower-case names only; "Google" would throw IllegalStateException.
     */
    private fun String.mapProviderString(): AuthorizationProvider = when (this) {
        "google" -> AuthorizationProvider.Google
        "apple" -> AuthorizationProvider.Apple
        "email" -> AuthorizationProvider.Email
        "facebook" -> AuthorizationProvider.Facebook
        "vkontakte" -> AuthorizationProvider.Vk
        else -> error("Incorrect authorization provider $this")
    }

    /**
     * Matches upper-case only; any other status, such as "REJECTED" or "waiting", maps to null
     * rather than throwing.
     */
    private fun String.mapProviderStatusString() = when (this) {
        "WAITING" -> ProfileSettings.Provider.Status.Waiting
        "APPROVED" -> ProfileSettings.Provider.Status.Approved
        else -> null
    }
}
