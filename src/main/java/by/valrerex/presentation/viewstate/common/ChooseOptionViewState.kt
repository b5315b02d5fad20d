/*
 * Parcelable contract for a setting whose integer status is chosen from a list of named status
 * options.
 */
package by.valrerex.presentation.viewstate.common

import android.os.Parcelable

import by.valrerex.presentation.viewstate.profile.ProfileSettingsViewState

interface ChooseOptionViewState : Parcelable {

    val id: Int
    val name: String
    val type: ProfileSettingsViewState.Settings.Type
    val status: Int
    val additionalInfo: String?
    val settingsStatus: List<SettingsStatus>

    /**
     * One named option in settingsStatus.
     */
    interface SettingsStatus : Parcelable {
        val name: String
        val status: Int
    }
}
