/*
 * Sealed view state for the profile settings list: a Notifications entry and Settings rows, where
 * only Settings implements ChooseOptionViewState and is Parcelable.
 */
package by.valrerex.presentation.viewstate.profile

import android.os.Parcelable

import by.valrerex.presentation.viewstate.common.ChooseOptionViewState

import kotlinx.parcelize.Parcelize

sealed class ProfileSettingsViewState {

    /**
     * Carries no data, so a single object instance stands for it.
     */
    object Notifications : ProfileSettingsViewState()

    /**
     * selectedValue is the name of the current option and is null when no option matches status.
     */
    @Parcelize
    data class Settings(
        override val id: Int,
        override val name: String,
        override val type: Type,
        val selectedValue: String?,
        override val status: Int,
        override val additionalInfo: String?,
        override val settingsStatus: List<Status>,
    ) : ProfileSettingsViewState(), ChooseOptionViewState {

        @Parcelize
        enum class Type : Parcelable {
            LOCALE,
            INVITATIONS,
            CONFIRMATION,
            THEME,
            TEAM_INVITATIONS,
        }

        @Parcelize
        data class Status(
            override val name: String,
            override val status: Int,
        ) : ChooseOptionViewState.SettingsStatus
    }
}
