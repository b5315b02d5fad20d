package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json

/**
 * The user's notification switches (GET v2/profile/settings/notifications): the main switch and
 * the groups of single switches; a status is 1 (on) or 0 (off).
 */
data class GetUsersNotificationSettingsResponse(
    @Json(name = "main") val main: NotificationSettingSchema,
    @Json(name = "groups") val groups: List<NotificationGroupSchema>,
) {
    data class NotificationGroupSchema(
        @Json(name = "title") val title: String,
        @Json(name = "settings") val settings: List<NotificationSettingSchema>,
    )

    data class NotificationSettingSchema(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "status") val status: Int,
    )
}
