package com.ixdezo.settings.model.general

/** The rows of the general settings list: a group's description, its options, and gaps between groups. */
sealed interface BaseGeneralSettings {

    data class GroupDescription(
        val title: String,
        val additionalInfo: String?,
    ) : BaseGeneralSettings

    /**
     * One option of the setting [id] at [position] of [count] options: it is the chosen one when
     * [status] equals [groupStatus].
     */
    data class Settings(
        val id: Long,
        val name: String,
        val status: Int,
        val groupStatus: Int,
        val type: GeneralSettingsType,
        val position: Int,
        val count: Int,
    ) : BaseGeneralSettings {
        fun isOnTop() = position == 0

        fun isOnBottom() = position == count - 1
    }

    data object Separator : BaseGeneralSettings

    data object Divider : BaseGeneralSettings
}
