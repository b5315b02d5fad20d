package com.ixdezo.settings.model.game

/** The rows of the game settings list: a group's description, its options, and gaps between groups. */
sealed interface BaseGameSettings {

    data class GroupDescription(
        val title: String,
        val additionalInfo: String?,
    ) : BaseGameSettings

    /** One option of the setting [id]: it is the chosen one when [status] equals [groupStatus]. */
    data class Settings(
        val id: Long,
        val name: String,
        val status: Int,
        val groupStatus: Int,
        val isOnTop: Boolean,
        val isOnBottom: Boolean,
    ) : BaseGameSettings

    data object Separator : BaseGameSettings

    data object Divider : BaseGameSettings
}
