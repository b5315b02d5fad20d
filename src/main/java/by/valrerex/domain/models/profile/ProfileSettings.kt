package by.valrerex.domain.models.profile

import com.ixdezo.model.AuthorizationProvider

/** The profile's linked sign-in providers and its server-side settings (v1/profile/settings). */
data class ProfileSettings(
    val providers: List<Provider>,
    val settings: List<Setting>,
) {
    data class Provider(
        val type: AuthorizationProvider,
        val uid: String?,
        val status: Status?,
    ) {
        enum class Status { Waiting, Approved }
    }

    data class Setting(
        val id: Int,
        val name: String,
        val type: Type,
        val status: Int,
        val additionalInfo: String,
        val settingsStatus: List<SettingsStatus>,
    ) {
        /** [value] is the setting's type as the server names it. */
        enum class Type(val value: String) {
            LOCALE("locale"),
            INVITATIONS("invitations"),
            CONFIRMATION("confirmation"),
            THEME("theme"),
            TEAM_INVITATIONS("team_invitations"),
        }
    }

    data class SettingsStatus(val name: String, val status: Int)
}
