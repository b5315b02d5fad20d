/*
 * Converts settings between the app's models and the API. Outgoing, the settings type becomes a
 * request string, switch states become 1 or 0 and changes become request items; incoming, status
 * numbers become a locale or theme, and server setting lists are flattened into the rows the game,
 * general and notification screens draw, with gaps between groups and dividers between options.
 */
package com.ixdezo.settings.mapper

import androidx.compose.runtime.mutableStateOf
import com.ixdezo.api.v1.model.profile.ProfileSettingsRequest
import com.ixdezo.api.v2.shemas.GetUsersNotificationSettingsResponse
import com.ixdezo.api.v2.shemas.GetUsersSettingsByTypeResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.Theme
import com.ixdezo.settings.model.SettingsType
import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.model.general.GeneralSettingsType
import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.settings.model.notification.ToggleStatus
import java.util.Locale
import javax.inject.Inject

/** The type parameter of the settings request. */
class SettingsTypeToStringMapper @Inject constructor() : Mapper<SettingsType, String> {
    /**
     * Exhaustive over the enum, so adding a SettingsType fails compilation here until it gets a
     * string.
     */
    override fun invoke(from: SettingsType): String = when (from) {
        SettingsType.Game -> "game"
        SettingsType.General -> "general"
    }
}

/** The language setting's status: 0 is the device's language, 1 to 5 a fixed one. */
class IntToLocaleMapper @Inject constructor() : Mapper<Int, Locale?> {
    /**
     * Values outside 1 to 5, not only 0, also give null; e.g. 3 gives a locale with language code
     * kk and no country.
     */
    override fun invoke(from: Int): Locale? = when (from) {
        1 -> Locale.ENGLISH
        2 -> Locale("ru")
        3 -> Locale("kk")
        4 -> Locale("be")
        5 -> Locale("uk")
        else -> null
    }
}

/** The theme setting's status: 0 light, 1 dark, 2 as the device. */
class IntToThemeMapper @Inject constructor() : Mapper<Int, Theme> {
    /**
     * Any value besides 0 and 1, such as 2, 3 or -1, falls back to Auto instead of failing.
     */
    override fun invoke(from: Int): Theme = when (from) {
        0 -> Theme.Light
        1 -> Theme.Dark
        else -> Theme.Auto
    }
}

class ToggleStatusToIntMapper @Inject constructor() : Mapper<ToggleStatus, Int> {
    override fun invoke(from: ToggleStatus): Int = when (from) {
        ToggleStatus.Enabled -> 1
        ToggleStatus.Disabled -> 0
    }
}

class UpdateUserSettingsToProfileSettingsRequestMapper @Inject constructor() :
    Mapper<List<UpdateUserSettings>, List<ProfileSettingsRequest>> {
    /**
     * Each id is narrowed with toInt() for the request; list order and size are kept.
     */
    override fun invoke(from: List<UpdateUserSettings>): List<ProfileSettingsRequest> =
        from.map { ProfileSettingsRequest(id = it.id.toInt(), status = it.status) }
}

/** Each setting becomes its description and its options, groups apart by a gap. */
class GetUsersSettingsByTypeResponseToBaseGameSettingsMapper @Inject constructor() :
    Mapper<List<GetUsersSettingsByTypeResponse>, List<BaseGameSettings>> {
    override fun invoke(from: List<GetUsersSettingsByTypeResponse>): List<BaseGameSettings> =
        from.flatMapIndexed { index, setting ->
            val options = setting.settingsStatus.mapIndexed { i, option ->
                BaseGameSettings.Settings(
                    id = setting.id,
                    name = option.name,
                    status = option.status,
                    groupStatus = setting.status,
                    isOnTop = i == 0,
                    isOnBottom = i == setting.settingsStatus.lastIndex,
                )
            }
            // Dividers go only between options, so a single option has none, and a setting with no
            // options yields just its description row.
            val group = listOf(BaseGameSettings.GroupDescription(setting.name, setting.additionalInfo)) +
                options.flatMapIndexed { i, option -> if (i == 0) listOf(option) else listOf(BaseGameSettings.Divider, option) }
            // A Separator precedes every group except the first; e.g. settings with options [a, b]
            // and [c] give Description, a, Divider, b, Separator, Description, c, where a is on
            // top, b on bottom and c both.
            if (index == 0) group else listOf(BaseGameSettings.Separator) + group
        }
}

/** As the game settings; a setting of type "locale" is the language, any other the theme. */
class GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper @Inject constructor() :
    Mapper<List<GetUsersSettingsByTypeResponse>, List<BaseGeneralSettings>> {
    override fun invoke(from: List<GetUsersSettingsByTypeResponse>): List<BaseGeneralSettings> =
        from.flatMapIndexed { index, setting ->
            val type = if (setting.type == "locale") GeneralSettingsType.Locale else GeneralSettingsType.Theme
            // Rows store position and count so Settings computes its own top and bottom flags;
            // three options get positions 0, 1, 2 with count 3, so only 2 is on the bottom.
            val options = setting.settingsStatus.mapIndexed { i, option ->
                BaseGeneralSettings.Settings(
                    id = setting.id,
                    name = option.name,
                    status = option.status,
                    groupStatus = setting.status,
                    type = type,
                    position = i,
                    count = setting.settingsStatus.size,
                )
            }
            val group = listOf(BaseGeneralSettings.GroupDescription(setting.name, setting.additionalInfo)) +
                options.flatMapIndexed { i, option -> if (i == 0) listOf(option) else listOf(BaseGeneralSettings.Divider, option) }
            if (index == 0) group else listOf(BaseGeneralSettings.Separator) + group
        }
}

/** The main switch first, then each group's header and switches; all hidden while the main one is off. */
class GetUsersNotificationSettingsResponseToNotificationSettingsMapper @Inject constructor() :
    Mapper<GetUsersNotificationSettingsResponse, List<BaseNotificationSettings>> {
    override fun invoke(from: GetUsersNotificationSettingsResponse): List<BaseNotificationSettings> {
        val main = from.main.status.toToggleStatus()
        // Visibility is decided once from the main switch, and each switch and separator gets its
        // own MutableState seeded with it, so one row's visibility can be changed in place without
        // touching the others.
        val show = main == ToggleStatus.Enabled
        return listOf(BaseNotificationSettings.MainSettingItem(from.main.id, main, from.main.name)) +
            from.groups.flatMap { group ->
                listOf(BaseNotificationSettings.GroupHeader(group.title, show)) +
                    group.settings.flatMapIndexed { i, setting ->
                        val item = BaseNotificationSettings.SettingItem(
                            id = setting.id,
                            name = setting.name,
                            status = setting.status.toToggleStatus(),
                            isOnTop = i == 0,
                            isOnBottom = i == group.settings.lastIndex,
                            shown = mutableStateOf(show),
                        )
                        // Separators sit only between switches of one group; three switches give
                        // header, s1, separator, s2, separator, s3.
                        if (i == 0) listOf(item) else listOf(BaseNotificationSettings.Separator(mutableStateOf(show)), item)
                    }
            }
    }

    /**
     * Only 1 is enabled; 0, 2 or any other value reads as Disabled.
     */
    private fun Int.toToggleStatus() = if (this == 1) ToggleStatus.Enabled else ToggleStatus.Disabled
}
