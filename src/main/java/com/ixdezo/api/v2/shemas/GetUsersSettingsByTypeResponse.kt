package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json

/**
 * One user setting of a type (game, general): its current status and the options it can take
 * (GET v2/profile/settings/{type}); type names the setting (locale, theme, ...).
 */
data class GetUsersSettingsByTypeResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "status") val status: Int,
    @Json(name = "additional_info") val additionalInfo: String?,
    @Json(name = "settings_status") val settingsStatus: List<SettingsStatusSchema>,
) {
    data class SettingsStatusSchema(
        @Json(name = "name") val name: String,
        @Json(name = "status") val status: Int,
    )
}
