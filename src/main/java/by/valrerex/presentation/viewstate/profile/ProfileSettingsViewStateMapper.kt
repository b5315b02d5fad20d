/*
 * Turns domain ProfileSettings into the ordered view-state list: Notifications first, then each
 * domain setting in its original order via mapSettings, which copies fields, converts the type
 * with mapSettingType and derives selectedValue from the options.
 */
package by.valrerex.presentation.viewstate.profile

import by.valrerex.domain.models.profile.ProfileSettings

import com.ixdezo.mapping.Mapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileSettingsViewStateMapper @Inject constructor(

) : Mapper<ProfileSettings, List<ProfileSettingsViewState>> {

    override fun invoke(from: ProfileSettings): List<ProfileSettingsViewState> {
        // Seeded with Notifications so it stays first; empty settings yield only that item.
        return mutableListOf<ProfileSettingsViewState>(ProfileSettingsViewState.Notifications).apply {
            addAll(from.settings.map(::mapSettings))
        }
    }

    private fun mapSettings(entity: ProfileSettings.Setting): ProfileSettingsViewState.Settings {
        // find returns the first match: status 2 with options (Light,1),(Dark,2) gives Dark.
        return ProfileSettingsViewState.Settings(
            id = entity.id,
            name = entity.name,
            type = entity.type.mapSettingType(),
            // Name of the option whose status matches the current one
            selectedValue = entity.settingsStatus.find { entity.status == it.status }?.name,
            status = entity.status,
            additionalInfo = entity.additionalInfo,
            settingsStatus = entity.settingsStatus.map { ProfileSettingsViewState.Settings.Status(it.name, it.status) }
        )
    }

    /**
     * As an expression without else, each new domain type needs a branch here to compile.
     */
    private fun ProfileSettings.Setting.Type.mapSettingType() = when (this) {
        ProfileSettings.Setting.Type.LOCALE -> ProfileSettingsViewState.Settings.Type.LOCALE
        ProfileSettings.Setting.Type.INVITATIONS -> ProfileSettingsViewState.Settings.Type.INVITATIONS
        ProfileSettings.Setting.Type.TEAM_INVITATIONS -> ProfileSettingsViewState.Settings.Type.TEAM_INVITATIONS
        ProfileSettings.Setting.Type.CONFIRMATION -> ProfileSettingsViewState.Settings.Type.CONFIRMATION
        ProfileSettings.Setting.Type.THEME -> ProfileSettingsViewState.Settings.Type.THEME
    }
}
